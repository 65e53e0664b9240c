// Stand-in for the converter runtime's clr.System.ObjectStaticWrapper: System.Object's members for any object.
package clr.System;

import java.math.BigDecimal;

import system.Type;

public final class ObjectStaticWrapper
{
    private ObjectStaticWrapper() {}

    // A double prints as .NET prints it: a whole one without a fraction
    public static String toString(Object o)
    {
        if (o instanceof Double && Double.isFinite((Double)o))
            return BigDecimal.valueOf((Double)o).stripTrailingZeros().toPlainString();
        return o == null ? "" : o.toString();
    }

    public static int hashCode(Object o) { return o.hashCode(); }

    public static Type GetType(Object o) { return Type.Of(o.getClass()); }
}
