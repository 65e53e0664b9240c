// Stand-in for the converter runtime's system.Reflection.AssemblyConfigurationAttribute.
package system.Reflection;

public class AssemblyConfigurationAttribute extends system.Attribute
{
    private final String value;

    public AssemblyConfigurationAttribute(String value)
    {
        this.value = value;
    }
}
