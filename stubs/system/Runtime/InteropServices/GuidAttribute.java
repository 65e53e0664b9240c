// Stand-in for the converter runtime's system.Runtime.InteropServices.GuidAttribute.
package system.Runtime.InteropServices;

public class GuidAttribute extends system.Attribute
{
    private final String value;

    public GuidAttribute(String value)
    {
        this.value = value;
    }
}
