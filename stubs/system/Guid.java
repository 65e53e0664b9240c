// Stand-in for the converter runtime's system.Guid, over java.util.UUID.
package system;

import java.util.UUID;

public class Guid extends Object
{
    private UUID value = new UUID(0, 0);

    public static Guid NewGuid()
    {
        Guid guid = new Guid();
        guid.value = UUID.randomUUID();
        return guid;
    }

    public String toString() { return value.toString(); }
}
