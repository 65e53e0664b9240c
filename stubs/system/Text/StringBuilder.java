// Stand-in for the converter runtime's system.Text.StringBuilder, over java.lang.StringBuilder.
package system.Text;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;

public class StringBuilder extends system.Object
{
    private final java.lang.StringBuilder sb;

    public StringBuilder()
    {
        this("");
    }

    public StringBuilder(String value)
    {
        // A null value throws NullPointerException here, unlike .NET, which starts empty.
        sb = new java.lang.StringBuilder(value);
    }

    public StringBuilder Append(Object value)
    {
        sb.append(ObjectStaticWrapper.toString(value));
        return this;
    }

    public StringBuilder AppendLine()
    {
        sb.append(System.lineSeparator());
        return this;
    }

    public StringBuilder AppendFormat(String format, Object... args)
    {
        sb.append(StringStaticWrapper.Format(format, args));
        return this;
    }

    public int get_Length()
    {
        return sb.length();
    }

    public void set_Length(int length)
    {
        sb.setLength(length);
    }

    public String toString()
    {
        return sb.toString();
    }
}
