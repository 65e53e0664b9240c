// Stand-in for the converter runtime's system.Convert.
package system;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public final class Convert
{
    private Convert() {}

    // A DateTime as it is, a string as an ISO 8601 or "yyyy-MM-dd HH:mm:ss" date, any other value through IConvertible
    public static DateTime ToDateTime(java.lang.Object value)
    {
        if (value == null || value instanceof DateTime)
            return value == null ? new DateTime() : (DateTime)value;
        if (!(value instanceof String))
            return ((IConvertible)value).ToDateTime(null);
        String s = ((String)value).trim().replace(' ', 'T');
        try
        {
            LocalDateTime d = s.length() == 10 ? LocalDate.parse(s).atStartOfDay() : LocalDateTime.parse(s, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
            DateTime result = new DateTime();
            result.__Ctor__(d.getYear(), d.getMonthValue(), d.getDayOfMonth(), d.getHour(), d.getMinute(), d.getSecond(), d.getNano() / 1000000);
            return result;
        }
        catch (DateTimeParseException e)
        {
            throw new IllegalArgumentException("String '" + value + "' was not recognized as a valid DateTime.", e);
        }
    }
}
