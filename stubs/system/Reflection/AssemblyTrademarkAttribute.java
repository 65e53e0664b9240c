// Stand-in for the converter runtime's system.Reflection.AssemblyTrademarkAttribute.
package system.Reflection;

public class AssemblyTrademarkAttribute extends system.Attribute
{
    private final String value;

    public AssemblyTrademarkAttribute(String value)
    {
        this.value = value;
    }
}
