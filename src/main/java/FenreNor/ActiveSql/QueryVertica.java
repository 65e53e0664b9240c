/*
 * Gives the query builder Vertica SQL by extending the PostgreSQL query and changing only a few
 * pieces: the syntax id, the type of subquery instances, the schema-only command, the
 * last-day-of-quarter formula, MIN/MAX on boolean columns and the join comparison. All other SQL
 * generation is inherited unchanged. The nested __Attrib singleton describes the type's name, base
 * type, property, constructor and methods to the reflection layer, and _GetType hands it out for
 * exact QueryVertica instances. Serialization goes through writeObject, which ends by raising the
 * serialization-end event.
 */
package FenreNor.ActiveSql;

import FenreNor.SqlSyntax;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/// <summary>
/// Vertica expression query
/// </summary>
public class QueryVertica extends QueryPostgreSql implements Cloneable, ITypeableImplementable
{
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Returns null for any subclass instance, because _getClass always resolves QueryVertica
     * itself; only an exact QueryVertica gets the shared __Attrib descriptor.
     */
    @Override
    public Type _GetType() throws ClassNotFoundException {
        if (_getClass() != getClass()) {
            return null;
        }

        return QueryVertica.__Attrib._INSTANCE;

    }

    /**
     * Filled lazily by _getClass on first use and shared by all instances afterwards.
     */
    private static Class ownClass;

    /**
     * Class.forName may throw ClassNotFoundException, which passes up through _GetType and
     * writeObject.
     */
    private Class _getClass() throws ClassNotFoundException {
        if (ownClass == null) {
            ownClass = Class.forName("FenreNor.ActiveSql.QueryVertica");
        }

        return ownClass;

    }

    public QueryVertica() {
        super();

    }

    /// <summary>
    /// Get SQL syntax for the query 
    /// </summary>
    public int get_Syntax() {
        // Also exposed as the read-only Syntax property registered in __Attrib.createPropertyData.
        return SqlSyntax.Vertica;

    }

    /// <summary>
    /// Create query instance of current type for adding to subquery set
    /// </summary>
    protected QueryBase CreateSubInstance() {
        // Subqueries must use the same dialect, so this creates a new QueryVertica rather than a
        // PostgreSQL query.
        return new QueryVertica();

    }

    /// <summary>
    /// Get command behavior for schema query
    /// </summary>
    public int GetSchemaOnlyCommandBehavior() {
        // Takes the value from the inherited BaseGetSchemaOnlyCommandBehavior helper and adds
        // nothing Vertica-specific.
        return super.BaseGetSchemaOnlyCommandBehavior();

    }

    /// <summary>
    /// Create command for schema only query
    /// </summary>
    public String SchemaOnlyCommand(String sNoPagingQuery) {
        // Builds the command by passing the unpaged query unchanged to the inherited
        // BaseSchemaOnlyCommand helper.
        return super.BaseSchemaOnlyCommand(sNoPagingQuery);

    }

    /**
     * Only LastDayOfQuarter is handled here. The field is truncated to the start of its quarter,
     * cast to date, moved three months ahead and reduced by one day. For example, a value in May
     * truncates to April 1, becomes July 1 and ends as June 30. Every other period, including
     * null, falls through to the parent formula.
     */
    protected String TimePeriodFormula(String sFormattedDbField, String sTimePeriod) {
        if (sTimePeriod != null && StringStaticWrapper.op_Equality(sTimePeriod, "LastDayOfQuarter")) {
            return StringStaticWrapper.Format("ADD_MONTHS(date_trunc('quarter',{0})::date,3)-1", sFormattedDbField);
        }

        return super.TimePeriodFormula(sFormattedDbField, sTimePeriod);

    }

    /// <summary>
    /// Get sql aggregate function expression
    /// </summary>
    /// <param name="sFieldMask">On return, expression having parameter just with placeholder on the field (used for criteria)</param>
    /// <returns>Aggregate expression for sField</returns>
    public String AggregateFormula(String sFunction, String sField, String sNativeType, ObjectRefWrapper sFieldMask) {
        // Only the boolean MIN/MAX path uses this local.
        String sFunc = null;
        // Cleared first so that the caller never sees an old mask. The parent call below may set
        // it again.
        sFieldMask.setValue(null);
        // The prefix test ignores case, so native types such as "bool" and "BOOLEAN" both qualify.
        if (sNativeType != null && StringStaticWrapper.StartsWith(StringStaticWrapper.ToLower(sNativeType), "bool")) {
            sFunc = StringStaticWrapper.ToLower(sFunction);
            // Boolean aggregates other than min and max, such as count, go to the parent.
            if (StringStaticWrapper.op_Equality(sFunc, "min") || StringStaticWrapper.op_Equality(sFunc, "max")) {
                // The doubled braces become a literal {0}. With sFunction "MAX", the mask becomes
                // "max(({0})::integer)::boolean", and sField "x" then gives
                // "max((x)::integer)::boolean". The values are aggregated as integers and the
                // result is cast back to boolean.
                sFieldMask.setValue(StringStaticWrapper.Format("{0}(({{0}})::integer)::boolean", sFunc));
                return StringStaticWrapper.Format((String) sFieldMask.getValue(), sField);
            }

        }

        return super.AggregateFormula(sFunction, sField, sNativeType, sFieldMask);

    }

