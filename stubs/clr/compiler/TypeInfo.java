// Stand-in for the converter runtime's clr.compiler.TypeInfo, the reflection registry entry that every
// converted class's __Attrib extends. It takes its name from addTypeData, asked for once through
// createTypeData; it keeps no member tables, since nothing here reads them.
package clr.compiler;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Type;

public abstract class TypeInfo extends Type
{
    private boolean created;

    public String toString()
    {
        if (!created)
        {
            created = true;
            createTypeData();
        }
        return super.toString();
    }

    public void createTypeData() {}

    public void createConstructorData() {}

    public void createFieldData() {}

    public void createPropertyData() {}

    public void createReflectionCache() {}

    protected void addTypeData(String typeName, String assemblyName, int attributes, java.lang.Object a, java.lang.Object b, java.lang.Object c)
    {
        setName(typeName);
    }

    protected void addBaseType(String baseTypeName) {}

    protected void addInterfaces(String[] interfaceNames) {}

    protected void addFieldData(String name, String javaName, String typeName, int attributes, java.lang.Object attributeMethod) {}

    protected void addPropertyData(String name, String typeName, int attributes, String getter, String setter, java.lang.Object a, java.lang.Object b) {}

    protected void addConstructorData(String name, int attributes, int callingConvention, java.lang.Object attributeMethod, java.lang.Object a, ParameterInfo[] parameters, java.lang.Object b) {}

    protected void InitReflectionCache(int methods, int fields) {}

    protected boolean IsValueTypeImpl() { return false; }

    protected boolean IsEnumImpl() { return false; }

    protected String[] GetNonPrivateMethodsNames() { return new String[0]; }

    protected String[] GetPrivateMethodsNames() { return new String[0]; }

    protected MethodData[] createMethodData(String methodName) { return null; }

    public static MethodData CreateMethodData(String name, String javaName, int attributes, int callingConvention, java.lang.Object attributeMethod, java.lang.Object returnAttributeMethod, String genericKey, ParameterInfo[] parameters, GenericParameterType[] genericParameters, int a, int b, int index)
    {
        return new MethodData(name, javaName, parameters);
    }

    protected ParameterInfo createParameterInfo(String name, String typeName, int position, int attributes, GenericParameterType[] genericParameters)
    {
        return new ParameterInfo(name, typeName, position);
    }
}
