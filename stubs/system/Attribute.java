// Stand-in for the converter runtime's system.Attribute, the base of every attribute class.
package system;

public abstract class Attribute extends Object {}
