/*
 * Holds four values: the name, native type and logi data type strings, and an integer OLE DB type
 * code. They live in a mutable bean whose accessors use get_X/set_X names. The nested __Attrib
 * class describes the same members to a reflection layer: the type and its base, four properties
 * whose getter and setter names point back at the bean methods, one constructor, and per-method
 * data that names its attribute callbacks by string. _GetType hands out the single shared __Attrib
 * instance. writeObject hooks Java serialization so that an end-of-serialization event is raised
 * after the fields are written.
 */
package FenreNor;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.CompilerGeneratedAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class SqlColumnInfo extends system.Object implements Cloneable, ITypeableImplementable
{
    private String name;
    private String nativeType;
    private String logiDataType;
    /**
     * Stored as a plain int, but the property metadata registers it as
     * System.Data.OleDb.OleDbType, so it carries that enum's numeric value.
     */
    private int oleDbType;

    /**
     * Filled lazily by writeObject with the class literal; every assignment stores the same value,
     * so the null check only skips repeating it.
     */
    private static Class cachedClass;

    public final String get_Name()
    {
        return name;
    }

    public final void set_Name(String value)
    {
        name = value;
    }

    public final String get_NativeType()
    {
        return nativeType;
    }

    public final void set_NativeType(String value)
    {
        nativeType = value;
    }

    public final String get_LogiDataType()
    {
        return logiDataType;
    }

    public final void set_LogiDataType(String value)
    {
        logiDataType = value;
    }

    public final int get_OleDbType()
    {
        return oleDbType;
    }

    public final void set_OleDbType(int value)
    {
        oleDbType = value;
    }

    /**
     * Sets every field explicitly to its default; the ITypeable constructor below skips these
     * assignments, but Java still leaves the fields null and 0 there.
     */
    public SqlColumnInfo()
    {
        name = null;
        nativeType = null;
        logiDataType = null;
        oleDbType = 0;
    }

    /**
     * Called by Java serialization through reflection, not by this code. defaultWriteObject writes
     * the four instance fields, and only after that does FormatterServices receive the instance,
     * stream and class to raise its end-of-serialization event. Any failure, including a checked
     * IOException, propagates unchanged through rethrow.
     */
    private void writeObject(ObjectOutputStream out)
    {
        if (cachedClass == null)
        {
            cachedClass = SqlColumnInfo.class;
        }
        try
        {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, cachedClass);
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }
    /**
     * Fixed so that the serialized form of this class keeps a stable identity; SqlSyntax declares
     * the same value.
     */
    public static final long serialVersionUID = 13303790L;

    /**
     * The same value is repeated in __Attrib and in SqlSyntax.
     */
    public static final long versionSignature = 1355918497L;

    /**
     * Delegates entirely to the system.Object constructor that takes an ITypeable; the assignments
     * in the no-argument constructor do not run, so the fields hold Java's defaults.
     */
    public SqlColumnInfo(ITypeable typeable)
    {
        super(typeable);
    }

    // Type info is only provided for this exact class, not for subclasses
    public Type _GetType() throws ClassNotFoundException
    {
        return SqlColumnInfo.class == getClass() ? __Attrib._INSTANCE : null;
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // At the call site T is inferred as an unchecked type, so the cast never fails. The
        // declared RuntimeException return lets callers write throw rethrow(t), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Reflection metadata for SqlColumnInfo, built by the TypeInfo base through the create
     * callbacks; _INSTANCE is the one shared object that _GetType returns.
     */
    static public class __Attrib extends TypeInfo implements Cloneable
    {

        public void createTypeData()
        {
            // Registers the full name and namespace with a flags value; the three trailing slots
            // are left null.
            this.addTypeData("FenreNor.SqlColumnInfo", "FenreNor", 1048577, null, null, null);
            this.addBaseType("System.Object");
        }

        public void createPropertyData()
        {
            // Each property links its name and declared type to the string names of the accessors
            // above, so renaming a Java getter or setter means changing the matching string here.
            this.addPropertyData("Name", "System.String", 0, "get_Name", "set_Name", null, null);
            this.addPropertyData("NativeType", "System.String", 0, "get_NativeType", "set_NativeType", null, null);
            this.addPropertyData("LogiDataType", "System.String", 0, "get_LogiDataType", "set_LogiDataType", null, null);
            this.addPropertyData("OleDbType", "System.Data.OleDb.OleDbType", 0, "get_OleDbType", "set_OleDbType", null, null);
        }

        public void createConstructorData()
        {
            // Describes a single constructor named .ctor; its parameter array holds one null
            // entry.
            this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null}, null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // This order matches the trailing index passed in createMethodData, from 0 for
            // get_Name through 1 for set_Name up to 7 for set_OleDbType.
            return new String[]{"get_Name", "set_Name", "get_NativeType", "set_NativeType", "get_LogiDataType", "set_LogiDataType", "get_OleDbType", "set_OleDbType"};
        }

        /**
         * Looks up one accessor by an all-lowercase name, so get_Name is found only when asked for
         * as get_name. Any other string, including a mixed-case one, leaves mData null, and null
         * is returned. Each match yields a one-element array whose entry names the method twice,
         * names its attribute callback by string (methodAttr_47 to methodAttr_54), and ends with
         * the method's position in GetNonPrivateMethodsNames.
         */
        protected MethodData[] createMethodData(String mName)
        {
            MethodData[] mData = null;

            if (mName.equals("get_logidatatype"))
            {
                GenericParameterType[] gType = null;
                mData = new MethodData[1];
                // A getter entry carries one unnamed parameter-info typed as the property at
                // position 0, here System.String; the trailing 4 is the position of
                // get_LogiDataType.
                mData[0] = TypeInfo.CreateMethodData("get_LogiDataType", "get_LogiDataType", 2182, 0, "methodAttr_51", null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, gType)}, gType, 0, 0, 4);
            }
            else
            {
                if (mName.equals("get_name"))
                {
                    GenericParameterType[] gType = null;
                    mData = new MethodData[1];
                    // Index 0 here, since get_Name comes first in GetNonPrivateMethodsNames.
                    mData[0] = TypeInfo.CreateMethodData("get_Name", "get_Name", 2182, 0, "methodAttr_47", null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, gType)}, gType, 0, 0, 0);
                }
                else
                {
                    if (mName.equals("get_nativetype"))
                    {
                        GenericParameterType[] gType = null;
                        mData = new MethodData[1];
                        mData[0] = TypeInfo.CreateMethodData("get_NativeType", "get_NativeType", 2182, 0, "methodAttr_49", null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, gType)}, gType, 0, 0, 2);
                    }
                    else
                    {
                        if (mName.equals("get_oledbtype"))
                        {
                            GenericParameterType[] gType = null;
                            mData = new MethodData[1];
                            // Typed as the OLE DB enum even though get_OleDbType returns an int.
                            mData[0] = TypeInfo.CreateMethodData("get_OleDbType", "get_OleDbType", 2182, 0, "methodAttr_53", null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Data.OleDb.OleDbType", 0, 0, gType)}, gType, 0, 0, 6);
                        }
                        else
                        {
                            if (mName.equals("set_logidatatype"))
                            {
                                GenericParameterType[] gType = null;
                                mData = new MethodData[1];
                                // A setter entry leaves slot 0 null and describes the incoming
                                // argument as value at position 1.
                                mData[0] = TypeInfo.CreateMethodData("set_LogiDataType", "set_LogiDataType", 2182, 0, "methodAttr_52", null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.String", 1, 0, gType)}, gType, 0, 0, 5);
                            }
                            else
                            {
                                if (mName.equals("set_name"))
                                {
                                    GenericParameterType[] gType = null;
                                    mData = new MethodData[1];
                                    mData[0] = TypeInfo.CreateMethodData("set_Name", "set_Name", 2182, 0, "methodAttr_48", null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.String", 1, 0, gType)}, gType, 0, 0, 1);
                                }
                                else
                                {
                                    if (mName.equals("set_nativetype"))
                                    {
                                        GenericParameterType[] gType = null;
                                        mData = new MethodData[1];
                                        mData[0] = TypeInfo.CreateMethodData("set_NativeType", "set_NativeType", 2182, 0, "methodAttr_50", null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.String", 1, 0, gType)}, gType, 0, 0, 3);
                                    }
                                    else
                                    {
                                        if (mName.equals("set_oledbtype"))
                                        {
                                            GenericParameterType[] gType = null;
                                            mData = new MethodData[1];
                                            // The value argument is typed as the OLE DB enum even
                                            // though set_OleDbType takes an int; 7 is its
                                            // position, the last in the name list.
                                            mData[0] = TypeInfo.CreateMethodData("set_OleDbType", "set_OleDbType", 2182, 0, "methodAttr_54", null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.Data.OleDb.OleDbType", 1, 0, gType)}, gType, 0, 0, 7);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return mData;
        }

        /**
         * Answers an attribute query with a one-element array. The slot holds a new
         * CompilerGeneratedAttribute when the requested type is assignable from that attribute and
         * inherited is false, and boxed true when inherited is true. It stays null when the
         * requested type does not match. attributeType must not be null, because IsAssignableFrom
         * is called on it first.
         */
        public Object[] fieldAttr_23(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            // The attribute's Type is resolved by name on first use and then reused from
            // compilerGeneratedAttributeType; for example, a query for System.Attribute matches
            // because CompilerGeneratedAttribute derives from it.
            if (attributeType.IsAssignableFrom(compilerGeneratedAttributeType == null ? (compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (inherited == false)
                {
                    attributes[0] = new CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Same check and result as fieldAttr_23.
         */
        public Object[] fieldAttr_24(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom(compilerGeneratedAttributeType == null ? (compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (inherited == false)
                {
                    attributes[0] = new CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Same check and result as fieldAttr_23.
         */
        public Object[] fieldAttr_25(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom(compilerGeneratedAttributeType == null ? (compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (inherited == false)
                {
                    attributes[0] = new CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Same check and result as fieldAttr_23.
         */
        public Object[] fieldAttr_26(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom(compilerGeneratedAttributeType == null ? (compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (inherited == false)
                {
                    attributes[0] = new CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Named as the attribute callback of the get_Name entry in createMethodData; behaves
         * exactly like fieldAttr_23.
         */
        public Object[] methodAttr_47(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom(compilerGeneratedAttributeType == null ? (compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (inherited == false)
                {
                    attributes[0] = new CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Named as the attribute callback of the set_Name entry; behaves exactly like
         * fieldAttr_23.
         */
        public Object[] methodAttr_48(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom(compilerGeneratedAttributeType == null ? (compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (inherited == false)
                {
                    attributes[0] = new CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Named as the attribute callback of the get_NativeType entry; behaves exactly like
         * fieldAttr_23.
         */
        public Object[] methodAttr_49(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom(compilerGeneratedAttributeType == null ? (compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (inherited == false)
                {
                    attributes[0] = new CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Named as the attribute callback of the set_NativeType entry; behaves exactly like
         * fieldAttr_23.
         */
        public Object[] methodAttr_50(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom(compilerGeneratedAttributeType == null ? (compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (inherited == false)
                {
                    attributes[0] = new CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Named as the attribute callback of the get_LogiDataType entry; behaves exactly like
         * fieldAttr_23.
         */
        public Object[] methodAttr_51(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom(compilerGeneratedAttributeType == null ? (compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (inherited == false)
                {
                    attributes[0] = new CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Named as the attribute callback of the set_LogiDataType entry; behaves exactly like
         * fieldAttr_23.
         */
        public Object[] methodAttr_52(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom(compilerGeneratedAttributeType == null ? (compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (inherited == false)
                {
                    attributes[0] = new CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Named as the attribute callback of the get_OleDbType entry; behaves exactly like
         * fieldAttr_23.
         */
        public Object[] methodAttr_53(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom(compilerGeneratedAttributeType == null ? (compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (inherited == false)
                {
                    attributes[0] = new CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Named as the attribute callback of the set_OleDbType entry; behaves exactly like
         * fieldAttr_23.
         */
        public Object[] methodAttr_54(Type attributeType, boolean inherited)
        {
            Object[] attributes = new Object[1];
            if (attributeType.IsAssignableFrom(compilerGeneratedAttributeType == null ? (compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute", true)) : compilerGeneratedAttributeType))
            {
                if (inherited == false)
                {
                    attributes[0] = new CompilerGeneratedAttribute();
                }
                else if (attributeType != null)
                {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Shared by all the callbacks above; whichever of them runs first fills it.
         */
        private static Type compilerGeneratedAttributeType;
        /**
         * Created once when the class loads; _GetType returns this same object for every
         * SqlColumnInfo instance.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
    }

}
