/*
 * Pins the exact SQL text that each PostgreSQL-derived dialect emits, including which formulas
 * each one inherits and which it overrides.
 */
package FenreNor.ActiveSql;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import system.ObjectRefWrapper;

class QueryDialectsTest {
    private static final String Q = "SELECT a FROM t";

    @Test
    void vertica() {
        QueryVertica q = new QueryVertica();
        assertEquals(10, q.get_Syntax());
        ObjectRefWrapper mask = new ObjectRefWrapper();
        // A boolean field is cast to integer for the aggregate and back to boolean, and the mask
        // holds the same wrapping around {0}.
        assertEquals("max((flag)::integer)::boolean", q.AggregateFormula("MAX", "flag", "Boolean", mask));
        assertEquals("max(({0})::integer)::boolean", mask.getValue());
        // A type that is not boolean falls back to the base, which lower-cases the function name.
        assertEquals("sum(amount)", q.AggregateFormula("Sum", "amount", "int4", mask));
        assertEquals("sum({0})", mask.getValue());
        // Vertica replaces only LastDayOfQuarter; the start of the month is inherited from
        // PostgreSQL.
        assertEquals("ADD_MONTHS(date_trunc('quarter',d)::date,3)-1", q.TimePeriodFormula("d", "LastDayOfQuarter"));
        assertEquals("date_trunc('month',d)::date", q.TimePeriodFormula("d", "FirstDayOfMonth"));
        // Vertica joins with <=>, its null-safe equality, while Redshift keeps the base form (a =
        // b).
        assertEquals("(a.k <=> b.k)", q.GetJoinCondition("a.k", "b.k"));
        // Vertica goes back to the base schema read, with behaviour 2 and the query unchanged,
        // unlike PostgreSQL and Redshift, which use 0 and a LIMIT 0 wrapper.
        assertEquals(2, q.GetSchemaOnlyCommandBehavior());
        assertEquals(Q, q.SchemaOnlyCommand(Q));
        assertInstanceOf(QueryVertica.class, q.CreateSubInstance());
    }

    @Test
    void redshift() {
        QueryRedshift q = new QueryRedshift();
        assertEquals(9, q.get_Syntax());
        assertEquals("date_trunc('year',d)::date", q.TimePeriodFormula("d", "FirstDayOfYear"));
        assertEquals("(date_trunc('quarter',d) + interval '3 month' - interval '1 day')::date",
                q.TimePeriodFormula("d", "LastDayOfQuarter"));
        assertEquals("(a = b)", q.GetJoinCondition("a", "b"));
        assertEquals(0, q.GetSchemaOnlyCommandBehavior());
        assertEquals("SELECT * FROM (" + Q + ") rdSchemaOnly LIMIT 0", q.SchemaOnlyCommand(Q));
        assertEquals(QueryRedshift.class, q.CreateSubInstance().getClass());
    }

    @Test
    void infoBright() {
        QueryInfoBright q = new QueryInfoBright();
        assertEquals(5, q.get_Syntax());
        assertEquals("concat(DATE_PART('year',(d)::date),'-',DATE_PART('month',(d)::date),'-01')::date",
                q.TimePeriodFormula("d", "FirstDayOfMonth"));
        assertEquals("concat(DATE_PART('year',(d)::date),'-',(DATE_PART('quarter',(d)::date)-1)*3+1,'-01')::date",
                q.TimePeriodFormula("d", "FirstDayOfQuarter"));
        assertEquals("concat(DATE_PART('year',(d)::date),'-01','-01')::date", q.TimePeriodFormula("d", "FirstDayOfYear"));
        ObjectRefWrapper mask = new ObjectRefWrapper();
        assertEquals("min((flag)::integer)::boolean", q.AggregateFormula("MIN", "flag", "boolean", mask));
        assertEquals("min(({0})::integer)::boolean", mask.getValue());
        // A period the dialect does not know comes back as the bare field.
        assertEquals("d", q.TimePeriodFormula("d", "Week"));
    }
}
