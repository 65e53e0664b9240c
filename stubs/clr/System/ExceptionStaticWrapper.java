// Stand-in for the converter runtime's clr.System.ExceptionStaticWrapper: System.Exception as a RuntimeException.
package clr.System;

public final class ExceptionStaticWrapper
{
    private ExceptionStaticWrapper() {}

    public static RuntimeException ExceptionCtor(String message) { return new RuntimeException(message); }

    public static RuntimeException ExceptionCtor(String message, Throwable innerException)
    {
        return new RuntimeException(message, innerException);
    }

    public static RuntimeException SetThrowed(RuntimeException exception) { return exception; }
}
