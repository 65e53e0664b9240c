// Stand-in for the converted JSON library's rdNewtonsoft.Json.Linq.JObject: properties in document order.
package rdNewtonsoft.Json.Linq;

import java.io.IOException;
import java.util.LinkedHashMap;

import com.fasterxml.jackson.core.JsonGenerator;

import clr.compiler.GenericHelper;
import system.Collections.Generic.IEnumerable_1;
import system.Collections.Generic.List_1;

public class JObject extends JContainer
{
    private final LinkedHashMap<String, JProperty> properties = new LinkedHashMap<>();

    public void Add(String propertyName, JToken value)
    {
        // A name already present keeps its place and takes the new value, where the library's
        // JObject.Add throws ArgumentException.
        properties.put(propertyName, new JProperty(propertyName, value));
    }

    JToken Property(String propertyName)
    {
        JProperty p = properties.get(propertyName);
        return p == null ? null : p.get_Value();
    }

    public IEnumerable_1 Properties()
    {
        List_1 list = new List_1(GenericHelper.GetType("System.Collections.Generic.List`1[rdNewtonsoft.Json.Linq.JProperty]", null, 0));
        for (JProperty p : properties.values())
            list.Add$V$List_1$LSystem_Object$$$T$$(p);
        return list;
    }

    public int get_Count() { return properties.size(); }

    public int get_Type() { return JTokenType.Object; }

    void WriteTo(JsonGenerator generator) throws IOException
    {
        generator.writeStartObject();
        for (JProperty p : properties.values())
            p.WriteTo(generator);
        generator.writeEndObject();
    }
}
