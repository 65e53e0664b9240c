// Stand-in for the converted JSON library's rdNewtonsoft.Json.JsonTextReader: reads JSON tokens from text
// through jackson-core. Several top-level values may follow each other; a string holding an ISO 8601
// date-time is read as a Date token holding a system.DateTime.
package rdNewtonsoft.Json;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.regex.Pattern;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;

import clr.compiler.Boxer;
import system.DateTime;

public class JsonTextReader extends system.Object
{
    private static final JsonFactory FACTORY = new JsonFactory();
    private static final Pattern ISO_DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}(\\.\\d+)?(Z|[+-]\\d{2}:\\d{2})?");

    private final transient JsonParser parser;
    private int tokenType = JsonToken.None;
    private Object value;

    public JsonTextReader(Reader reader)
    {
        try
        {
            parser = FACTORY.createParser(reader);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    // Moves to the next token; false at the end of the input
    public boolean Read()
    {
        try
        {
            com.fasterxml.jackson.core.JsonToken token = parser.nextToken();
            value = null;
            if (token == null)
            {
                tokenType = JsonToken.None;
                return false;
            }
            switch (token)
            {
                case START_OBJECT: tokenType = JsonToken.StartObject; break;
                case END_OBJECT: tokenType = JsonToken.EndObject; break;
                case START_ARRAY: tokenType = JsonToken.StartArray; break;
                case END_ARRAY: tokenType = JsonToken.EndArray; break;
                case FIELD_NAME: tokenType = JsonToken.PropertyName; value = parser.getCurrentName(); break;
                // An integer beyond the long range makes jackson throw here, where the library
                // reads it as a BigInteger.
                case VALUE_NUMBER_INT: tokenType = JsonToken.Integer; value = Boxer.Box(parser.getLongValue()); break;
                case VALUE_NUMBER_FLOAT: tokenType = JsonToken.Float; value = parser.getDoubleValue(); break;
                case VALUE_TRUE:
                case VALUE_FALSE: tokenType = JsonToken.Boolean; value = Boxer.Box(parser.getBooleanValue()); break;
                case VALUE_NULL: tokenType = JsonToken.Null; break;
                default:
                    String text = parser.getText();
                    // Only this ISO form becomes a date, so the library's /Date(...)/ form stays a
                    // string here.
                    tokenType = ISO_DATE.matcher(text).matches() ? JsonToken.Date : JsonToken.String;
                    value = tokenType == JsonToken.Date ? ToDateTime(text) : text;
            }
            return true;
        }
        catch (IOException e)
        {
            // The error that escapes is jackson's own exception, not the library's
            // JsonReaderException.
            throw JsonTextReader.<RuntimeException>Rethrow(e);
        }
    }

    // Throws the parser's own error, unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException Rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    // A date with an offset other than Z is moved to this machine's time zone
    private static DateTime ToDateTime(String text)
    {
        LocalDateTime d = text.length() > 19 && !text.endsWith("Z") && text.matches(".*[+-]\\d{2}:\\d{2}")
            ? OffsetDateTime.parse(text).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
            : LocalDateTime.parse(text.endsWith("Z") ? text.substring(0, text.length() - 1) : text);
        DateTime result = new DateTime();
        // The time is cut to whole milliseconds and given no DateTimeKind, where the library keeps
        // 100-nanosecond ticks and marks a Z date as Utc.
        result.__Ctor__(d.getYear(), d.getMonthValue(), d.getDayOfMonth(), d.getHour(), d.getMinute(), d.getSecond(), d.getNano() / 1000000);
        return result;
    }

    public int get_TokenType()
    {
        return tokenType;
    }

    public Object get_Value()
    {
        return value;
    }

    public void Close()
    {
        try
        {
            parser.close();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
