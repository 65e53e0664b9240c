// Stand-in for the converter runtime's system.BitConverter.
package system;

public final class BitConverter
{
    private BitConverter() {}

    // Each byte as two upper-case hex digits, separated by '-', as in "0A-FF"
    public static String ToString(ClrUInt8Array value)
    {
        StringBuilder sb = new StringBuilder();
        for (byte b : value.getBytes())
            sb.append(sb.length() == 0 ? "" : "-").append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }
}
