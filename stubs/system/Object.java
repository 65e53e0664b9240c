// Stand-in for the converter runtime's system.Object, the base of every converted class.
package system;

import clr.compiler.ITypeable;

public class Object implements java.io.Serializable
{
    public Object() {}

    public Object(ITypeable typeable) {}

    public boolean Equals(java.lang.Object other)
    {
        return equals(other);
    }

    // No finalizer runs here; converted finalizers chain to this without a checked exception
    protected void finalize() {}
}
