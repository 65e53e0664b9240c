// Stand-in for the converter runtime's system.IClrByte, a boxed byte-sized value such as Boolean.
package system;

public interface IClrByte
{
    byte getValue();
}
