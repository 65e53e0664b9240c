// Stand-in for the converter runtime's system.Xml.XmlElement, over an org.w3c.dom element.
package system.Xml;

import org.w3c.dom.Element;

public class XmlElement extends XmlNode
{
    XmlElement(Element element)
    {
        super(element);
    }

    public void SetAttribute(String name, String value)
    {
        ((Element)node).setAttribute(name, value);
    }

    public boolean get_HasAttributes()
    {
        return node.hasAttributes();
    }
}
