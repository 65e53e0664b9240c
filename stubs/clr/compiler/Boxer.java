// Stand-in for the converter runtime's clr.compiler.Boxer: boxes primitives as CLR values.
package clr.compiler;

import system.ClrBoolean;
import system.ClrInt32;
import system.ClrInt64;

public final class Boxer
{
    private Boxer() {}

    public static ClrBoolean Box(boolean value) { return new ClrBoolean(value); }

    public static ClrInt32 Box(int value) { return new ClrInt32(value); }

    public static ClrInt64 Box(long value) { return new ClrInt64(value); }
}
