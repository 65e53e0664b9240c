// Stand-in for the converter runtime's system.Reflection.AssemblyTitleAttribute.
package system.Reflection;

public class AssemblyTitleAttribute extends system.Attribute
{
    private final String title;

    public AssemblyTitleAttribute(String title)
    {
        this.title = title;
    }

    public String get_Title()
    {
        return title;
    }
}
