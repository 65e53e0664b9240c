// Stand-in for the converter runtime's system.Reflection.AssemblyCompanyAttribute.
package system.Reflection;

public class AssemblyCompanyAttribute extends system.Attribute
{
    private final String value;

    public AssemblyCompanyAttribute(String value)
    {
        this.value = value;
    }
}
