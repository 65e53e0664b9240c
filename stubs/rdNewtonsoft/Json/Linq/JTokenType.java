// Stand-in for the converted JSON library's rdNewtonsoft.Json.Linq.JTokenType: the kinds of JToken.
package rdNewtonsoft.Json.Linq;

public class JTokenType extends system.Object
{
    public static final int Object = 1;
    public static final int Array = 2;
    public static final int Property = 4;
    public static final int Integer = 6;
    public static final int Float = 7;
    public static final int String = 8;
    public static final int Boolean = 9;
    public static final int Null = 10;
    public static final int Date = 12;

    /**
     * The names stop at Date, so Raw (13) through TimeSpan (17) print as their number here, unlike
     * the library's enum.
     */
    private static final String[] NAMES = { "None", "Object", "Array", "Constructor", "Property", "Comment",
        "Integer", "Float", "String", "Boolean", "Null", "Undefined", "Date" };

    private final int value__;

    private JTokenType(int value)
    {
        value__ = value;
    }

    public static JTokenType Box(int value)
    {
        return new JTokenType(value);
    }

    public String toString()
    {
        return value__ >= 0 && value__ < NAMES.length ? NAMES[value__] : java.lang.Integer.toString(value__);
    }
}
