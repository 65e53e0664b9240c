// Stand-in for the converter runtime's system.Xml.XmlNamedNodeMap, an element's attributes.
package system.Xml;

import org.w3c.dom.NamedNodeMap;

import system.Collections.IEnumerable;
import system.Collections.IEnumerator;

public class XmlNamedNodeMap extends system.Object implements IEnumerable
{
    private final transient NamedNodeMap map;

    XmlNamedNodeMap(NamedNodeMap map)
    {
        this.map = map;
    }

    public IEnumerator GetEnumerator()
    {
        return XmlNode.Enumerate(map.getLength(), map::item);
    }
}
