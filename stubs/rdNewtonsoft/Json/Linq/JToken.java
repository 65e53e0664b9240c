// Stand-in for the converted JSON library's rdNewtonsoft.Json.Linq.JToken, the base of the JSON tree.
package rdNewtonsoft.Json.Linq;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;

import rdNewtonsoft.Json.JsonTextReader;
import rdNewtonsoft.Json.JsonToken;

public abstract class JToken extends system.Object
{
    private static final JsonFactory FACTORY = new JsonFactory();
    private static final Pattern PATH_PART = Pattern.compile("([^.\\[\\]]+)|\\[(\\d+)\\]");

    public abstract int get_Type();

    abstract void WriteTo(JsonGenerator generator) throws IOException;

    // Reads the whole value the reader stands on, leaving the reader on that value's last token
    public static JToken ReadFrom(JsonTextReader reader)
    {
        switch (reader.get_TokenType())
        {
            case JsonToken.StartObject:
                JObject o = new JObject();
                while (reader.Read() && reader.get_TokenType() == JsonToken.PropertyName)
                {
                    String name = (String)reader.get_Value();
                    reader.Read();
                    o.Add(name, ReadFrom(reader));
                }
                return o;
            case JsonToken.StartArray:
                JArray a = new JArray();
                while (reader.Read() && reader.get_TokenType() != JsonToken.EndArray)
                    a.Add(ReadFrom(reader));
                return a;
            case JsonToken.Integer: return new JValue(reader.get_Value(), JTokenType.Integer);
            case JsonToken.Float: return new JValue(reader.get_Value(), JTokenType.Float);
            case JsonToken.String: return new JValue(reader.get_Value(), JTokenType.String);
            case JsonToken.Boolean: return new JValue(reader.get_Value(), JTokenType.Boolean);
            case JsonToken.Null: return new JValue(null, JTokenType.Null);
            case JsonToken.Date: return new JValue(reader.get_Value(), JTokenType.Date);
            // A reader still on None is not moved forward first, as the library's ReadFrom does,
            // and the error is an IllegalStateException rather than JsonReaderException.
            default: throw new IllegalStateException("Error reading JToken from JsonReader. Current JsonReader item is not an object: " + JsonToken.Box(reader.get_TokenType()));
        }
    }

    // A path of property names joined by '.', each maybe followed by indexes [n]; null where nothing is there
    public JToken SelectToken(String path)
    {
        JToken current = this;
        // Only plain names and [n] indexes are read; $ and * count as property names, and
        // characters the pattern skips are ignored, unlike the library's path syntax.
        Matcher m = PATH_PART.matcher(path);
        while (current != null && m.find())
        {
            if (m.group(1) != null)
                current = current instanceof JObject ? ((JObject)current).Property(m.group(1)) : null;
            else
            {
                int index = java.lang.Integer.parseInt(m.group(2));
                current = current instanceof JArray && index < ((JArray)current).get_Count() ? ((JArray)current).get_Item$LrdNewtonsoft_Json_Linq_JToken$$$JArray$I$(index) : null;
            }
        }
        return current;
    }

    // The JSON text
    public String toString()
    {
        // The text is compact, where the library's ToString indents by default.
        StringWriter text = new StringWriter();
        try (JsonGenerator generator = FACTORY.createGenerator(text))
        {
            WriteTo(generator);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        return text.toString();
    }
}
