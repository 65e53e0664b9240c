// Stand-in for the converter runtime's system.Reflection.PropertyInfo: a property read through its get_ method.
package system.Reflection;

import java.lang.reflect.Method;

public class PropertyInfo extends MemberInfo
{
    private final String name;
    private final MethodInfo getter;

    public PropertyInfo(String name, Method getter)
    {
        this.name = name;
        this.getter = new MethodInfo(getter);
    }

    public String get_Name()
    {
        return name;
    }

    public java.lang.Object GetValue(java.lang.Object target, java.lang.Object[] index)
    {
        return getter.Invoke(target, index);
    }
}
