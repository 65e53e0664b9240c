/*
 * Checks the SQL literal text SafeSql.Create produces, read through toString, for numbers,
 * strings, booleans, time spans, byte arrays, lists, nulls, DateTime and MySqlDateTime values,
 * with an optional flag that wraps strings in LOWER and an optional integer that picks the date
 * and escaping syntax; it also checks the static helpers.
 */
package FenreNor.Utilities;

import static org.junit.jupiter.api.Assertions.*;

import MySql.Data.Types.MySqlDateTime;
import clr.compiler.Boxer;
import org.junit.jupiter.api.Test;
import system.ClrUInt8Array;
import system.DBNull;
import system.DateTime;
import system.Guid;
import system.TimeSpan;
import system.Type;
import system.Collections.Generic.List_1;

class SafeSqlTest {
    private static List_1 list(java.lang.Object... items) {
        List_1 l = new List_1(null);
        for (java.lang.Object o : items) l.Add$V$List_1$LSystem_Object$$$T$$(o);
        return l;
    }

    /**
     * 2020-01-02 03:04:05.678, set through DateTime's __Ctor__ after default construction.
     */
    private static DateTime date() {
        DateTime d = new DateTime();
        d.__Ctor__(2020, 1, 2, 3, 4, 5, 678);
        return d;
    }

    @Test
    void listOfValuesBecomesSqlInList() {
        // A list becomes a parenthesised comma list; the flag wraps only the string in LOWER, and
        // true becomes 1.
        assertEquals("(7,LOWER('O''B'),1)", SafeSql.Create(list(Boxer.Box(7), "O'B", Boxer.Box(true)), true).toString());
    }

    @Test
    void toStringBranches() {
        TimeSpan t = new TimeSpan();
        // Ticks are 100 ns each, so 937840000000 ticks are 93784 seconds, one day plus 7384
        // seconds.
        t.__Ctor__(937840000000L); // 1 day 02:03:04
        assertEquals("-12", SafeSql.Create(Boxer.Box(-12L)).toString());
        assertEquals("'O''B'", SafeSql.Create("O'B").toString());
        assertEquals("LOWER('O''B')", SafeSql.Create("O'B", true).toString());
        assertEquals("1", SafeSql.Create(Boxer.Box(true)).toString());
        assertEquals("0", SafeSql.Create(Boxer.Box(false)).toString());
        assertEquals("'1.02:03:04'", SafeSql.Create(t).toString());
        // Each byte becomes two upper-case hex digits, 10 as 0A and 255 as FF, after a BINARY 0x
        // prefix.
        assertEquals("BINARY 0x0AFF", SafeSql.Create(new ClrUInt8Array(new byte[] {10, (byte) 255})).toString());
        assertEquals("()", SafeSql.Create(list()).toString());
        assertEquals("NULL", SafeSql.Create(null).toString());
        assertEquals("NULL", SafeSql.Create(DBNull.Value).toString());
        // A Guid fails with a message naming System.Guid.
        Exception e = assertThrows(Exception.class, () -> SafeSql.Create(new Guid()).toString());
        assertEquals("The data type [System.Guid] is not yet supported for SafeSql parameters", e.getMessage());
    }

    @Test
    void dateTimeBySyntaxAndMySqlDateTime() {
        // Syntax 1 gives ISO text with a T, syntax 4 a TO_TIMESTAMP call with six fraction digits
        // (678 ms as 678000), and no syntax a space between date and time.
        assertEquals("'2020-01-02T03:04:05.678'", SafeSql.Create(date(), 1).toString());
        assertEquals("TO_TIMESTAMP('2020-01-02 03:04:05.678000','YYYY-MM-DD HH24:MI:SS.FF6')", SafeSql.Create(date(), 4).toString());
        assertEquals("'2020-01-02 03:04:05.678'", SafeSql.Create(date()).toString());
        assertEquals("('2020-01-02T03:04:05.678')", SafeSql.Create(list(date()), 1).toString());
        // With syntax 2 the backslash is doubled as well as the apostrophe, so a\'b becomes
        // 'a\\''b'.
        assertEquals("'a\\\\''b'", SafeSql.Create("a\\'b", 2).toString());
        // A MySqlDateTime is read as its date, millisecond 6 printing as .006; the null value and
        // a zero date both give NULL.
        assertEquals("'2020-01-02 03:04:05.006'", SafeSql.Create(new MySqlDateTime(2020, 1, 2, 3, 4, 5, 6)).toString());
        assertEquals("NULL", SafeSql.Create(new MySqlDateTime()).toString());
        assertEquals("NULL", SafeSql.Create(new MySqlDateTime(0, 0, 0, 0, 0, 0, 0)).toString());
    }

    @Test
    void staticHelpers() {
        // Apostrophes are doubled but no outer quotes are added.
        assertEquals("a''b''", SafeSql.SafeSQLNoOuterQuotes("a'b'"));
        // An open generic List type counts as enumerable, Int32 does not, and null gives false.
        assertTrue(SafeSql.IsTypeIEnumerable(Type.GetType("System.Collections.Generic.List`1", true)));
        assertFalse(SafeSql.IsTypeIEnumerable(Type.GetType("System.Int32", true)));
        assertFalse(SafeSql.IsTypeIEnumerable(null));
    }
}
