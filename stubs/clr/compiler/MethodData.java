// Stand-in for the converter runtime's clr.compiler.MethodData: a plain holder of a method's description.
package clr.compiler;

import system.Reflection.ParameterInfo;

public class MethodData
{
    public final String Name;
    public final String JavaName;
    public final ParameterInfo[] Parameters;

    public MethodData(String name, String javaName, ParameterInfo[] parameters)
    {
        Name = name;
        JavaName = javaName;
        Parameters = parameters;
    }
}
