// Stand-in for the converter runtime's clr.runtime.GHFinalizersPool. This runtime has no finalizer queue:
// a registration is handed out and released, and nothing runs it.
package clr.runtime;

public final class GHFinalizersPool
{
    private GHFinalizersPool() {}

    public static GHFinalizer Get(java.lang.Object target)
    {
        return new GHFinalizer(target);
    }

    public static void Release(GHFinalizer finalizer) {}
}
