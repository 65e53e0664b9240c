/*
 * Represents, as a value-type enum, where a query field comes from. Each instance holds a single
 * int, value__, and the six named kinds are plain int constants numbered 0 to 5.
 * Zero-initialization, equality, copy, clone and hash code all work only on value__, so two
 * instances with the same number behave as the same value. The nested __Attrib marks the type as
 * an enum and a value type and lists value__ and the six constants for reflection.
 */
package FenreNor.ActiveSql;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/// <summary>
/// DB query field sources
/// </summary>
public class eFieldElementType extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt
{
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    @Override
    public Type _GetType() throws ClassNotFoundException {
        // Subclass instances get null. Only an exact eFieldElementType receives the shared
        // descriptor.
        if (_getClass() != getClass()) {
            return null;
        }

        return eFieldElementType.__Attrib._INSTANCE;

    }

    private static Class ownClass;

    private Class _getClass() throws ClassNotFoundException {
        if (ownClass == null) {
            ownClass = Class.forName("FenreNor.ActiveSql.eFieldElementType");
        }

        return ownClass;

    }

    /**
     * value__ stays at 0, which is SqlColumn.
     */
    public eFieldElementType() {
    }

    public eFieldElementType(int value__) {
        this.value__ = value__;
    }

    /**
     * Nothing limits the range: setValue and the int constructor accept any int, not only 0 to 5.
     */
    public int value__;

    /**
     * Direct Db table/view column
     */
    public static final int SqlColumn = 0;

    /**
     * Field defined in query subtype (inner query), it is represented as wrapped column
     */
    public static final int SqlMatchColumn = 1;

    /**
     * Field defined with the expression
     */
    public static final int SqlCalculatedColumn = 2;

    /**
     * Aggregated field
     */
    public static final int SqlAggregateColumn = 3;

    /**
     * Wrapping field to mark it grouped
     */
    public static final int SqlGroupedColumn = 4;

    /**
     * Field with row number
     */
    public static final int SqlRowNumberColumn = 5;

    /**
     * Zero is SqlColumn, so a zeroed instance reads as a direct column.
     */
    @Override
    public void __ZeroInit__() {
        this.value__ = 0;

    }

    /**
     * Both sides must be this type. A boxed Integer 3 does not equal an instance holding 3, and
     * null is never equal.
     */
    @Override
    public boolean __Equals__(Object other) {
        if (other instanceof eFieldElementType) {
            eFieldElementType otherValueType = (eFieldElementType) other;
            if (Compare.cmp(this.value__, otherValueType.value__)) {
                return true;
            }

          return false;
        }

      return false;
    }

    /**
     * The argument must be an eFieldElementType. Another type fails with ClassCastException, and
     * null fails with NullPointerException.
     */
    @Override
    public void __Copy__(Object otherVT) {
        eFieldElementType other =(eFieldElementType) otherVT;
        this.value__ = other.value__;
    }

    /**
     * The clone shares no state with the original, so setValue on one leaves the other unchanged.
     */
    @Override
    public Object __Clone__() {
        eFieldElementType clone = new eFieldElementType();
        clone.__Copy__(this);
        return clone;
    }

    /**
     * Built from value__ alone, so instances that __Equals__ treats as equal also get equal hash
     * codes.
     */
    public int __GetHashCode__() {
        return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
    }

    /**
     * For example, Box(3) returns a new instance holding SqlAggregateColumn.
     */
    public static eFieldElementType Box(int value) {
        eFieldElementType b = new eFieldElementType();
        b.setValue(value);
        return b;
    }

    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, _getClass());
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public void setValue(int value) {
        this.value__ = value;
    }

    public int getValue() {
        return this.value__;
    }

    /**
     * Unlike getValue, which returns the primitive, this gives the number boxed as an Object.
     */
    @Override
    public Object GetValue() {
        return Boxer.Box(this.value__);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final long versionSignature = 1355918497L;
        public static final eFieldElementType.__Attrib _INSTANCE = new eFieldElementType.__Attrib();

        @Override
        public void createTypeData() {
            this.addTypeData("FenreNor.ActiveSql.eFieldElementType", "FenreNor", 256, null, null, null);
            // Together with IsEnumImpl and IsValueTypeImpl, this makes reflection treat the class
            // as a value-type enum.
            this.addBaseType("System.Enum");
        }

        @Override
        protected boolean IsEnumImpl() {
            return true;
        }

        @Override
        protected boolean IsValueTypeImpl() {
            return true;
        }

        @Override
        public void createFieldData() {
            // value__ is described as Int32, while the six constants are described with the enum's
            // own type, although Java declares them as int.
            this.addFieldData("value__", "value__", "System.Int32", 1542, null);
            this.addFieldData("SqlColumn", "SqlColumn", "FenreNor.ActiveSql.eFieldElementType", 32854, null);
            this.addFieldData("SqlMatchColumn", "SqlMatchColumn", "FenreNor.ActiveSql.eFieldElementType", 32854, null);
            this.addFieldData("SqlCalculatedColumn", "SqlCalculatedColumn", "FenreNor.ActiveSql.eFieldElementType", 32854, null);
            this.addFieldData("SqlAggregateColumn", "SqlAggregateColumn", "FenreNor.ActiveSql.eFieldElementType", 32854, null);
            this.addFieldData("SqlGroupedColumn", "SqlGroupedColumn", "FenreNor.ActiveSql.eFieldElementType", 32854, null);
            this.addFieldData("SqlRowNumberColumn", "SqlRowNumberColumn", "FenreNor.ActiveSql.eFieldElementType", 32854, null);
        }

    }

}
