// Stand-in for the converted JSON library's rdNewtonsoft.Json.JsonToken: the kinds of token a reader stands on.
package rdNewtonsoft.Json;

public class JsonToken extends system.Object
{
    public static final int None = 0;
    public static final int StartObject = 1;
    public static final int StartArray = 2;
    public static final int PropertyName = 4;
    public static final int Integer = 7;
    public static final int Float = 8;
    public static final int String = 9;
    public static final int Boolean = 10;
    public static final int Null = 11;
    public static final int EndObject = 13;
    public static final int EndArray = 14;
    public static final int Date = 16;

    /**
     * Kinds with no constant here, such as Comment (5) or Bytes (17), print as their number, where
     * the library's enum prints their name.
     */
    private static final String[] NAMES = { "None", "StartObject", "StartArray", null, "PropertyName", null, null,
        "Integer", "Float", "String", "Boolean", "Null", null, "EndObject", "EndArray", null, "Date" };

    private final int value__;

    private JsonToken(int value)
    {
        value__ = value;
    }

    public static JsonToken Box(int value)
    {
        return new JsonToken(value);
    }

    public String toString()
    {
        return value__ < 0 || value__ >= NAMES.length || NAMES[value__] == null ? java.lang.Integer.toString(value__) : NAMES[value__];
    }
}
