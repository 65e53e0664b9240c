// Stand-in for the converter runtime's system.Enum, the base of the converted enums.
package system;

public abstract class Enum extends ValueType
{
    public abstract java.lang.Object GetValue();
}
