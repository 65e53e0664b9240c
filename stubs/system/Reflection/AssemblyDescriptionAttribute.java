// Stand-in for the converter runtime's system.Reflection.AssemblyDescriptionAttribute.
package system.Reflection;

public class AssemblyDescriptionAttribute extends system.Attribute
{
    private final String value;

    public AssemblyDescriptionAttribute(String value)
    {
        this.value = value;
    }
}
