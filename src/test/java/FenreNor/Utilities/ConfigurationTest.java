/*
 * Checks Configuration's static helpers: BufferFirstRow and BufferRowCount, which turn a row
 * number and further integer arguments into the first row and the row count of a buffer window,
 * and GetConnectionElement, which finds a Connection element by its ID anywhere in a settings
 * XmlDocument, including IDs that hold quote characters.
 */
package FenreNor.Utilities;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

class ConfigurationTest {
    @Test
    void bufferWindowForARequestInALaterSegment() {
        assertEquals(2000, Configuration.BufferFirstRow(2500, 20));
    }

    @Test
    void bufferFirstRowRules() {
        // Rows near the start give 1 rather than a negative start, while 990 with 20 gives 799 and
        // with 300 gives 699.
        assertEquals(1, Configuration.BufferFirstRow(50, 20));
        assertEquals(799, Configuration.BufferFirstRow(990, 20));
        assertEquals(699, Configuration.BufferFirstRow(990, 300));
        assertEquals(1800, Configuration.BufferFirstRow(1990, 20));
        assertEquals(1400, Configuration.BufferFirstRow(1500, 600));
        // A row of -1 comes back unchanged, as does 5000 when the second argument is 1001.
        assertEquals(-1, Configuration.BufferFirstRow(-1, 20));
        assertEquals(5000, Configuration.BufferFirstRow(5000, 1001));
        assertEquals(299, Configuration.BufferFirstRow(490, 20, 500));
        assertEquals(1, Configuration.BufferFirstRow(190, 20, 200));
        assertEquals(899, Configuration.BufferFirstRow(990, 20, 1000, 100));
        assertEquals(1900, Configuration.BufferFirstRow(1990, 20, 1000, 100));
    }

    @Test
    void bufferRowCountAndLimit() {
        // A negative count gives -1; a count under the limit is raised to 1000, and 5000 is kept.
        assertEquals(-1, Configuration.BufferRowCount(-5));
        assertEquals(1000, Configuration.BufferRowCount(50));
        assertEquals(5000, Configuration.BufferRowCount(5000));
        assertEquals(1000, Configuration.BufferRowLimit());
    }

    private static String attr(XmlElement el, String name) {
        return ((XmlNode) el).SelectSingleNode("@" + name).get_Value();
    }

    @Test
    void connectionLookup() {
        XmlDocument doc = new XmlDocument();
        // Two elements carry ID 'a', and 'x"y' sits under Other, so the lookup is not limited to
        // Connections and the N='1' expected below is the one met first in document order.
        doc.LoadXml("<Settings><Connections><Connection ID='a' N='1'/><Connection ID=\"O'B\"/></Connections>"
            + "<Other><Connection ID='x&quot;y'/><Connection ID='a' N='2'/><Connection ID='p&apos;&quot;q'/></Other></Settings>");
        XmlElement a = Configuration.GetConnectionElement("a", doc);
        assertEquals("Connection", a.get_Name());
        assertEquals("1", attr(a, "N"));
        // An ID with only an apostrophe or only a double quote is still found.
        assertEquals("O'B", attr(Configuration.GetConnectionElement("O'B", doc), "ID"));
        assertEquals("x\"y", attr(Configuration.GetConnectionElement("x\"y", doc), "ID"));
        assertNull(Configuration.GetConnectionElement("zz", doc));
        assertNull(Configuration.GetConnectionElement("", doc));
        assertNull(Configuration.GetConnectionElement(null, doc));
        assertNull(Configuration.GetConnectionElement("p'\"q", doc)); // unquotable
    }
}
