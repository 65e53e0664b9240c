/*
 * Holds three string properties and one integer code for a provider data type, and publishes them
 * through a nested reflection metadata class. _GetType returns the shared __Attrib instance only
 * when the runtime class is exactly ProviderDataType. __Attrib registers the type, its base, the
 * four properties, one parameterless constructor and eight accessor methods, and links each
 * accessor by name to an attribute-query method. Java serialization writes the fields by default
 * and then raises an end-of-serialization event through FormatterServices, passing the same cached
 * Class that _GetType uses.
 */
package FenreNor;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class ProviderDataType extends system.Object implements Cloneable, ITypeableImplementable
{
    /**
     * Class object for this type, resolved by Class.forName on first use in _GetType or
     * writeObject and reused afterwards; both paths check for null before assigning, so either may
     * be the first caller.
     */
    private static Class thisClass;

    @Override
    public Type _GetType() throws ClassNotFoundException
    {
        // Uses exact class equality rather than instanceof, so an instance of a subclass gets null
        // here instead of this type's metadata. Class.forName can throw ClassNotFoundException,
        // which is why the method declares it.
        return (((thisClass == null) ? (thisClass = Class.forName("FenreNor.ProviderDataType")) : thisClass) == this.getClass()) ? __Attrib._INSTANCE : null;

    }

    /**
     * Null after the parameterless constructor; the setter accepts null and stores any value
     * without checks, as do the other three setters.
     */
    private String providerDbType;

    public final String get_ProviderDbType()
    {
        return this.providerDbType;
    }

    public final void set_ProviderDbType(String value)
    {
        this.providerDbType = value;
    }

    private String typeName;

    public final String get_TypeName()
    {
        return this.typeName;
    }

    public final void set_TypeName(String value)
    {
        this.typeName = value;
    }

    private String dataTypeName;

    public final String get_DataTypeName()
    {
        return this.dataTypeName;
    }

    public final void set_DataTypeName(String value)
    {
        this.dataTypeName = value;
    }

    /**
     * Plain int in Java, but __Attrib declares the property as System.Data.OleDb.OleDbType, so
     * callers going through the metadata see that type name. The parameterless constructor leaves
     * it at 13, the typeable constructor at 0.
     */
    private int oleDbType;

    public final int get_OleDbType()
    {
        return this.oleDbType;
    }

    public final void set_OleDbType(int value)
    {
        this.oleDbType = value;
    }

    /**
     * Invoked by Java serialization through the private writeObject hook. defaultWriteObject must
     * run first so the four instance fields are in the stream before the end event fires; the
     * static fields are not written.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? (thisClass = Class.forName("FenreNor.ProviderDataType")) : thisClass);
        }
        catch (Throwable throwable)
        {
            // Any Throwable, including a checked IOException from the stream, is rethrown as
            // itself through rethrow, so it escapes even though this method declares no checked
            // exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * Only passes the typeable to the base constructor; none of the field resets below run, so
     * oleDbType keeps the Java default 0 rather than 13 and the strings stay null.
     */
    public ProviderDataType(ITypeable typeable)
    {
        super(typeable);
    }

    public ProviderDataType()
    {
        super();
        this.providerDbType = null;
        this.typeName = null;
        this.dataTypeName = null;
        this.oleDbType = 0;
        // Applied after the explicit resets, so every object built with this constructor starts
        // with OleDbType 13 and all three strings null.
        this.set_OleDbType(13);
    }

    /**
     * The cast to T is unchecked and erased, so t is thrown unchanged, checked or not. The
     * RuntimeException return type lets callers write throw rethrow(t), which tells the compiler
     * the path ends there; the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        throw (T) t;
    }

    /**
     * Fixed value, so stream compatibility does not depend on the serialization UID Java would
     * otherwise compute from the class shape.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    // Reflection metadata for ProviderDataType; attribute methods are looked up by name.
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * Single shared metadata object handed out by the outer class's _GetType.
         */
        public static final __Attrib _INSTANCE = new __Attrib();

        public void createTypeData()
        {
            // Registers the full type name and namespace with a flags value, then names
            // System.Object as the base, matching the Java superclass.
            this.addTypeData("FenreNor.ProviderDataType", "FenreNor", 1048577, null, null, null);
            this.addBaseType("System.Object");
        }

        /**
         * Resolved with throwOnError true, so a failed lookup throws instead of caching null; once
         * set, every attribute method below reuses it.
         */
        private static Type compilerGeneratedAttributeType;

        /**
         * All attribute methods below share one pattern. If the requested attribute type can be
         * assigned from CompilerGeneratedAttribute, slot 0 gets a new attribute instance when
         * inherited is false, or a boxed true when it is true. Any other type leaves a
         * one-element array holding null. A null attributeType throws before the null check
         * inside.
         */
        public Object[] methodAttr_39(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            // Worked case: a query for System.Attribute with inherited false yields one new
            // CompilerGeneratedAttribute in slot 0; a query for an unrelated attribute type yields
            // {null}. Bound to get_ProviderDbType through createMethodData.
            if (attributeType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (!inherited)
                {
                    attributes[0] = new system.Runtime.CompilerServices.CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = clr.compiler.Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Bound to set_ProviderDbType; same logic as methodAttr_39.
         */
        public Object[] methodAttr_40(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (!inherited)
                {
                    attributes[0] = new system.Runtime.CompilerServices.CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = clr.compiler.Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Bound to get_TypeName; same logic as methodAttr_39.
         */
        public Object[] methodAttr_41(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (!inherited)
                {
                    attributes[0] = new system.Runtime.CompilerServices.CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = clr.compiler.Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Bound to set_TypeName; same logic as methodAttr_39.
         */
        public Object[] methodAttr_42(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (!inherited)
                {
                    attributes[0] = new system.Runtime.CompilerServices.CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = clr.compiler.Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Bound to get_DataTypeName; same logic as methodAttr_39.
         */
        public Object[] methodAttr_43(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (!inherited)
                {
                    attributes[0] = new system.Runtime.CompilerServices.CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = clr.compiler.Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Bound to set_DataTypeName; same logic as methodAttr_39.
         */
        public Object[] methodAttr_44(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (!inherited)
                {
                    attributes[0] = new system.Runtime.CompilerServices.CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = clr.compiler.Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Bound to get_OleDbType; same logic as methodAttr_39.
         */
        public Object[] methodAttr_45(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (!inherited)
                {
                    attributes[0] = new system.Runtime.CompilerServices.CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = clr.compiler.Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Bound to set_OleDbType; same logic as methodAttr_39.
         */
        public Object[] methodAttr_46(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (!inherited)
                {
                    attributes[0] = new system.Runtime.CompilerServices.CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = clr.compiler.Boxer.Box(true);
                }
            }
            return attributes;
        }

        public void createPropertyData()
        {
            // Each property names its getter and setter as strings, so renaming an accessor in
            // Java without updating these strings, GetNonPrivateMethodsNames and createMethodData
            // breaks lookup.
            this.addPropertyData("ProviderDbType", "System.String", 0, "get_ProviderDbType", "set_ProviderDbType", null, null);
            this.addPropertyData("TypeName", "System.String", 0, "get_TypeName", "set_TypeName", null, null);
            this.addPropertyData("DataTypeName", "System.String", 0, "get_DataTypeName", "set_DataTypeName", null, null);
            this.addPropertyData("OleDbType", "System.Data.OleDb.OleDbType", 0, "get_OleDbType", "set_OleDbType", null, null);
        }

        /**
         * Same attribute logic as the method handlers, answering for a field slot rather than an
         * accessor.
         */
        public Object[] fieldAttr_19(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (!inherited)
                {
                    attributes[0] = new system.Runtime.CompilerServices.CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = clr.compiler.Boxer.Box(true);
                }
            }
            return attributes;
        }

        public Object[] fieldAttr_20(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (!inherited)
                {
                    attributes[0] = new system.Runtime.CompilerServices.CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = clr.compiler.Boxer.Box(true);
                }
            }
            return attributes;
        }

        public Object[] fieldAttr_21(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (!inherited)
                {
                    attributes[0] = new system.Runtime.CompilerServices.CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = clr.compiler.Boxer.Box(true);
                }
            }
            return attributes;
        }

        public Object[] fieldAttr_22(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom((compilerGeneratedAttributeType == null) ? (compilerGeneratedAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (!inherited)
                {
                    attributes[0] = new system.Runtime.CompilerServices.CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = clr.compiler.Boxer.Box(true);
                }
            }
            return attributes;
        }

        public void createConstructorData()
        {
            // One constructor entry whose ParameterInfo array holds a single null: slot 0 is the
            // return slot, as in createMethodData, and there are no parameter slots after it.
            this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {null}, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // Order matters: createMethodData gives each accessor the position it has here, 0
            // through 7, as its last argument.
            return new String[] {"get_ProviderDbType", "set_ProviderDbType", "get_TypeName", "set_TypeName", "get_DataTypeName", "set_DataTypeName", "get_OleDbType", "set_OleDbType"};
        }

        /**
         * Keys are all lower case, so a caller must lower-case the method name first; for example
         * "get_OleDbType" becomes "get_oledbtype" and matches the second branch. Any other key,
         * including mixed case, returns null. Each branch names its attribute method as
         * methodAttr_ followed by 39 plus the accessor's position, so get_DataTypeName at position
         * 4 uses methodAttr_43.
         */
        protected MethodData[] createMethodData(String methodMapKey)
        {
            if (methodMapKey.equals("get_datatypename"))
            {
                // Getters put a ParameterInfo for the return type in slot 0 with a null name and
                // no parameters after it.
                return new MethodData[] {TypeInfo.CreateMethodData("get_DataTypeName", "get_DataTypeName", 2182, 0, "methodAttr_43", null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[]) null)}, (GenericParameterType[]) null, 0, 0, 4)};
            }
            if (methodMapKey.equals("get_oledbtype"))
            {
                return new MethodData[] {TypeInfo.CreateMethodData("get_OleDbType", "get_OleDbType", 2182, 0, "methodAttr_45", null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Data.OleDb.OleDbType", 0, 0, (GenericParameterType[]) null)}, (GenericParameterType[]) null, 0, 0, 6)};
            }
            if (methodMapKey.equals("get_providerdbtype"))
            {
                return new MethodData[] {TypeInfo.CreateMethodData("get_ProviderDbType", "get_ProviderDbType", 2182, 0, "methodAttr_39", null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[]) null)}, (GenericParameterType[]) null, 0, 0, 0)};
            }
            if (methodMapKey.equals("get_typename"))
            {
                return new MethodData[] {TypeInfo.CreateMethodData("get_TypeName", "get_TypeName", 2182, 0, "methodAttr_41", null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[]) null)}, (GenericParameterType[]) null, 0, 0, 2)};
            }
            if (methodMapKey.equals("set_datatypename"))
            {
                // Setters leave slot 0 null because nothing is returned, and slot 1 describes the
                // single parameter named value at position 1.
                return new MethodData[] {TypeInfo.CreateMethodData("set_DataTypeName", "set_DataTypeName", 2182, 0, "methodAttr_44", null, "", new ParameterInfo[] {null, this.createParameterInfo("value", "System.String", 1, 0, (GenericParameterType[]) null)}, (GenericParameterType[]) null, 0, 0, 5)};
            }
            if (methodMapKey.equals("set_oledbtype"))
            {
                return new MethodData[] {TypeInfo.CreateMethodData("set_OleDbType", "set_OleDbType", 2182, 0, "methodAttr_46", null, "", new ParameterInfo[] {null, this.createParameterInfo("value", "System.Data.OleDb.OleDbType", 1, 0, (GenericParameterType[]) null)}, (GenericParameterType[]) null, 0, 0, 7)};
            }
            if (methodMapKey.equals("set_providerdbtype"))
            {
                return new MethodData[] {TypeInfo.CreateMethodData("set_ProviderDbType", "set_ProviderDbType", 2182, 0, "methodAttr_40", null, "", new ParameterInfo[] {null, this.createParameterInfo("value", "System.String", 1, 0, (GenericParameterType[]) null)}, (GenericParameterType[]) null, 0, 0, 1)};
            }
            if (methodMapKey.equals("set_typename"))
            {
                return new MethodData[] {TypeInfo.CreateMethodData("set_TypeName", "set_TypeName", 2182, 0, "methodAttr_42", null, "", new ParameterInfo[] {null, this.createParameterInfo("value", "System.String", 1, 0, (GenericParameterType[]) null)}, (GenericParameterType[]) null, 0, 0, 3)};
            }
            return null;
        }

        /**
         * Same value as the outer class's versionSignature.
         */
        public static final long versionSignature = 1355918497L;
    }

}
