// Stand-in for the converter runtime's system.ClrUInt8Array, a System.Byte[] around a byte[].
package system;

public class ClrUInt8Array extends Object
{
    private final byte[] bytes;

    public ClrUInt8Array(byte[] bytes) { this.bytes = bytes; }

    public byte[] getBytes() { return bytes; }
}
