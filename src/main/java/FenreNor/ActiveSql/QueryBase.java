package FenreNor.ActiveSql;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Base of the SQL dialect query builders: the generic formulas each dialect may override.
 */
public abstract class QueryBase extends system.Object implements Cloneable, ITypeableImplementable
{
    /**
     * Protected, so only dialect subclasses construct a query builder.
     */
    protected QueryBase() {}

    /**
     * The SqlSyntax code of this dialect.
     */
    public abstract int get_Syntax();

    /**
     * Creates a query of the same dialect for a sub-query.
     */
    protected abstract QueryBase CreateSubInstance();

    /**
     * Returns the aggregate of sField. sFieldMask receives the same expression with {0} where the
     * field goes: SUM and "amount" give the mask sum({0}) and the formula sum(amount).
     */
    public String AggregateFormula(String sFunction, String sField, String sNativeType, ObjectRefWrapper sFieldMask) {
        // sFieldMask must not be null; it is written before the formula is built. The function
        // name is lower-cased, so MAX gives max({0}).
        sFieldMask.setValue(StringStaticWrapper.ToLower(sFunction) + "({0})");
        return StringStaticWrapper.Format((String) sFieldMask.getValue(), sField);
    }

    /**
     * The generic base knows no time periods: the field is returned unchanged.
     */
    protected String TimePeriodFormula(String sFormattedDbField, String sTimePeriod) {
        return sFormattedDbField;
    }

    /**
     * Plain equality, so rows where either key is NULL never join. ("a", "b") gives (a = b). A
     * dialect may override this; the Vertica test expects <=>.
     */
    protected String GetJoinCondition(String sLeft, String sRight) {
        return StringStaticWrapper.Format("({0} = {1})", sLeft, sRight);
    }

    /**
     * The System.Data.CommandBehavior used to read a schema; dialects may override.
     */
    public int GetSchemaOnlyCommandBehavior() {
        return BaseGetSchemaOnlyCommandBehavior();
    }

    /**
     * The command run to read a schema; dialects may override.
     */
    public String SchemaOnlyCommand(String sNoPagingQuery) {
        return BaseSchemaOnlyCommand(sNoPagingQuery);
    }

    /**
     * CommandBehavior.SchemaOnly (2); kept apart so a dialect can return to it past an override.
     */
    protected int BaseGetSchemaOnlyCommandBehavior() {
        return 2;
    }

    /**
     * The query unchanged, for use with CommandBehavior.SchemaOnly.
     */
    protected String BaseSchemaOnlyCommand(String sNoPagingQuery) {
        return sNoPagingQuery;
    }

    private static Class thisClass;

    public Type _GetType() throws ClassNotFoundException {
        // Each dialect overrides this with its own class name. Here type info is returned only
        // when the runtime class is exactly QueryBase.
        return ((thisClass==null?(thisClass=java.lang.Class.forName("FenreNor.ActiveSql.QueryBase")):thisClass)==this.getClass())?__Attrib._INSTANCE:null;
    }

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    private void writeObject(ObjectOutputStream stream) {
        try
        {
            stream.defaultWriteObject();
            // Default fields first, then the end-of-serialization event; any failure is rethrown
            // unchanged.
            FormatterServices.EndSerializationEvent(this,stream,(thisClass==null?(thisClass=java.lang.Class.forName("FenreNor.ActiveSql.QueryBase")):thisClass));
        }catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public QueryBase(ITypeable typeable) {
        super(typeable);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final QueryBase.__Attrib _INSTANCE = new QueryBase.__Attrib();

        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            // 1048704: BeforeFieldInit with Abstract.
            addTypeData("FenreNor.ActiveSql.QueryBase", "FenreNor", 1048704, null, null, null);
            addBaseType("System.Object");
        }
        public void createConstructorData() {
            // 6276: a protected constructor.
            addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[] { null }, null);
        }
        public void createPropertyData() {
            // Syntax is registered with the type FenreNor.SqlSyntax, while get_Syntax returns the
            // int code.
            addPropertyData("Syntax", "FenreNor.SqlSyntax", 0, "get_Syntax", null, null, null);
        }
    }
}
