// Stand-in for the converted JSON library's rdNewtonsoft.Json.Linq.JProperty, a name and its value.
package rdNewtonsoft.Json.Linq;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;

public class JProperty extends JToken
{
    private final String name;
    private final JToken value;

    public JProperty(String name, JToken value)
    {
        this.name = name;
        // A null value stays null here, where the library stores a null JValue.
        this.value = value;
    }

    public String get_Name() { return name; }

    public JToken get_Value() { return value; }

    public int get_Type() { return JTokenType.Property; }

    void WriteTo(JsonGenerator generator) throws IOException
    {
        generator.writeFieldName(name);
        value.WriteTo(generator);
    }
}
