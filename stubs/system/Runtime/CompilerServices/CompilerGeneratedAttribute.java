// Stand-in for the converter runtime's system.Runtime.CompilerServices.CompilerGeneratedAttribute.
package system.Runtime.CompilerServices;

public class CompilerGeneratedAttribute extends system.Attribute
{

}
