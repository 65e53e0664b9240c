// Stand-in for the converter runtime's system.Reflection.MethodInfo, over java.lang.reflect.Method.
package system.Reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import clr.compiler.Boxer;

public class MethodInfo extends MemberInfo
{
    private final transient Method method;

    public MethodInfo(Method method)
    {
        this.method = method;
    }

    public String get_Name()
    {
        return method.getName();
    }

    // Calls the method on target; a primitive result comes back boxed as the CLR boxes it
    public java.lang.Object Invoke(java.lang.Object target, java.lang.Object[] parameters)
    {
        try
        {
            java.lang.Object result = method.invoke(target, parameters == null ? new java.lang.Object[0] : parameters);
            if (result instanceof Boolean)
                return Boxer.Box(((Boolean)result).booleanValue());
            if (result instanceof Integer)
                return Boxer.Box(((Integer)result).intValue());
            if (result instanceof Long)
                return Boxer.Box(((Long)result).longValue());
            return result;
        }
        catch (InvocationTargetException e)
        {
            // Throws the method's own exception, unlike .NET, which wraps it in a
            // TargetInvocationException.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new RuntimeException(e.getCause());
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
