// Stand-in for the converter runtime's system.Xml.XmlWriter: writes UTF-8 XML text to a file, indenting
// each element on its own line by two spaces when the settings ask for it.
package system.Xml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;

import system.IDisposable;

/**
 * Writes XML text to a file while keeping a stack of open elements, and leaves each start tag open
 * until content arrives, so an element with no content ends as a self-closing tag.
 */
public class XmlWriter extends system.Object implements IDisposable
{
    private static class Frame
    {
        final String name;
        boolean hasElements;
        boolean hasText;

        Frame(String name) { this.name = name; }
    }

    private final transient Writer out;
    private final boolean indent;
    private final boolean closeOutput;
    private final ArrayDeque<Frame> open = new ArrayDeque<>();
    private boolean startTagOpen;
    private boolean closed;

    private XmlWriter(Writer out, XmlWriterSettings settings)
    {
        this.out = out;
        indent = settings != null && settings.indent;
        closeOutput = settings == null || settings.closeOutput;
        Write("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
    }

    public static XmlWriter Create(String outputFileName, XmlWriterSettings settings)
    {
        try
        {
            return new XmlWriter(Files.newBufferedWriter(Paths.get(outputFileName), StandardCharsets.UTF_8), settings);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private void Write(String text)
    {
        try
        {
            out.write(text);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private void CloseStartTag()
    {
        if (startTagOpen)
            Write(">");
        startTagOpen = false;
    }

    private void NewLine(int depth)
    {
        if (indent)
            Write(System.lineSeparator() + "  ".repeat(depth));
    }

    private static String Escape(String text, boolean attribute)
    {
        String s = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return attribute ? s.replace("\"", "&quot;").replace("\n", "&#xA;").replace("\r", "&#xD;").replace("\t", "&#x9;") : s;
    }

    public void WriteStartElement(String localName)
    {
        CloseStartTag();
        Frame parent = open.peek();
        if (parent == null || !parent.hasText)
            NewLine(open.size());
        if (parent != null)
            parent.hasElements = true;
        Write("<" + localName);
        open.push(new Frame(localName));
        startTagOpen = true;
    }

    public void WriteAttributeString(String localName, String value)
    {
        Write(" " + localName + "=\"" + Escape(value, true) + "\"");
    }

    public void WriteString(String text)
    {
        CloseStartTag();
        open.peek().hasText = true;
        Write(Escape(text, false));
    }

    public void WriteEndElement()
    {
        Frame frame = open.pop();
        if (startTagOpen)
            Write(" />");
        else
        {
            if (frame.hasElements && !frame.hasText)
                NewLine(open.size());
            Write("</" + frame.name + ">");
        }
        startTagOpen = false;
    }

    // Ends any open elements, and closes the file when the settings say so
    public void Close()
    {
        if (closed)
            return;
        while (!open.isEmpty())
            WriteEndElement();
        closed = true;
        try
        {
            out.flush();
            // When settings were given without CloseOutput set, the file is only flushed and stays
            // open in this stub, unlike .NET, whose XmlWriter.Create with a file name closes the
            // file it opened whatever CloseOutput says.
            if (closeOutput)
                out.close();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public void Dispose()
    {
        Close();
    }
}
