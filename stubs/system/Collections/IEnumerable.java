// Stand-in for the converter runtime's system.Collections.IEnumerable.
package system.Collections;

public interface IEnumerable
{
    IEnumerator GetEnumerator();
}
