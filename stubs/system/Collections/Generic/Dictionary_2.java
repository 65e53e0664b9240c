// Stand-in for the converter runtime's system.Collections.Generic.Dictionary_2 (Dictionary<TKey,TValue>),
// over java.util.LinkedHashMap.
package system.Collections.Generic;

import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

import system.Type;

public class Dictionary_2 extends system.Object
{
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public Dictionary_2(Type type) {}

    public int get_Count()
    {
        return entries.size();
    }

    public void Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(Object key, Object value)
    {
        // A null key is accepted here, where .NET's Dictionary throws ArgumentNullException.
        if (entries.containsKey(key))
            throw new IllegalArgumentException("An item with the same key has already been added.");
        entries.put(key, value);
    }

    public Object get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(Object key)
    {
        // A missing key throws NoSuchElementException, not .NET's KeyNotFoundException.
        if (!entries.containsKey(key))
            throw new NoSuchElementException("The given key was not present in the dictionary.");
        return entries.get(key);
    }
}
