// The library's example: converts a JSON file into an XML file with one <Row> per object, then prints it.
// Run from the project root: see README.md.
import java.nio.file.Files;
import java.nio.file.Path;

import FenreNor.Utilities.JsonToXml;

public class ConvertJson
{
    public static void main(String[] args) throws Exception
    {
        Path xml = Files.createTempFile("fenrenor", ".xml");
        // args[0] is the JSON file to read; the converted XML is written to the temporary file.
        new JsonToXml().ConvertFile(args[0], xml.toString(), "Row");
        System.out.println(Files.readString(xml));
        Files.delete(xml);
    }
}
