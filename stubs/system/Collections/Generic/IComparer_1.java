// Stand-in for the converter runtime's system.Collections.Generic.IComparer_1 (IComparer<T>).
package system.Collections.Generic;

public interface IComparer_1
{
    int Compare$I$IComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(Object x, Object y);
}
