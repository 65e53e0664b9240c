/*
 * Checks Lists.Union_1 and StringLengthComparer through the List_1 and IComparer_1 types. Union_1
 * appends the source items not already in the target and returns how many it added; the comparer
 * puts longer strings first, equal lengths in reverse culture order, and null last, both when
 * called directly and through the IComparer_1 interface method used by Arrays.sort.
 */
package FenreNor.Utilities;

import static org.junit.jupiter.api.Assertions.*;

import clr.compiler.Boxer;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import system.Collections.Generic.IComparer_1;
import system.Collections.Generic.List_1;

class ListsAndComparerTest {
    private static List_1 list(java.lang.Object... items) {
        List_1 l = new List_1(null);
        for (java.lang.Object o : items) l.Add$V$List_1$LSystem_Object$$$T$$(o);
        return l;
    }

    private static java.lang.Object[] items(List_1 l) {
        java.lang.Object[] a = new java.lang.Object[l.get_Count()];
        for (int i = 0; i < a.length; i++) a[i] = l.get_Item$LSystem_Object$$$T$$List_1$I$(i);
        return a;
    }

    @Test
    void unionAppendsOnlyNewItems() {
        List_1 target = list("a", Boxer.Box(1));
        // "a" and 1 are already present, "b" is added once though listed twice, and "c" is added,
        // so 2 is returned.
        assertEquals(2, Lists.Union_1(target, list(Boxer.Box(1), "b", "a", "b", "c"), null));
        assertArrayEquals(new java.lang.Object[] {"a", Boxer.Box(1), "b", "c"}, items(target));
    }

    @Test
    void unionWithNullSourceLeavesTarget() {
        List_1 target = list("a");
        assertEquals(0, Lists.Union_1(target, null, null));
        assertEquals(1, target.get_Count());
    }

    @Test
    void sortsLongestFirstThroughIComparer() {
        IComparer_1 c = new StringLengthComparer();
        String[] s = {"b", null, "ccc", "a", "dd"};
        Arrays.sort(s, (x, y) -> c.Compare$I$IComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(x, y));
        assertArrayEquals(new String[] {"ccc", "dd", "b", "a", null}, s);
    }

    @Test
    void compareRules() {
        StringLengthComparer c = new StringLengthComparer();
        assertTrue(c.Compare("abc", "zz") < 0);
        assertTrue(c.Compare("zz", "abc") > 0);
        // Equal lengths go in reverse order, so "b" comes before "a".
        assertTrue(c.Compare("b", "a") < 0);
        assertTrue(c.Compare("a", "B") > 0); // culture order: a before B, so B first
        assertEquals(0, c.Compare("ab", "ab"));
        // A null sorts after any string, and two nulls are equal.
        assertTrue(c.Compare(null, "a") > 0);
        assertTrue(c.Compare("a", null) < 0);
        assertEquals(0, c.Compare(null, null));
    }
}
