// Stand-in for the converter runtime's system.Xml.XmlAttribute, over an org.w3c.dom attribute.
package system.Xml;

import org.w3c.dom.Attr;

public class XmlAttribute extends XmlNode
{
    XmlAttribute(Attr attribute)
    {
        super(attribute);
    }
}
