/*
 * Produces PostgreSQL SQL fragments by overriding parts of QueryBase: it groups time periods with
 * date_trunc, and it reads a schema by running a query wrapped to return no rows instead of using
 * a schema-only command behaviour. Aggregates and join conditions come unchanged from QueryBase.
 * Subclasses inherit these formulas and override get_Syntax and CreateSubInstance to keep their
 * own dialect, as the dialect tests check for Vertica and Redshift.
 */
package FenreNor.ActiveSql;

import FenreNor.SqlSyntax;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * PostgreSQL query builder: date_trunc time periods and a LIMIT 0 schema-only query. Base of the
 * Vertica, Redshift and InfoBright builders.
 */
public class QueryPostgreSql extends QueryBase implements Cloneable, ITypeableImplementable
{
    public QueryPostgreSql() {}

    public int get_Syntax() {
        return SqlSyntax.PostgreSQL;
    }

    /**
     * Returns a PostgreSQL builder, so a subclass that does not override this method would build
     * its sub-queries as PostgreSQL.
     */
    protected QueryBase CreateSubInstance() {
        return new QueryPostgreSql();
    }

    /**
     * First day of the month, quarter or year, or last day of the quarter, as a date; any other
     * period (null included) goes to the base.
     */
    protected String TimePeriodFormula(String sFormattedDbField, String sTimePeriod) {
        // A null period skips the comparisons. The comparisons are exact and case-sensitive, so
        // "firstdayofmonth" also falls through to the base, which returns the field unchanged.
        if (sTimePeriod != null) {
            if (StringStaticWrapper.op_Equality(sTimePeriod, "FirstDayOfMonth")) {
                // For field d this gives date_trunc('month',d)::date; the ::date cast drops the
                // time part that date_trunc keeps.
                return StringStaticWrapper.Format("date_trunc('month',{0})::date", sFormattedDbField);
            }
            if (StringStaticWrapper.op_Equality(sTimePeriod, "FirstDayOfQuarter")) {
                return StringStaticWrapper.Format("date_trunc('quarter',{0})::date", sFormattedDbField);
            }
            if (StringStaticWrapper.op_Equality(sTimePeriod, "FirstDayOfYear")) {
                return StringStaticWrapper.Format("date_trunc('year',{0})::date", sFormattedDbField);
            }
            if (StringStaticWrapper.op_Equality(sTimePeriod, "LastDayOfQuarter")) {
                // The start of the quarter plus three months is the first day of the next quarter,
                // and one day less is the last day of this quarter.
                return StringStaticWrapper.Format("(date_trunc('quarter',{0}) + interval '3 month' - interval '1 day')::date", sFormattedDbField);
            }
        }
        return super.TimePeriodFormula(sFormattedDbField, sTimePeriod);
    }

    /**
     * CommandBehavior.Default (0): the schema comes from a query that returns no rows.
     */
    public int GetSchemaOnlyCommandBehavior() {
        // Replaces the base's 2 with 0, because SchemaOnlyCommand already makes the query return
        // no rows.
        return 0;
    }

    /**
     * Wraps the query so that it returns its columns and no rows.
     */
    public String SchemaOnlyCommand(String sNoPagingQuery) {
        // For "SELECT a FROM t" this gives SELECT * FROM (SELECT a FROM t) rdSchemaOnly LIMIT 0;
        // PostgreSQL needs the alias on a sub-query in FROM.
        return StringStaticWrapper.Format("SELECT * FROM ({0}) rdSchemaOnly LIMIT 0", sNoPagingQuery);
    }

    private static Class thisClass;

    public Type _GetType() throws ClassNotFoundException {
        // Only an exact QueryPostgreSql gets this description; a subclass gets null unless it
        // overrides the method.
        return ((thisClass==null?(thisClass=java.lang.Class.forName("FenreNor.ActiveSql.QueryPostgreSql")):thisClass)==this.getClass())?__Attrib._INSTANCE:null;
    }

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    private void writeObject(ObjectOutputStream stream) {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this,stream,(thisClass==null?(thisClass=java.lang.Class.forName("FenreNor.ActiveSql.QueryPostgreSql")):thisClass));
        }catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public QueryPostgreSql(ITypeable typeable) {
        super(typeable);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final QueryPostgreSql.__Attrib _INSTANCE = new QueryPostgreSql.__Attrib();

        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            addTypeData("FenreNor.ActiveSql.QueryPostgreSql", "FenreNor", 1048576, null, null, null);
            addBaseType("FenreNor.ActiveSql.QueryBase");
        }
        public void createConstructorData() {
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
        }
        public void createPropertyData() {
            addPropertyData("Syntax", "FenreNor.SqlSyntax", 0, "get_Syntax", null, null, null);
        }
    }
}
