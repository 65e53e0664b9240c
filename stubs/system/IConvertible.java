// Stand-in for the converter runtime's system.IConvertible: a value that converts itself, as Convert asks.
package system;

public interface IConvertible
{
    DateTime ToDateTime(java.lang.Object provider);
}
