// Stand-in for the converter runtime's system.IO.File.
package system.IO;

import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Paths;

public final class File
{
    private File() {}

    public static boolean Exists(String path)
    {
        try
        {
            return path != null && Files.isRegularFile(Paths.get(path));
        }
        catch (InvalidPathException e)
        {
            return false;
        }
    }
}
