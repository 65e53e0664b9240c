// Stand-in for the converter runtime's system.ClrInt64, a boxed System.Int64.
package system;

public class ClrInt64 extends Object implements IClrLong
{
    private long value;

    public ClrInt64(long value) { this.value = value; }

    public long getValue() { return value; }

    public void setValue(long value) { this.value = value; }

    // Parses an optionally signed decimal integer into result; false, and result 0, when it is not one
    public static boolean TryParse(String s, ClrInt64 result)
    {
        try
        {
            result.value = Long.parseLong(s == null ? "" : s.trim());
            return true;
        }
        catch (NumberFormatException e)
        {
            result.value = 0;
            return false;
        }
    }

    public boolean equals(java.lang.Object other)
    {
        return other instanceof ClrInt64 && ((ClrInt64)other).value == value;
    }

    public int hashCode() { return Long.hashCode(value); }

    public String toString() { return Long.toString(value); }
}
