// Stand-in for the converted JSON library's rdNewtonsoft.Json.Linq.JArray.
package rdNewtonsoft.Json.Linq;

import java.io.IOException;

import com.fasterxml.jackson.core.JsonGenerator;

import clr.compiler.GenericHelper;
import system.Collections.Generic.IEnumerator_1;
import system.Collections.Generic.List_1;

public class JArray extends JContainer
{
    private final List_1 items = new List_1(GenericHelper.GetType("System.Collections.Generic.List`1[rdNewtonsoft.Json.Linq.JToken]", null, 0));

    /**
     * A null item is kept as null, where the library adds a null JValue, so toString then throws a
     * NullPointerException at that entry.
     */
    public void Add(JToken item)
    {
        items.Add$V$List_1$LSystem_Object$$$T$$(item);
    }

    public JToken get_Item$LrdNewtonsoft_Json_Linq_JToken$$$JArray$I$(int index)
    {
        return (JToken)items.get_Item$LSystem_Object$$$T$$List_1$I$(index);
    }

    public IEnumerator_1 GetEnumerator$TLSystem_Collections_Generic_IEnumerator_1$$$LrdNewtonsoft_Json_Linq_JToken$$$T$JArray$$()
    {
        return items.GetEnumerator$TLSystem_Collections_Generic_IEnumerator_1$$$LSystem_Object$$$T$$T$IEnumerable_1$$();
    }

    public int get_Count() { return items.get_Count(); }

    public int get_Type() { return JTokenType.Array; }

    void WriteTo(JsonGenerator generator) throws IOException
    {
        generator.writeStartArray();
        for (int i = 0; i < get_Count(); i++)
            get_Item$LrdNewtonsoft_Json_Linq_JToken$$$JArray$I$(i).WriteTo(generator);
        generator.writeEndArray();
    }
}
