// Stand-in for the converted JSON library's rdNewtonsoft.Json.Linq.JValue: a string, an integer as
// system.ClrInt64, a float as Double, a boolean as system.ClrBoolean, a system.DateTime, or null.
package rdNewtonsoft.Json.Linq;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;

import clr.System.ObjectStaticWrapper;
import system.ClrBoolean;
import system.ClrInt64;
import system.Convert;
import system.DateTime;
import system.IConvertible;

public class JValue extends JToken implements IConvertible
{
    private final java.lang.Object value;
    private final int type;

    public JValue(java.lang.Object value, int type)
    {
        this.value = value;
        this.type = type;
    }

    public java.lang.Object get_Value() { return value; }

    public int get_Type() { return type; }

    public DateTime ToDateTime(java.lang.Object provider)
    {
        return Convert.ToDateTime(value);
    }

    void WriteTo(JsonGenerator generator) throws IOException
    {
        // A date is written in the "s" form, dropping fractions of a second and any time zone,
        // where the library writes both in its ISO 8601 text.
        if (value == null)
            generator.writeNull();
        else if (value instanceof ClrInt64)
            generator.writeNumber(((ClrInt64)value).getValue());
        else if (value instanceof Double)
            generator.writeNumber((Double)value);
        else if (value instanceof ClrBoolean)
            generator.writeBoolean(((ClrBoolean)value).getValue() != 0);
        else if (value instanceof DateTime)
            generator.writeString(((DateTime)value).ToString("s"));
        else
            generator.writeString(value.toString());
    }

    // The value's own text
    public String toString()
    {
        return ObjectStaticWrapper.toString(value);
    }
}
