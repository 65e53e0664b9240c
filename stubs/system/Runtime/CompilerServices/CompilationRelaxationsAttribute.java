// Stand-in for the converter runtime's system.Runtime.CompilerServices.CompilationRelaxationsAttribute.
package system.Runtime.CompilerServices;

public class CompilationRelaxationsAttribute extends system.Attribute
{
    /**
     * Has no getter, unlike .NET's CompilationRelaxations property.
     */
    private final int relaxations;

    public CompilationRelaxationsAttribute(int relaxations, java.lang.Object unused)
    {
        this.relaxations = relaxations;
    }
}
