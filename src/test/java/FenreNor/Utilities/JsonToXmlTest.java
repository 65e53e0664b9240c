/*
 * Checks JsonToXml in two modes. ConvertFile without a template writes each top-level array object
 * as a Row element under rdData, with nested objects and arrays as child elements; ConvertString
 * returns an XmlDocument whose Entry elements hold scalar values as attributes. The convert helper
 * writes the JSON to a temporary file and returns the output path, and xp evaluates an XPath over
 * that file with the JDK parser; JsonTemplatesTest uses xp too.
 */
package FenreNor.Utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fasterxml.jackson.core.JsonProcessingException;

import system.Xml.XmlDocument;
import system.Xml.XmlElement;

class JsonToXmlTest
{
    @TempDir
    Path dir;

    private String convert(String json) throws Exception
    {
        Path in = dir.resolve("in.json"), out = dir.resolve("out.xml");
        Files.writeString(in, json);
        assertTrue(new JsonToXml().ConvertFile(in.toString(), out.toString(), "Row"));
        return out.toString();
    }

    /**
     * Returns the string value of the expression, so count() comes back as text such as "2".
     */
    static String xp(String file, String expr) throws Exception
    {
        return XPathFactory.newInstance().newXPath().evaluate(expr,
            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file));
    }

    @Test
    void convertFileWritesOneRowPerObject() throws Exception
    {
        // Traced expectations: the scalar array tags repeats a tags element per value; each inner
        // array of m gets an Array wrapper with one Value per item, so m[1]/Array/Value[2] is 2;
        // "first name" becomes first_x0020_name; the second object, wrapped in a "Row" property,
        // is unwrapped so no Row sits inside a Row.
        String out = convert("[{\"id\":1,\"tags\":[\"x\",\"y\"],\"m\":[[1,2],[3]],"
            + "\"cust\":{\"name\":\"Ann\",\"addr\":{\"city\":\"Oslo\"}},"
            + "\"when\":\"2021-03-04T05:06:07\",\"first name\":\"Bo\"},{\"Row\":{\"id\":2}}]");
        assertEquals("2", xp(out, "count(/rdData/Row)"));
        assertEquals("1", xp(out, "/rdData/Row[1]/id"));
        assertEquals("2", xp(out, "count(/rdData/Row[1]/tags)"));
        assertEquals("y", xp(out, "/rdData/Row[1]/tags[2]"));
        assertEquals("2", xp(out, "/rdData/Row[1]/m[1]/Array/Value[2]"));
        assertEquals("3", xp(out, "/rdData/Row[1]/m[2]/Array/Value"));
        assertEquals("Oslo", xp(out, "/rdData/Row[1]/cust/addr/city"));
        assertEquals("2021-03-04T05:06:07", xp(out, "/rdData/Row[1]/when"));
        assertEquals("Bo", xp(out, "/rdData/Row[1]/first_x0020_name"));
        assertEquals("2", xp(out, "/rdData/Row[2]/id"));
        assertEquals("0", xp(out, "count(//Row/Row)"));

        // A leading byte order mark is tolerated.
        out = convert("\uFEFF[{\"id\":3}]");
        assertEquals("3", xp(out, "/rdData/Row/id"));

        // A "Row" key with a scalar value does not replace the object, so b still lands directly
        // in the Row.
        out = convert("[{\"Row\":1,\"b\":2}]");
        assertEquals("2", xp(out, "/rdData/Row/b"));
    }

    @Test
    void convertFileErrors() throws Exception
    {
        String missing = dir.resolve("none.json").toString();
        RuntimeException e = assertThrows(RuntimeException.class,
            () -> new JsonToXml().ConvertFile(missing, dir.resolve("o.xml").toString(), "Row"));
        // The message carries the input path followed by a period.
        assertEquals("Json data file not found. Filename = " + missing + ".", e.getMessage());

        // Only the second object is malformed, yet the whole call fails with a fixed message and
        // Jackson's JsonProcessingException as the cause.
        e = assertThrows(RuntimeException.class, () -> convert("[{\"a\":1},{\"b\":]"));
        assertEquals("Error reading or parsing JSON data.", e.getMessage());
        assertInstanceOf(JsonProcessingException.class, e.getCause());
    }

    @Test
    void convertStringGivesEntries()
    {
        // A single object gives one Entry: scalars become attributes, and the nested object n a
        // child element with its own attributes.
        XmlElement root = new JsonToXml().ConvertString("{\"a\":1,\"b\":\"x\",\"n\":{\"c\":true}}").get_DocumentElement();
        assertEquals("rdData", root.get_Name());
        assertEquals("1", root.SelectSingleNode("Entry/@a").get_Value());
        assertEquals("x", root.SelectSingleNode("Entry/@b").get_Value());
        assertEquals("true", root.SelectSingleNode("Entry/n/@c").get_Value());

        root = new JsonToXml().ConvertString("[{\"a\":1},{\"a\":2}]").get_DocumentElement();
        assertEquals("2", root.SelectSingleNode("Entry[2]/@a").get_Value());
        assertNull(root.SelectSingleNode("Entry[3]"));

        // "$date" in epoch milliseconds becomes a date attribute in local time of the system zone,
        // "@id" becomes attribute id without the @, an empty string stays empty, and 1e20 prints
        // as 1E+20.
        root = new JsonToXml().ConvertString("{\"when\":{\"$date\":1600000000000},\"@id\":\"7\",\"e\":\"\",\"x\":1e20}").get_DocumentElement();
        assertEquals("7", root.SelectSingleNode("Entry/@id").get_Value());
        assertEquals(LocalDateTime.ofInstant(Instant.ofEpochMilli(1600000000000L), ZoneId.systemDefault()).toString(),
            root.SelectSingleNode("Entry/when/@date").get_Value());
        assertEquals("", root.SelectSingleNode("Entry/@e").get_Value());
        assertEquals("1E+20", root.SelectSingleNode("Entry/@x").get_Value());

        // JSON null yields an rdData root with no children.
        XmlDocument doc = new JsonToXml().ConvertString("null");
        assertEquals("rdData", doc.get_DocumentElement().get_Name());
        assertFalse(doc.get_DocumentElement().get_HasChildNodes());
    }
}
