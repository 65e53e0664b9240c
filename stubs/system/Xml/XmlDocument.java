// Stand-in for the converter runtime's system.Xml.XmlDocument, over an org.w3c.dom document.
package system.Xml;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlDocument extends XmlNode
{
    public XmlDocument()
    {
        super(NewBuilder().newDocument());
    }

    XmlDocument(Document document)
    {
        super(document);
    }

    private static DocumentBuilder NewBuilder()
    {
        try
        {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder();
        }
        catch (ParserConfigurationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    // Replaces the whole content by the parsed text
    public void LoadXml(String xml)
    {
        try
        {
            Document parsed = NewBuilder().parse(new InputSource(new StringReader(xml)));
            while (node.getFirstChild() != null)
                node.removeChild(node.getFirstChild());
            // Only the root element is kept; .NET also keeps the comments and processing
            // instructions around it.
            node.appendChild(((Document)node).importNode(parsed.getDocumentElement(), true));
        }
        catch (SAXException | IOException e)
        {
            // Parse errors come as IllegalArgumentException, where .NET throws XmlException.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public XmlElement get_DocumentElement()
    {
        return (XmlElement)Wrap(((Document)node).getDocumentElement());
    }

    public XmlElement CreateElement(String name)
    {
        return (XmlElement)Wrap(((Document)node).createElement(name));
    }
}
