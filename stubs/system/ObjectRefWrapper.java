// Stand-in for the converter runtime's system.ObjectRefWrapper, the holder of a ref/out argument.
package system;

public class ObjectRefWrapper
{
    private java.lang.Object value;

    public java.lang.Object getValue() { return value; }

    public void setValue(java.lang.Object value) { this.value = value; }
}
