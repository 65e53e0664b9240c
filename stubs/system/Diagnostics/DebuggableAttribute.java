// Stand-in for the converter runtime's system.Diagnostics.DebuggableAttribute.
package system.Diagnostics;

public class DebuggableAttribute extends system.Attribute
{
    private final int modes;

    public DebuggableAttribute(int modes)
    {
        this.modes = modes;
    }
}
