/*
 * Orders strings so that longer strings come before shorter ones, strings of equal length run in
 * reverse of String.CompareTo order, and null comes after every string. The object-typed interface
 * method casts both arguments to strings and forwards them to Compare. The nested __Attrib class
 * registers the type, its IComparer`1[System.String] interface and Compare with the runtime.
 */
package FenreNor.Utilities;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.Collections.Generic.IComparer_1;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class StringLengthComparer extends system.Object implements Cloneable, ITypeableImplementable, IComparer_1
{

    /**
     * Bridges the generic interface's object arguments to the string comparison below.
     */
    public int Compare$I$IComparer_1$LSystem_Object$$$T$LSystem_Object$$$T$$(Object x, Object y)
    {
        return Compare(StringStaticWrapper.StringCastClass(x), StringStaticWrapper.StringCastClass(y));
    }

    /**
     * Orders longer strings first, then strings of equal length in descending order; nulls go last
     */
    public int Compare(String x, String y)
    {
        // Two nulls compare equal and a single null sorts after any string, so swapping the
        // arguments flips the sign consistently.
        if ((x == null) && (y == null))
            return 0;
        if (x == null)
            return 1;
        if (y == null)
            return -1;
        // Negating reverses the natural order: with lengths 5 and 3, CompareTo is positive, the
        // result is negative, and the 5-character string sorts first.
        int iCompare = -1 * ClrInt32.Static$$$CompareTo(
                x.length(),
                y.length());

        if (iCompare != 0)
            return iCompare;

        // Equal lengths fall back to the negated string comparison, so abc sorts before abb and
        // equal strings give 0.
        return -1 * StringStaticWrapper.CompareTo(x, y);
    }

    public static final long serialVersionUID = 13303790;
    public static final long versionSignature = 1355918497;

    @Override
    public Type _GetType() throws ClassNotFoundException {
        // The registered type info is returned only for exactly this class, and null for a
        // subclass.
        return (selfClass == null ? selfClass = Class.forName("FenreNor.Utilities.StringLengthComparer") : selfClass) != this.getClass()
                ? null : StringLengthComparer.__Attrib._INSTANCE;
    }

    public StringLengthComparer()
    {
    }

    private static Class selfClass;

    public StringLengthComparer(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * Writes the default fields and then signals the end of serialization to FormatterServices;
     * failures are rethrown unchanged.
     */
    private void writeObject(ObjectOutputStream stream) throws RuntimeException {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, selfClass == null ? selfClass = Class.forName("FenreNor.Utilities.StringLengthComparer") : selfClass);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final StringLengthComparer.__Attrib _INSTANCE = new StringLengthComparer.__Attrib();
        public static final long versionSignature = 1355918497;

        public void createTypeData()
        {
            addTypeData("FenreNor.Utilities.StringLengthComparer", "FenreNor", 1048577, null, null, null);
            addBaseType("System.Object");
            // The interface is registered as the string instantiation, matching the
            // Compare(String, String) entry.
            addInterfaces(new String[]{"System.Collections.Generic.IComparer`1[System.String]"});
        }

        public void createConstructorData()
        {

            addConstructorData(
                ".ctor",
                6278,
                0,
                null,
                null,
                new ParameterInfo[]
                {
                null
                },
                null);
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[]{"Compare"};
        }

        protected MethodData[] createMethodData(String name)
        {
            // The name must arrive in lowercase to match; any other name yields null.
            if (name.equals("compare"))
            {
                return new MethodData[]{
                              CreateMethodData(
                                  "Compare",
                                  "Compare",
                                  486,
                                  0,
                                  null,
                                  null,
                                  "",
                                  new ParameterInfo[]
                                  {
                                      createParameterInfo(null, "System.Int32", 0, 0, null),
                                      createParameterInfo("x", "System.String", 1, 0, null),
                                      createParameterInfo("y", "System.String", 2, 0, null)

                                  },
                                  null,
                                  0,
                                  0,
                                  0)
                      };
            }
            else
            {
                return null;
            }
        }
    }
	/**
	 * Rethrows any Throwable unchanged so that checked exceptions pass without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
