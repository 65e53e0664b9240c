// Stand-in for the converter runtime's system.ClrInt32, a boxed System.Int32.
package system;

public class ClrInt32 extends Object implements IClrInt
{
    private int value;

    public ClrInt32(int value) { this.value = value; }

    public int getValue() { return value; }

    public static int Static$$$CompareTo(int a, int b)
    {
        return Integer.compare(a, b);
    }

    public boolean equals(java.lang.Object other)
    {
        return other instanceof ClrInt32 && ((ClrInt32)other).value == value;
    }

    public int hashCode() { return value; }

    public String toString() { return Integer.toString(value); }
}
