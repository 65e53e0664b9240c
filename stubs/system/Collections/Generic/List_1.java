// Stand-in for the converter runtime's system.Collections.Generic.List_1 (List<T>), over java.util.ArrayList.
package system.Collections.Generic;

import java.util.ArrayList;

import system.Collections.IEnumerator;
import system.Type;

public class List_1 extends system.Object implements IEnumerable_1
{
    private final ArrayList<Object> items = new ArrayList<>();
    public List_1(Type type) {}

    public void Add$V$List_1$LSystem_Object$$$T$$(Object item)
    {
        items.add(item);
    }

    public boolean Contains$Z$List_1$LSystem_Object$$$T$$(Object item)
    {
        return items.contains(item);
    }

    public Object get_Item$LSystem_Object$$$T$$List_1$I$(int index)
    {
        // An index outside 0 to Count-1 throws IndexOutOfBoundsException, where .NET throws
        // ArgumentOutOfRangeException.
        return items.get(index);
    }

    public int get_Count()
    {
        return items.size();
    }

    public List_1$Enumerator GetEnumerator$TL_LSystem_Collections_Generic_List_1$$_Enumerator$$$LSystem_Object$$$T$$T$List_1$$()
    {
        return new List_1$Enumerator(items.iterator());
    }

    public IEnumerator_1 GetEnumerator$TLSystem_Collections_Generic_IEnumerator_1$$$LSystem_Object$$$T$$T$IEnumerable_1$$()
    {
        return GetEnumerator$TL_LSystem_Collections_Generic_List_1$$_Enumerator$$$LSystem_Object$$$T$$T$List_1$$();
    }

    public IEnumerator GetEnumerator()
    {
        return GetEnumerator$TL_LSystem_Collections_Generic_List_1$$_Enumerator$$$LSystem_Object$$$T$$T$List_1$$();
    }
}
