// Stand-in for the converter runtime's clr.compiler.GenericHelper: generic types erased to their classes.
package clr.compiler;

import system.GenericParameterType;
import system.Reflection.MethodInfo;
import system.Type;

public final class GenericHelper
{
    private GenericHelper() {}

    public static Type GetResolvableType(String typeName, TypeInfo owner, int index)
    {
        return GetType(typeName, null, index);
    }

    // A generic's arguments are erased; an open parameter such as "T" stands for System.Object
    public static Type GetType(String typeName, MethodInfo methodInfo, int index)
    {
        int bracket = typeName.indexOf('[');
        String name = bracket > 0 && typeName.charAt(bracket + 1) != ']' ? typeName.substring(0, bracket) : typeName;
        if (!name.contains("."))
            return Type.Of(java.lang.Object.class);
        return Type.GetType(name, true);
    }

    public static java.lang.Object CastClass(java.lang.Object value, Type type)
    {
        if (value != null && !type.getJavaClass().isInstance(value))
            throw new ClassCastException("Unable to cast object of type '" + Type.Of(value.getClass()) + "' to type '" + type + "'.");
        return value;
    }

    public static GenericParameterType CreateGenericParameter(String name, int position, java.lang.Object constraints, String attributeMethod, TypeInfo owner)
    {
        return new GenericParameterType(name, position);
    }
}
