// Stand-in for the converter runtime's clr.System.StringStaticWrapper: System.String's members for java.lang.String.
package clr.System;

import java.text.Collator;
import java.util.Locale;

import system.DateTime;

public final class StringStaticWrapper
{
    private static final Collator COLLATOR = Collator.getInstance(Locale.ROOT);

    private StringStaticWrapper() {}

    public static String StringCastClass(Object o)
    {
        return (String)o;
    }

    // .NET composite formatting: {n} and {n:format} take argument n, {{ and }} stand for braces
    public static String Format(String format, Object... args)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < format.length(); i++)
        {
            char ch = format.charAt(i);
            if ((ch == '{' || ch == '}') && i + 1 < format.length() && format.charAt(i + 1) == ch)
            {
                sb.append(ch);
                i++;
            }
            else if (ch == '{')
            {
                int end = format.indexOf('}', i);
                if (end < 0)
                    throw new IllegalArgumentException("Input string was not in a correct format.");
                String item = format.substring(i + 1, end);
                int colon = item.indexOf(':');
                // Only the index before a colon is read, so an alignment item such as {0,5} makes
                // parseInt throw here, where .NET pads; a format after the colon is used only for
                // DateTime, while .NET also applies it to numbers.
                Object arg = args[Integer.parseInt((colon < 0 ? item : item.substring(0, colon)).trim())];
                if (colon >= 0 && arg instanceof DateTime)
                    sb.append(((DateTime)arg).ToString(item.substring(colon + 1)));
                else
                    sb.append(ObjectStaticWrapper.toString(arg));
                i = end;
            }
            else if (ch == '}')
                throw new IllegalArgumentException("Input string was not in a correct format.");
            else
                sb.append(ch);
        }
        return sb.toString();
    }

    public static boolean op_Equality(String a, String b)
    {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean Equals(String a, String b)
    {
        return op_Equality(a, b);
    }

    // comparisonType is a .NET StringComparison: the odd values ignore case
    public static boolean Equals(String a, String b, int comparisonType)
    {
        return (comparisonType & 1) == 0 ? op_Equality(a, b) : a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static boolean StartsWith(String s, String value) { return s.startsWith(value); }

    public static String ToLower(String s) { return s.toLowerCase(Locale.ROOT); }

    public static String Replace(String s, String oldValue, String newValue)
    {
        // An empty oldValue makes Java insert newValue between every character, where .NET throws
        // ArgumentException.
        return s.replace(oldValue, newValue == null ? "" : newValue);
    }

    public static boolean Contains(String s, String value) { return s.contains(value); }

    public static boolean IsNullOrEmpty(String s) { return s == null || s.isEmpty(); }

    public static int get_Length(String s) { return s.length(); }

    public static char get_Chars(String s, int index) { return s.charAt(index); }

    // Culture order; a null string sorts first
    public static int CompareTo(String a, String b)
    {
        return b == null ? 1 : Integer.signum(COLLATOR.compare(a, b));
    }
}
