// Stand-in for the converter runtime's system.Xml.XmlWriterSettings.
package system.Xml;

public class XmlWriterSettings extends system.Object
{
    boolean indent;
    boolean closeOutput;

    public void set_Indent(boolean value) { indent = value; }

    public void set_CloseOutput(boolean value) { closeOutput = value; }
}
