// Stand-in for the converter runtime's system.Runtime.Serialization.FormatterServices. This runtime has
// no serialization callbacks to signal, so the end-of-serialization event does nothing.
package system.Runtime.Serialization;

import java.io.ObjectOutputStream;

public final class FormatterServices
{
    private FormatterServices() {}

    public static void EndSerializationEvent(java.lang.Object instance, ObjectOutputStream stream, Class<?> serializedClass) {}
}
