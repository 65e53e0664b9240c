// Stand-in for the converter runtime's system.Runtime.InteropServices.ComVisibleAttribute.
package system.Runtime.InteropServices;

public class ComVisibleAttribute extends system.Attribute
{
    /**
     * No Value getter, unlike .NET.
     */
    private final boolean visibility;

    public ComVisibleAttribute(boolean visibility)
    {
        this.visibility = visibility;
    }
}