    /// <summary>
    /// Get comparison expression for two fields (columns)
    /// </summary>
    protected String GetJoinCondition(String sLeft, String sRight) {
        // <=> is Vertica's null-safe equality, so rows whose two keys are both NULL still join.
        // For example, ("a.id", "b.id") gives "(a.id <=> b.id)".
        return StringStaticWrapper.Format("({0} <=> {1})", sLeft, sRight);

    }

    /**
     * Writes the default fields and then raises the end-of-serialization event for this exact
     * class. Any failure is rethrown unchecked, because the method declares no exceptions.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, _getClass());
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Passes the ITypeable straight to the PostgreSQL base constructor.
     */
    public QueryVertica(ITypeable typeable) {
        super(typeable);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reflection descriptor built once as _INSTANCE and returned by _GetType.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final long versionSignature = 1355918497L;
        public static final QueryVertica.__Attrib _INSTANCE = new QueryVertica.__Attrib();

        @Override
        public void createTypeData() {
            this.addTypeData("FenreNor.ActiveSql.QueryVertica", "FenreNor", 1048576, null, null, null);
            // Recording QueryPostgreSql as the base lets reflection reach the inherited members.
            this.addBaseType("FenreNor.ActiveSql.QueryPostgreSql");
        }

        @Override
        public void createPropertyData() {
            // The setter slot is null, so Syntax can only be read, through get_Syntax.
            this.addPropertyData("Syntax", "FenreNor.SqlSyntax", 0, "get_Syntax", null, null, null);
        }

        @Override
        public void createConstructorData() {
            this.addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null}, null);
        }

        @Override
        protected String[] GetNonPrivateMethodsNames() {
            // Each name here has a lowercase key in createMethodData. The last argument of each
            // descriptor there equals the name's position in this array, from get_Syntax at 0 to
            // GetJoinCondition at 6.
            return new String[]{"get_Syntax", "CreateSubInstance", "GetSchemaOnlyCommandBehavior", "SchemaOnlyCommand", "TimePeriodFormula", "AggregateFormula", "GetJoinCondition"};
        }

        /**
         * Keys are matched with case-sensitive equals against lowercase names, so
         * "AggregateFormula" itself would get null. In every descriptor, slot 0 of the parameter
         * array is the unnamed return type and the named parameters follow in declaration order.
         */
        protected MethodData[] createMethodData(String methodName) {

            if (methodName.equals("aggregateformula")) {
                MethodData methodData = CreateMethodData("AggregateFormula", "AggregateFormula", 707, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, null), this.createParameterInfo("sFunction", "System.String", 1, 0, null), this.createParameterInfo("sField", "System.String", 2, 0, null), this.createParameterInfo("sNativeType", "System.String", 3, 0, null), this.createParameterInfo("sFieldMask", "System.String", 4, 32770, null)}, null, 0, 0, 5);
                MethodData[] result = new MethodData[1];
                result[0] = methodData;
                return result;
            }

            if (methodName.equals("createsubinstance")) {
                MethodData methodData = CreateMethodData("CreateSubInstance", "CreateSubInstance", 196, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "FenreNor.ActiveSql.QueryBase", 0, 0, null)}, null, 0, 0, 1);
                MethodData[] result = new MethodData[1];
                result[0] = methodData;
                return result;
            }

            if (methodName.equals("get_syntax")) {
                MethodData methodData = CreateMethodData("get_Syntax", "get_Syntax", 2246, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "FenreNor.SqlSyntax", 0, 0, null)}, null, 0, 0, 0);
                MethodData[] result = new MethodData[1];
                result[0] = methodData;
                return result;
            }

            if (methodName.equals("getjoincondition")) {
                MethodData methodData = CreateMethodData("GetJoinCondition", "GetJoinCondition", 196, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, null), this.createParameterInfo("sLeft", "System.String", 1, 0, null), this.createParameterInfo("sRight", "System.String", 2, 0, null)}, null, 0, 0, 6);
                MethodData[] result = new MethodData[1];
                result[0] = methodData;
                return result;
            }

            if (methodName.equals("getschemaonlycommandbehavior")) {
                MethodData methodData = CreateMethodData("GetSchemaOnlyCommandBehavior", "GetSchemaOnlyCommandBehavior", 707, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Data.CommandBehavior", 0, 0, null)}, null, 0, 0, 2);
                MethodData[] result = new MethodData[1];
                result[0] = methodData;
                return result;
            }

            if (methodName.equals("schemaonlycommand")) {
                MethodData methodData = CreateMethodData("SchemaOnlyCommand", "SchemaOnlyCommand", 198, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, null), this.createParameterInfo("sNoPagingQuery", "System.String", 1, 0, null)}, null, 0, 0, 3);
                MethodData[] result = new MethodData[1];
                result[0] = methodData;
                return result;
            }

            if (methodName.equals("timeperiodformula")) {
                MethodData methodData = CreateMethodData("TimePeriodFormula", "TimePeriodFormula", 196, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, null), this.createParameterInfo("sFormattedDbField", "System.String", 1, 0, null), this.createParameterInfo("sTimePeriod", "System.String", 2, 0, null)}, null, 0, 0, 4);
                MethodData[] result = new MethodData[1];
                result[0] = methodData;
                return result;
            }

            // Any name without a descriptor, including a wrongly cased one, yields null rather
            // than an empty array.
            return null;
        }

    }
}
