// Stand-in for the converter runtime's system.Reflection.ConstructorInfo: a constructor named by its signature.
package system.Reflection;

import java.lang.reflect.Constructor;

import system.Type;

public class ConstructorInfo extends MemberInfo
{
    private final String signature;
    private final Type declaringType;

    private ConstructorInfo(String signature, Type declaringType)
    {
        this.signature = signature;
        this.declaringType = declaringType;
    }

    public static ConstructorInfo CreateConstructorInfo(String signature, Type declaringType)
    {
        return new ConstructorInfo(signature, declaringType);
    }

    public String get_Name()
    {
        // Gives the signature; in .NET a constructor's name is .ctor.
        return signature;
    }

    // Creates an instance through the public constructor that takes as many arguments
    public java.lang.Object Invoke(java.lang.Object[] parameters)
    {
        try
        {
            // The signature plays no part here, unlike .NET, which calls only the constructor
            // described.
            for (Constructor<?> c : declaringType.getJavaClass().getConstructors())
                if (c.getParameterCount() == parameters.length)
                    return c.newInstance(parameters);
            throw new IllegalArgumentException("No constructor " + signature + " on " + declaringType);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
