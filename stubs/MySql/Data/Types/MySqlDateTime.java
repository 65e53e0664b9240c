// Stand-in for the MySQL connector's MySql.Data.Types.MySqlDateTime: a date value that may be null or
// a zero date, which SafeSql reads through reflection.
package MySql.Data.Types;

import system.DateTime;

public class MySqlDateTime
{
    private final boolean isNull;
    private final int year, month, day, hour, minute, second, millisecond;

    /** The null value. */
    public MySqlDateTime()
    {
        this(true, 0, 0, 0, 0, 0, 0, 0);
    }

    public MySqlDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond)
    {
        this(false, year, month, day, hour, minute, second, millisecond);
    }

    private MySqlDateTime(boolean isNull, int year, int month, int day, int hour, int minute, int second, int millisecond)
    {
        this.isNull = isNull;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.millisecond = millisecond;
    }

    public boolean get_IsNull()
    {
        return isNull;
    }

    // A zero date such as 0000-00-00 is not a valid date time
    public boolean get_IsValidDateTime()
    {
        return year != 0 && month != 0 && day != 0;
    }

    public DateTime GetDateTime()
    {
        if (!get_IsValidDateTime())
            throw new IllegalStateException("Unable to convert MySQL date/time value to System.DateTime");
        DateTime value = new DateTime();
        value.__Ctor__(year, month, day, hour, minute, second, millisecond);
        return value;
    }
}
