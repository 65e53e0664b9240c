// Stand-in for the converter runtime's system.Collections.Generic.IEnumerator_1 (IEnumerator<T>).
package system.Collections.Generic;

import system.Collections.IEnumerator;
import system.IDisposable;

public interface IEnumerator_1 extends IEnumerator, IDisposable
{
    Object get_Current$LSystem_Object$$$T$$IEnumerator_1$$();
}
