/*
 * Checks JsonDataReader over a temporary file holding a top-level array: each ReadToObject call
 * moves to the next object, which GetObject then returns, and past the last one ReadToObject gives
 * false and GetObject null. A missing file makes the constructor throw, with the path in the
 * message.
 */
package FenreNor.Utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import rdNewtonsoft.Json.Linq.JObject;

class JsonDataReaderTest
{
    @TempDir
    Path dir;

    @Test
    void readsEachObjectInTurnThenFalse() throws Exception
    {
        Path f = dir.resolve("data.json");
        Files.writeString(f, "[{\"a\":1},{\"b\":{\"c\":\"x\"}}]");
        JsonDataReader r = new JsonDataReader(f.toString());
        assertTrue(r.ReadToObject());
        // The current token type is reported by name as a string.
        assertEquals("StartObject", r.TokenType());
        JObject first = r.GetObject();
        assertEquals("{\"a\":1}", first.toString());
        assertTrue(r.ReadToObject());
        assertEquals("{\"b\":{\"c\":\"x\"}}", r.GetObject().toString());
        assertFalse(r.ReadToObject());
        assertNull(r.GetObject());
        r.Close();
        r.Dispose();
    }

    @Test
    void missingFileThrows()
    {
        String f = dir.resolve("none.json").toString();
        RuntimeException e = assertThrows(RuntimeException.class, () -> new JsonDataReader(f));
        assertEquals(f + " file not found.", e.getMessage());
    }
}
