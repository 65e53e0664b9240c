// Stand-in for the converter runtime's system.Math.
package system;

public final class Math
{
    private Math() {}

    public static long Max$J$Math$JJ$(long a, long b) { return java.lang.Math.max(a, b); }
}
