// Stand-in for the converter runtime's system.Collections.IEnumerator.
package system.Collections;

public interface IEnumerator
{
    boolean MoveNext();

    Object get_Current();
}
