/*
 * Checks that JsonCommon.FormatJson breaks lines and indents four spaces per level only outside
 * string literals, leaving braces, commas, colons and escaped quotes or backslashes inside strings
 * untouched.
 */
package FenreNor.Utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JsonCommonTest
{
    @Test
    void breaksAndIndentsOutsideStringsOnly()
    {
        String n = System.lineSeparator();
        String json = "{\"a\":[1,2],\"b\":\"x\\\"{,:}\",\"c\":\"d\\\\\"}";
        String expected = "{" + n
            + "    \"a\": [" + n
            + "        1," + n
            + "        2" + n
            + "    ]," + n
            + "    \"b\": \"x\\\"{,:}\"," + n
            + "    \"c\": \"d\\\\\"" + n
            + "}";
        assertEquals(expected, JsonCommon.FormatJson(json));
    }
}
