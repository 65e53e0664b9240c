// Stand-in for the converter runtime's system.Reflection.ParameterInfo: a plain holder.
package system.Reflection;

public class ParameterInfo extends system.Object
{
    public final String Name;
    public final String TypeName;
    public final int Position;

    public ParameterInfo(String name, String typeName, int position)
    {
        Name = name;
        TypeName = typeName;
        Position = position;
    }
}
