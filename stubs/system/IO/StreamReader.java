// Stand-in for the converter runtime's system.IO.StreamReader: a java.io.Reader over a UTF-8 file.
package system.IO;

import java.io.FilterReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class StreamReader extends FilterReader
{
    public StreamReader(String path) throws IOException
    {
        super(Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8));
    }

    public void Close()
    {
        try
        {
            close();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
