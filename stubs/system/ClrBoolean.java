// Stand-in for the converter runtime's system.ClrBoolean, a boxed System.Boolean.
package system;

public class ClrBoolean extends Object implements IClrByte
{
    private byte value;

    public ClrBoolean(boolean value)
    {
        this.value = (byte)(value ? 1 : 0);
    }

    public byte getValue() { return value; }

    public boolean equals(java.lang.Object other)
    {
        return other instanceof ClrBoolean && ((ClrBoolean)other).value == value;
    }

    public int hashCode() { return value; }

    public String toString() { return value != 0 ? "True" : "False"; }
}
