// Stand-in for the converter runtime's system.Collections.Generic.List_1$Enumerator (List<T>.Enumerator).
// It fails with an exception when its list changes during the loop.
package system.Collections.Generic;

import java.util.Collections;
import java.util.Iterator;

import system.Type;

public class List_1$Enumerator extends system.Object implements IEnumerator_1
{
    private final Iterator<Object> iterator;
    private Object current;

    public List_1$Enumerator(Type type)
    {
        this(Collections.emptyIterator());
    }

    List_1$Enumerator(Iterator<Object> iterator)
    {
        this.iterator = iterator;
    }

    public boolean MoveNext()
    {
        // Past the end, current keeps the last item, where .NET's enumerator resets Current to
        // default.
        if (!iterator.hasNext())
            return false;
        current = iterator.next();
        return true;
    }

    public Object get_Current$LSystem_Object$$$T$$Enumerator$$()
    {
        return current;
    }

    public Object get_Current$LSystem_Object$$$T$$IEnumerator_1$$()
    {
        return current;
    }

    public Object get_Current()
    {
        return current;
    }

    public void Dispose() {}
}
