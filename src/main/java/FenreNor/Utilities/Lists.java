/*
 * Merges one generic list into another without adding duplicates, and __Attrib describes the
 * helper to reflection as the generic method Union with a single type parameter T. Union_1 walks
 * source with its enumerator, skips each item target already contains, and appends the rest in
 * source order. The enumerator is disposed in a finally block whether the loop finishes or throws.
 * The methodInfo argument supplies the generic context used to resolve T.
 */
package FenreNor.Utilities;

import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Collections.Generic.List_1;
import system.Collections.Generic.List_1$Enumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Type;

public abstract class Lists extends system.Object
  implements Cloneable, ITypeableImplementable
{
  private static Class listsClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType()
    throws ClassNotFoundException
  {
    // Same cached-Class pattern as elsewhere: the metadata instance is returned only for this
    // exact runtime class.
    return ((listsClass == null ? (listsClass = Class.forName("FenreNor.Utilities.Lists")) : listsClass) == getClass()) ? Lists.__Attrib._INSTANCE : null;
  }

  // Adds each item of source that target does not contain yet; returns how many were added
  public static int Union_1(List_1 target, List_1 source, MethodInfo methodInfo)
  {
    Object oItem = null;
    int nCount = 0;
    // Gets a value typed from T, resolved through methodInfo, before source is null-checked; it is
    // then replaced by source's own enumerator.
    List_1$Enumerator oItemEnumerator = new List_1$Enumerator(GenericHelper.GetType("System.Collections.Generic.List`1+Enumerator[T]", methodInfo, 1));
    // A null source adds nothing; target is not checked, so it must be non-null whenever source
    // has items.
    if (source == null)
      return 0;
    oItemEnumerator = source.GetEnumerator$TL_LSystem_Collections_Generic_List_1$$_Enumerator$$$LSystem_Object$$$T$$T$List_1$$();
    // The try/finally disposes the enumerator both on a normal return and when Contains or Add
    // throws.
    try
    {
      while (oItemEnumerator.MoveNext())
      {
        oItem = oItemEnumerator.get_Current$LSystem_Object$$$T$$Enumerator$$();
        // Duplicates inside source are added once, because the first copy is already in target
        // when the second arrives: target [1,2] with source [2,3,3] gains only 3 and the method
        // returns 1.
        if (target.Contains$Z$List_1$LSystem_Object$$$T$$(oItem))
          continue;
        target.Add$V$List_1$LSystem_Object$$$T$$(oItem);
        nCount++;
      }
      return nCount;
    }
    finally
    {
      ((IDisposable)oItemEnumerator).Dispose();
    }
  }

  public Lists(ITypeable typeable)
  {
    super(typeable);
  }

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      addTypeData("FenreNor.Utilities.Lists", "FenreNor", 1048961, null, null, null);
      addBaseType("System.Object");
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "Union" };
    }

    protected MethodData[] createMethodData(String methodName) {
      if (methodName.equals("union")) {
        // Declares T as the method's only generic parameter; the return value and both list
        // parameters share it, and the reflected name Union is mapped to the Java method Union_1.
        GenericParameterType[] types = { GenericHelper.CreateGenericParameter("T", 0, null, "methodAttr_73_gp", this) };
        return new MethodData[] { TypeInfo.CreateMethodData("Union", "Union_1", 147, 0, null, null, "methodAttr_73_gp", new ParameterInfo[] { createParameterInfo(null, "System.Int32", 0, 0, types), createParameterInfo("target", "System.Collections.Generic.List`1[T]", 1, 0, types), createParameterInfo("source", "System.Collections.Generic.List`1[T]", 2, 0, types) }, types, 2, 0, 0) };
      }

      return null;
    }
  }
}
