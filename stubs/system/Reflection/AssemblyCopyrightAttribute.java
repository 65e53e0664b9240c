// Stand-in for the converter runtime's system.Reflection.AssemblyCopyrightAttribute.
package system.Reflection;

public class AssemblyCopyrightAttribute extends system.Attribute
{
    private final String value;

    public AssemblyCopyrightAttribute(String value)
    {
        this.value = value;
    }
}
