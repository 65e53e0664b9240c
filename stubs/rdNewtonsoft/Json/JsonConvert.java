// Stand-in for the converted JSON library's rdNewtonsoft.Json.JsonConvert: JSON text to a JSON tree or to XML.
package rdNewtonsoft.Json;

import java.io.StringReader;

import rdNewtonsoft.Json.Linq.JArray;
import rdNewtonsoft.Json.Linq.JObject;
import rdNewtonsoft.Json.Linq.JProperty;
import rdNewtonsoft.Json.Linq.JToken;
import rdNewtonsoft.Json.Linq.JValue;

import clr.System.Collections.Generic.IEnumerable_1StaticWrapper;
import system.ClrBoolean;
import system.Collections.Generic.IEnumerator_1;
import system.DateTime;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

public final class JsonConvert
{
    private JsonConvert() {}

    // The JObject, JArray or JValue of the text; null for the text "null"
    public static Object DeserializeObject(String value)
    {
        JsonTextReader reader = new JsonTextReader(new StringReader(value));
        // Text after the first value is ignored here; Json.NET's DeserializeObject throws on it.
        if (!reader.Read())
            return null;
        JToken token = JToken.ReadFrom(reader);
        return token instanceof JValue && ((JValue)token).get_Value() == null ? null : token;
    }

    // The object's properties as elements under a root element named rootName; a property named @x
    // becomes the attribute x of its object's element, and one named $x the attribute json:x
    public static XmlDocument DeserializeXmlNode(String value, String rootName)
    {
        XmlDocument doc = new XmlDocument();
        XmlElement root = doc.CreateElement(EncodeName(rootName));
        doc.AppendChild(root);
        Object token = DeserializeObject(value);
        if (token instanceof JObject)
            AddProperties(root, (JObject)token);
        return doc;
    }

    private static void AddProperties(XmlElement parent, JObject o)
    {
        IEnumerator_1 properties = IEnumerable_1StaticWrapper.GetEnumerator$TLSystem_Collections_Generic_IEnumerator_1$$$LSystem_Object$$$T$$T$IEnumerable_1$$(o.Properties());
        while (properties.MoveNext())
        {
            JProperty p = (JProperty)properties.get_Current$LSystem_Object$$$T$$IEnumerator_1$$();
            String name = p.get_Name();
            if (name.startsWith("@") || name.startsWith("$"))
                parent.SetAttribute((name.startsWith("$") ? "json:" : "") + EncodeName(name.substring(1)), Text((JValue)p.get_Value()));
            else
                AddNode(parent, EncodeName(name), p.get_Value());
        }
    }

    // An array gives one element per entry, each named after its property
    private static void AddNode(XmlElement parent, String name, JToken token)
    {
        if (token instanceof JArray)
        {
            JArray a = (JArray)token;
            for (int i = 0; i < a.get_Count(); i++)
                AddNode(parent, name, a.get_Item$LrdNewtonsoft_Json_Linq_JToken$$$JArray$I$(i));
            return;
        }
        XmlElement element = parent.get_OwnerDocument().CreateElement(name);
        ((XmlNode)parent).AppendChild(element);
        if (token instanceof JObject)
            AddProperties(element, (JObject)token);
        else if (((JValue)token).get_Value() != null)
            element.set_InnerText(Text((JValue)token));
    }

    // A value's text as JSON writes it, a date in the "s" form
    private static String Text(JValue token)
    {
        Object v = token.get_Value();
        // Dates lose fractional seconds in the "s" form, which Json.NET's XML conversion keeps.
        return v instanceof ClrBoolean ? v.toString().toLowerCase() : v instanceof DateTime ? ((DateTime)v).ToString("s") : token.toString();
    }

    // Each character that may not stand in an XML name there becomes _xHHHH_
    private static String EncodeName(String name)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++)
        {
            char ch = name.charAt(i);
            boolean ok = Character.isLetter(ch) || ch == '_' || (i > 0 && (Character.isDigit(ch) || ch == '-' || ch == '.'));
            sb.append(ok ? String.valueOf(ch) : String.format("_x%04X_", (int)ch));
        }
        return sb.toString();
    }
}
