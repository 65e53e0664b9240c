/*
 * Checks JsonToXml.ConvertFile when a template of Col elements shapes the output: each Col maps a
 * JsonToken path to a ColumnName, and may be skipped or fold an array path with an
 * AggregateFunction. The convert helper writes the JSON to a temporary file, wraps the Col markup
 * in a Template root, passes that root with the row name "Row" and returns the output path, which
 * the tests query through JsonToXmlTest.xp. Rows appear under /rdData/Row, one per element reached
 * by a [*] path that has no aggregate.
 */
package FenreNor.Utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import system.Xml.XmlDocument;

class JsonTemplatesTest
{
    @TempDir
    Path dir;

    private String convert(String json, String template) throws Exception
    {
        Path in = dir.resolve("in.json"), out = dir.resolve("out.xml");
        Files.writeString(in, json);
        XmlDocument t = new XmlDocument();
        t.LoadXml("<Template>" + template + "</Template>");
        assertTrue(new JsonToXml().ConvertFile(in.toString(), out.toString(), "Row", t.get_DocumentElement()));
        return out.toString();
    }

    /**
     * The extra text is pasted in raw, so it can add any further attributes such as
     * AggregateFunction or SkipColumn.
     */
    private static String col(String name, String token, String extra)
    {
        return "<Col ColumnName='" + name + "' JsonToken='" + token + "' " + extra + "/>";
    }

    @Test
    void oneRowPerItemWithOrderColumnsRepeated() throws Exception
    {
        String out = convert("[{\"id\":\"A1\",\"note\":\"n\",\"when\":\"2021-03-04T05:06:07\",\"items\":[{\"price\":10},{\"price\":20}]},"
                + "{\"id\":\"B2\",\"note\":\"n\",\"when\":\"2021-03-04T05:06:07\",\"items\":[{\"price\":5}]}]",
            col("Order Id", "id", "") + col("Price", "items[*].price", "")
                + col("Total", "items[*].price", "AggregateFunction='SumValues'")
                + col("Note", "note", "SkipColumn='True'") + col("When", "when", ""));
        assertEquals("3", JsonToXmlTest.xp(out, "count(/rdData/Row)"));
        // Two orders with two and one items give three rows: the order's id is repeated on each
        // item row, Price takes each item's own value, and Total sums only that order's items,
        // 10+20=30 for A1 and 5 for B2.
        String[][] rows = { { "A1", "10", "30" }, { "A1", "20", "30" }, { "B2", "5", "5" } };
        for (int i = 0; i < 3; i++)
        {
            String r = "/rdData/Row[" + (i + 1) + "]/@";
            // The space in "Order Id" is written as _x0020_ in the attribute name.
            assertEquals(rows[i][0], JsonToXmlTest.xp(out, r + "Order_x0020_Id"));
            assertEquals(rows[i][1], JsonToXmlTest.xp(out, r + "Price"));
            assertEquals(rows[i][2], JsonToXmlTest.xp(out, r + "Total"));
            assertEquals("2021-03-04T05:06:07", JsonToXmlTest.xp(out, r + "When"));
        }
        // SkipColumn='True' keeps Note out of every row.
        assertEquals("0", JsonToXmlTest.xp(out, "count(//@Note)"));
    }

    @Test
    void aggregateFunctions() throws Exception
    {
        // Traced on v=[10,2.0,null,2,10,3,6]: the null is skipped, so the count is 6, the sum 33
        // and the average 5.5; 2.0 prints as 2 in the concatenation; sorted 2,2,3,6,10,10 gives
        // median (3+6)/2=4.5; 10 and 2 both occur twice and the expected mode is 10, the one met
        // first.
        String[][] expected = { { "SumValues", "33" }, { "AverageValue", "5.5" }, { "CountValues", "6" },
            { "ConcatValues", "10,2,2,10,3,6" }, { "MinValue", "2" }, { "MaxValue", "10" }, { "MedianValue", "4.5" },
            { "ModeValue", "10" }, { "FirstValue", "10" }, { "LastValue", "6" } };
        StringBuilder t = new StringBuilder();
        for (String[] e : expected)
            t.append(col(e[0], "v[*]", "AggregateFunction='" + e[0] + "'"));
        // In the mixed array ["b",10,"a"] values compare as text, so "10" is the minimum and "b"
        // the maximum.
        t.append(col("MinText", "w[*]", "AggregateFunction='MinValue'"));
        t.append(col("MaxText", "w[*]", "AggregateFunction='MaxValue'"));
        t.append(col("MinDate", "d[*]", "AggregateFunction='MinValue'"));
        t.append(col("MaxDate", "d[*]", "AggregateFunction='MaxValue'"));
        // Empty strings are kept in the concatenation, giving ",,x\ny" with the newline intact.
        t.append(col("Concat", "e[*]", "AggregateFunction='ConcatValues'"));
        // 0.1+0.2 is expected as "0.3", not the binary double sum 0.30000000000000004.
        t.append(col("Sum", "f[*]", "AggregateFunction='SumValues'"));
        String out = convert("{\"v\":[10,2.0,null,2,10,3,6],\"w\":[\"b\",10,\"a\"],\"d\":[\"2021-12-01T00:00:00\",\"2022-02-01T00:00:00\"],"
            + "\"e\":[\"\",\"\",\"x\\ny\"],\"f\":[0.1,0.2]}", t.toString());
        // The root is a single object and every [*] column is aggregated, so exactly one row
        // results.
        assertEquals("1", JsonToXmlTest.xp(out, "count(/rdData/Row)"));
        for (String[] e : expected)
            assertEquals(e[1], JsonToXmlTest.xp(out, "/rdData/Row/@" + e[0]), e[0]);
        assertEquals("10", JsonToXmlTest.xp(out, "/rdData/Row/@MinText"));
        assertEquals("b", JsonToXmlTest.xp(out, "/rdData/Row/@MaxText"));
        assertEquals("2021-12-01T00:00:00", JsonToXmlTest.xp(out, "/rdData/Row/@MinDate"));
        assertEquals("2022-02-01T00:00:00", JsonToXmlTest.xp(out, "/rdData/Row/@MaxDate"));
        assertEquals(",,x\ny", JsonToXmlTest.xp(out, "/rdData/Row/@Concat"));
        assertEquals("0.3", JsonToXmlTest.xp(out, "/rdData/Row/@Sum"));
    }

    @Test
    void emptyArrayGivesNoRow() throws Exception
    {
        String out = convert("{\"id\":1,\"items\":[]}", col("Id", "id", "") + col("Price", "items[*].price", ""));
        assertEquals("0", JsonToXmlTest.xp(out, "count(/rdData/Row)"));
    }
}
