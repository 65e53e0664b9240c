// Stand-in for the converter runtime's clr.compiler.ITypeableImplementable. A class that describes
// itself returns its __Attrib; one that does not is described by its Java class.
package clr.compiler;

import system.Type;

public interface ITypeableImplementable extends ITypeable
{
    default Type _GetType() throws ClassNotFoundException
    {
        return Type.Of(getClass());
    }
}
