// Stand-in for the converter runtime's system.Reflection.MemberInfo.
package system.Reflection;

public abstract class MemberInfo extends system.Object
{
    public abstract String get_Name();
}
