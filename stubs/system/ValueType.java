// Stand-in for the converter runtime's system.ValueType: a value type compares and hashes by value.
package system;

public abstract class ValueType extends Object
{
    public abstract void __ZeroInit__();

    public abstract boolean __Equals__(java.lang.Object other);

    public abstract void __Copy__(java.lang.Object source);

    public abstract java.lang.Object __Clone__();

    public abstract int __GetHashCode__();

    public boolean equals(java.lang.Object other)
    {
        return __Equals__(other);
    }

    public int hashCode()
    {
        return __GetHashCode__();
    }
}
