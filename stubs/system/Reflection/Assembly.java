// Stand-in for the converter runtime's system.Reflection.Assembly, around a converted assembly's description.
package system.Reflection;

import clr.compiler.ConvertedAssembly;

public class Assembly extends system.Object
{
    private final transient ConvertedAssembly converted;

    public Assembly(ConvertedAssembly converted)
    {
        this.converted = converted;
    }
}
