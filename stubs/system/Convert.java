// Stand-in for the converter runtime's system.Convert.
package system;

public final class Convert
{
    private Convert() {}

    // A DateTime as it is, any other value through IConvertible
    public static DateTime ToDateTime(java.lang.Object value)
    {
        if (value == null || value instanceof DateTime)
            return value == null ? new DateTime() : (DateTime)value;
        return ((IConvertible)value).ToDateTime(null);
    }
}
