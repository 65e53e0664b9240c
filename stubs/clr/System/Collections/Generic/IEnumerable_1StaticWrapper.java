// Stand-in for the converter runtime's clr.System.Collections.Generic.IEnumerable_1StaticWrapper.
package clr.System.Collections.Generic;

import system.Collections.Generic.IEnumerable_1;
import system.Collections.Generic.IEnumerator_1;

public final class IEnumerable_1StaticWrapper
{
    private IEnumerable_1StaticWrapper() {}

    public static IEnumerator_1 GetEnumerator$TLSystem_Collections_Generic_IEnumerator_1$$$LSystem_Object$$$T$$T$IEnumerable_1$$(IEnumerable_1 enumerable)
    {
        return enumerable.GetEnumerator$TLSystem_Collections_Generic_IEnumerator_1$$$LSystem_Object$$$T$$T$IEnumerable_1$$();
    }
}
