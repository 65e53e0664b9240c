// Stand-in for the converter runtime's system.DateTime: a value of 100 ns ticks since 0001-01-01, with its kind.
package system;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

public class DateTime extends Object
{
    private static final long TICKS_AT_1970 = 621355968000000000L;
    private static final int KIND_LOCAL = 2;

    private long ticks;
    private int kind;

    public DateTime() {}

    // kind is a DateTimeKind: null or 0 unspecified, 1 UTC, 2 local
    public void __Ctor__(long ticks, java.lang.Object kind)
    {
        this.ticks = ticks;
        this.kind = kind == null ? 0 : ((IClrInt)kind).getValue();
    }

    public void __Ctor__(int year, int month, int day, int hour, int minute, int second, int millisecond)
    {
        FromLocal(LocalDateTime.of(year, month, day, hour, minute, second, millisecond * 1000000), 0);
    }

    private DateTime FromLocal(LocalDateTime value, int kind)
    {
        ticks = TICKS_AT_1970 + value.toEpochSecond(ZoneOffset.UTC) * 10000000L + value.getNano() / 100;
        this.kind = kind;
        return this;
    }

    private LocalDateTime ToLocalDateTime()
    {
        long t = ticks - TICKS_AT_1970;
        return LocalDateTime.ofEpochSecond(java.lang.Math.floorDiv(t, 10000000L), (int)java.lang.Math.floorMod(t, 10000000L) * 100, ZoneOffset.UTC);
    }

    /** A local value stays as it is; any other is taken as UTC and moved to this machine's time zone. */
    public DateTime ToLocalTime()
    {
        LocalDateTime value = ToLocalDateTime();
        if (kind != KIND_LOCAL)
            value = value.atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        return new DateTime().FromLocal(value, KIND_LOCAL);
    }

    // "s" is the sortable form; otherwise y, M, d, H, m, s and f runs are date parts and all else is literal
    public String ToString(String format)
    {
        if (format.equals("s"))
            format = "yyyy-MM-ddTHH:mm:ss";
        LocalDateTime value = ToLocalDateTime();
        StringBuilder sb = new StringBuilder();
        // Unlike .NET, quotes and backslashes stay literal here, and ddd or MMM give a two-digit
        // number, not a day or month name.
        for (int i = 0; i < format.length(); )
        {
            char ch = format.charAt(i);
            int n = 1;
            while (i + n < format.length() && format.charAt(i + n) == ch)
                n++;
            i += n;
            long part;
            switch (ch)
            {
                case 'y': part = value.getYear(); break;
                case 'M': part = value.getMonthValue(); break;
                case 'd': part = value.getDayOfMonth(); break;
                case 'H': part = value.getHour(); break;
                case 'm': part = value.getMinute(); break;
                case 's': part = value.getSecond(); break;
                case 'f':
                    sb.append(String.format("%07d", value.getNano() / 100), 0, n);
                    continue;
                default:
                    sb.append(String.valueOf(ch).repeat(n));
                    continue;
            }
            sb.append(String.format("%0" + (ch == 'y' ? java.lang.Math.max(n, 2) : java.lang.Math.min(n, 2)) + "d", n == 2 && ch == 'y' ? part % 100 : part));
        }
        return sb.toString();
    }

    public String toString()
    {
        // This pattern is fixed here, while .NET's ToString() follows the current culture.
        return ToString("MM/dd/yyyy HH:mm:ss");
    }

    public boolean equals(java.lang.Object other)
    {
        return other instanceof DateTime && ((DateTime)other).ticks == ticks;
    }

    public int hashCode()
    {
        return Long.hashCode(ticks);
    }
}
