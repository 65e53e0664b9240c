// Stand-in for the converter runtime's system.TimeSpan: a length of time in 100 ns ticks.
package system;

public class TimeSpan extends Object
{
    private long ticks;

    public TimeSpan() {}

    public void __Ctor__(long ticks)
    {
        this.ticks = ticks;
    }

    // [-][d.]hh:mm:ss[.fffffff]
    public String toString()
    {
        long t = java.lang.Math.abs(ticks);
        long seconds = t / 10000000L;
        String text = String.format("%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
        if (seconds >= 86400)
            text = seconds / 86400 + "." + text;
        if (t % 10000000L != 0)
            text += String.format(".%07d", t % 10000000L);
        return (ticks < 0 ? "-" : "") + text;
    }
}
