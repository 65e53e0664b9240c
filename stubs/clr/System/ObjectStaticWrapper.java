// Stand-in for the converter runtime's clr.System.ObjectStaticWrapper: System.Object's members for any object.
package clr.System;

import java.math.BigDecimal;
import java.math.MathContext;

import system.Type;

public final class ObjectStaticWrapper
{
    private ObjectStaticWrapper() {}

    // A double prints as .NET Framework prints it: at most 15 significant digits, a whole one without a
    // fraction, and in E notation when its decimal exponent is 15 or more, or -5 or less
    public static String toString(Object o)
    {
        if (o instanceof Double && Double.isFinite((Double)o))
        {
            BigDecimal d = new BigDecimal((Double)o).round(new MathContext(15)).stripTrailingZeros();
            int exponent = d.precision() - d.scale() - 1;
            if (exponent > -5 && exponent < 15)
                return d.toPlainString();
            return d.movePointLeft(exponent).toPlainString() + (exponent < 0 ? "E-" : "E+") + String.format("%02d", Math.abs(exponent));
        }
        // A float 1 prints "1.0" here, where .NET prints "1".
        return o == null ? "" : o.toString();
    }

    public static int hashCode(Object o) { return o.hashCode(); }

    public static Type GetType(Object o) { return Type.Of(o.getClass()); }
}
