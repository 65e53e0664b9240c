/*
 * Checks how GroupDetail merges the join keys of its columns and how it picks the next free group
 * ID.
 */
package FenreNor.ActiveSql;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import system.Collections.Generic.List_1;
import system.Xml.XmlDocument;

class GroupDetailTest {
    /**
     * Builds a column holding the given keys; with no keys, the list stays empty.
     */
    private static FieldDetail field(String... keys) {
        FieldDetail f = new FieldDetail();
        for (String k : keys) f.JoinKeys.Add$V$List_1$LSystem_Object$$$T$$(k);
        return f;
    }

    @Test
    void joinKeysAreDistinctInFirstSeenOrder() {
        GroupDetail g = new GroupDetail();
        g.ColumnDetails.Add$V$List_1$LSystem_Object$$$T$$(field("a", "b"));
        g.ColumnDetails.Add$V$List_1$LSystem_Object$$$T$$(field("b", "c"));
        g.ColumnDetails.Add$V$List_1$LSystem_Object$$$T$$(field());
        // Keys a, b from the first column and b, c from the second merge to a, b, c: duplicates
        // are dropped, the order of first appearance is kept, and the empty column adds nothing.
        List_1 keys = g.GetJoinKeys();
        assertEquals(3, keys.get_Count());
        for (int i = 0; i < 3; i++) assertEquals("abc".substring(i, i + 1), keys.get_Item$LSystem_Object$$$T$$List_1$I$(i));
    }

    @Test
    void nextGroupIdSkipsUsedIds() {
        XmlDocument doc = new XmlDocument();
        doc.LoadXml("<DataLayer><SqlGroup ID='rdGrp1'/><X><SqlGroup ID='rdGrp0'/></X><SqlGroup ID='rdGrp3'/></DataLayer>");
        // IDs 0, 1 and 3 are taken, including the nested rdGrp0, so the expected 2 is the gap, not
        // one past 3.
        assertEquals("rdGrp2", GroupDetail.GetNextGroupID(doc.get_DocumentElement()));
    }
}
