// Stand-in for the converter runtime's clr.compiler.ITypeable marker.
package clr.compiler;

public interface ITypeable {}
