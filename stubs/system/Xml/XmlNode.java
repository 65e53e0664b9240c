// Stand-in for the converter runtime's system.Xml.XmlNode, over an org.w3c.dom node. An element comes
// back as an XmlElement, an attribute as an XmlAttribute, a document as an XmlDocument.
package system.Xml;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import system.Collections.IEnumerable;
import system.Collections.IEnumerator;

public class XmlNode extends system.Object
{
    final transient Node node;

    XmlNode(Node node)
    {
        this.node = node;
    }

    /**
     * Each call makes a new wrapper, so one node fetched twice gives two unequal objects; in .NET
     * it is the same object.
     */
    static XmlNode Wrap(Node node)
    {
        if (node == null)
            return null;
        if (node instanceof Element)
            return new XmlElement((Element)node);
        if (node instanceof Attr)
            return new XmlAttribute((Attr)node);
        if (node instanceof Document)
            return new XmlDocument((Document)node);
        return new XmlNode(node);
    }

    // An enumerator over the nodes count(), item(i) gives
    static IEnumerator Enumerate(int count, java.util.function.IntFunction<Node> item)
    {
        return new IEnumerator()
        {
            private int index = -1;

            public boolean MoveNext()
            {
                return ++index < count;
            }

            public Object get_Current()
            {
                return Wrap(item.apply(index));
            }
        };
    }

    public XmlNode SelectSingleNode(String xpath)
    {
        try
        {
            return Wrap((Node)XPathFactory.newInstance().newXPath().evaluate(xpath, node, XPathConstants.NODE));
        }
        catch (XPathExpressionException e)
        {
            // Throws IllegalArgumentException, where .NET throws XPathException.
            throw new IllegalArgumentException("'" + xpath + "' has an invalid token.", e);
        }
    }

    public IEnumerable get_ChildNodes()
    {
        return () -> Enumerate(node.getChildNodes().getLength(), node.getChildNodes()::item);
    }

    public XmlNamedNodeMap get_Attributes()
    {
        NamedNodeMap attributes = node.getAttributes();
        return attributes == null ? null : new XmlNamedNodeMap(attributes);
    }

    public String get_Name()
    {
        return node.getNodeName();
    }

    public String get_Value()
    {
        return node.getNodeValue();
    }

    // The .NET XmlNodeType numbers, which match the DOM's: 1 element, 2 attribute, 3 text, 9 document
    public int get_NodeType()
    {
        return node.getNodeType();
    }

    public boolean get_HasChildNodes()
    {
        return node.hasChildNodes();
    }

    public XmlNode get_FirstChild()
    {
        return Wrap(node.getFirstChild());
    }

    public XmlNode get_NextSibling()
    {
        return Wrap(node.getNextSibling());
    }

    public String get_InnerText()
    {
        // A document gives null here, unlike .NET, which concatenates its text.
        return node.getTextContent();
    }

    // As in .NET, an empty value still leaves an empty text node
    public void set_InnerText(String value)
    {
        node.setTextContent(value);
        if (value.isEmpty())
            node.appendChild(node.getOwnerDocument().createTextNode(value));
    }

    public XmlDocument get_OwnerDocument()
    {
        return (XmlDocument)Wrap(node.getOwnerDocument());
    }

    public XmlNode AppendChild(XmlNode child)
    {
        node.appendChild(child.node);
        return child;
    }

    // Writes this node and all it holds
    public void WriteTo(XmlWriter writer)
    {
        switch (node.getNodeType())
        {
            case Node.ELEMENT_NODE:
                writer.WriteStartElement(node.getNodeName());
                NamedNodeMap attributes = node.getAttributes();
                for (int i = 0; i < attributes.getLength(); i++)
                    writer.WriteAttributeString(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
                for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
                    Wrap(child).WriteTo(writer);
                writer.WriteEndElement();
                break;
            case Node.TEXT_NODE:
            // CDATA goes out as escaped text, not as CDATA as in .NET.
            case Node.CDATA_SECTION_NODE:
                writer.WriteString(node.getNodeValue());
                break;
            // Comments and processing instructions write nothing, unlike .NET.
            default:
                for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
                    Wrap(child).WriteTo(writer);
        }
    }
}
