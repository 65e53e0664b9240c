// Stand-in for the converter runtime's system.GC. This runtime has no finalizer queue, so there is
// nothing to suppress.
package system;

public final class GC
{
    private GC() {}

    /**
     * Null is ignored here, while .NET throws ArgumentNullException.
     */
    public static void SuppressFinalize(java.lang.Object obj) {}
}
