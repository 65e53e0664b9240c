// Stand-in for the converter runtime's system.Reflection.AssemblyProductAttribute.
package system.Reflection;

public class AssemblyProductAttribute extends system.Attribute
{
    private final String value;

    public AssemblyProductAttribute(String value)
    {
        this.value = value;
    }
}
