// Stand-in for the converter runtime's clr.runtime.GHFinalizer: the registration of one object for finalization.
package clr.runtime;

public class GHFinalizer
{
    final java.lang.Object target;

    GHFinalizer(java.lang.Object target)
    {
        this.target = target;
    }
}
