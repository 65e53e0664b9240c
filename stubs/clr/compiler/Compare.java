// Stand-in for the converter runtime's clr.compiler.Compare.
package clr.compiler;

public final class Compare
{
    private Compare() {}

    public static boolean cmp(int a, int b) { return a == b; }
}
