// Stand-in for the converter runtime's system.IClrInt, a boxed Int32.
package system;

public interface IClrInt
{
    int getValue();
}
