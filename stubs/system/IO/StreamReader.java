// Stand-in for the converter runtime's system.IO.StreamReader: a java.io.Reader over a UTF-8 file, past
// any byte-order mark.
package system.IO;

import java.io.BufferedReader;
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
        super(SkipByteOrderMark(Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)));
    }

    /**
     * Reads UTF-8 only, unlike .NET, which also detects UTF-16 and UTF-32 byte-order marks.
     */
    private static BufferedReader SkipByteOrderMark(BufferedReader reader) throws IOException
    {
        reader.mark(1);
        if (reader.read() != '\uFEFF')
            reader.reset();
        return reader;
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
