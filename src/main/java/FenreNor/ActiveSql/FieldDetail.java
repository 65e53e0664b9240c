/*
 * Holds one SQL column's join keys as a list of strings and reports whether it has any. __Attrib
 * describes the type, its constructor and the HasJoinKeys property to the runtime's type system,
 * and _GetType hands that description out. The no-argument constructor starts with an empty list.
 * The ITypeable constructor does not assign JoinKeys, which is why the has-keys check also allows
 * null.
 */
package FenreNor.ActiveSql;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * One column of a SQL group, with the keys it joins on.
 */
public class FieldDetail extends system.Object implements Cloneable, ITypeableImplementable
{
    /**
     * The join key names, a List_1 of String; empty in a new column.
     */
    public List_1 JoinKeys;

    public FieldDetail() {
        this.JoinKeys =
        new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]",__Attrib._INSTANCE, 0));
    }

    /**
     * True when the column holds at least one join key.
     */
    public final boolean get_HasJoinKeys() {
        // A null list and an empty list both count as having no keys.
        return this.JoinKeys != null && this.JoinKeys.get_Count() > 0;
    }

    private static Class thisClass;

    public Type _GetType() throws ClassNotFoundException {
        // The description is returned only when the object is exactly a FieldDetail; a subclass
        // gets null. The Class is looked up on the first call and kept in thisClass.
        return ((thisClass==null?(thisClass=java.lang.Class.forName("FenreNor.ActiveSql.FieldDetail")):thisClass)==this.getClass())?__Attrib._INSTANCE:null;
    }

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    private void writeObject(ObjectOutputStream stream) {
        try
        {
            stream.defaultWriteObject();
            // Class.forName can throw a checked ClassNotFoundException, so the whole body is
            // wrapped and any throwable is rethrown as it is.
            FormatterServices.EndSerializationEvent(this,stream,(thisClass==null?(thisClass=java.lang.Class.forName("FenreNor.ActiveSql.FieldDetail")):thisClass));
        }catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public FieldDetail(ITypeable typeable) {
        super(typeable);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause; the
        // RuntimeException return type exists only so that callers can write throw.
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final FieldDetail.__Attrib _INSTANCE = new FieldDetail.__Attrib();

        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            addTypeData("FenreNor.ActiveSql.FieldDetail", "FenreNor", 1048576, null, null, null);
            addBaseType("System.Object");
        }
        public void createConstructorData() {
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
        }
        public void createPropertyData() {
            // The getter name given here must match get_HasJoinKeys; renaming one without the
            // other breaks the property.
            addPropertyData("HasJoinKeys", "System.Boolean", 0, "get_HasJoinKeys", null, null, null);
        }
    }
}
