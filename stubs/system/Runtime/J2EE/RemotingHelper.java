// Stand-in for the converter runtime's system.Runtime.J2EE.RemotingHelper. There is no remoting here:
// proxy activation is never enabled, and a "proxy" is the object itself.
package system.Runtime.J2EE;

import system.Reflection.ConstructorInfo;
import system.Type;

public final class RemotingHelper
{
    private RemotingHelper() {}

    public static boolean IsProxyActivationEnabled(Type type)
    {
        return false;
    }

    public static java.lang.Object CreateTransparentProxy(ConstructorInfo constructor, java.lang.Object[] parameters)
    {
        return constructor.Invoke(parameters);
    }
}
