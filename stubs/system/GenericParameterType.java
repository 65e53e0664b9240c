// Stand-in for the converter runtime's system.GenericParameterType: a plain holder of a generic parameter.
package system;

public class GenericParameterType extends Object
{
    public final String Name;
    public final int Position;

    public GenericParameterType(String name, int position)
    {
        Name = name;
        Position = position;
    }
}
