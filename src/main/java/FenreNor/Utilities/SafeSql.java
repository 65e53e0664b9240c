/*
 * Turns a single value into the text of an SQL literal for a chosen dialect, so that it can be
 * placed into a statement. A value is wrapped through one of the Create factories. Their
 * constructors store the value and, if it is a MySqlDateTime, replace it with its DateTime or with
 * null. toString then chooses a rendering from the value's runtime type, which get_type resolves
 * once and caches. Enumerable values render as a parenthesised list by wrapping each element in a
 * new instance that carries the same syntax or lowercasing flag. The nested __Attrib class
 * registers the type's constructors, properties, fields and methods by name with the runtime's
 * type-info classes.
 */
package FenreNor.Utilities;

import FenreNor.SqlSyntax;

import clr.System.Collections.IEnumerableStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.BitConverter;
import system.ClrUInt8Array;
import system.Collections.IEnumerator;
import system.DBNull;
import system.DateTime;
import system.IClrByte;
import system.IDisposable;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Reflection.PropertyInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Provides string representations of data types in a way that allows them to be passed safely in SQL statements.
 */
public class SafeSql extends system.Object implements Cloneable, ITypeableImplementable
{

	/**
     * Object representation
     */
    private Object o = null;

    /**
     * Transform to lower - for string comparisons
     */
    private boolean doLower = false;

    /**
     * Syntax
     */
    private int syntax = SqlSyntax.None;

    /**
     * Object's Type
     */
    private Type _type = null;

    /**
     * Object's Type, resolved lazily
     * 
     * @return the type of the value, or null if there is no value
     */
    private final Type get_type()
    {
        // The lookup runs only while the cache is empty and a value exists, so a null value keeps
        // returning null, and ConvertMySqlDateTime and toString share one lookup.
        if ((this._type == null) && (this.o != null))
        {
            _type = ObjectStaticWrapper.GetType(this.o);
        }

        return this._type;
    }

    /**
     * Constructor
     */
    private SafeSql(Object o)
    {
        // The value must be stored before the conversion runs, because ConvertMySqlDateTime reads
        // o and may overwrite it; doLower and syntax keep their defaults of false and
        // SqlSyntax.None.
        this.o = o;

        ConvertMySqlDateTime();
    }

    /**
     * Constructor 2
     * 
     * @param o
     * @param doLower
     */
    private SafeSql(Object o, boolean doLower)
    {
        this.o = o;
        this.doLower = doLower;

        ConvertMySqlDateTime();
    }

    /**
     * Constructor 3
     * 
     * @param o
     * @param syntax
     */
    private SafeSql(Object o, int syntax)
    {
        this.o = o;
        // Each constructor sets at most one of doLower and syntax, so an instance never carries
        // both a dialect and lowercasing.
        this.syntax = syntax;

        ConvertMySqlDateTime();
    }

    /**
     * Create SafeSql object
     * 
     * @param o
     * @param syntax
     * @return SafeSql
     */
    public static SafeSql Create(Object o, int syntax)
    {
        return new SafeSql(o, syntax);
    }

    /**
     * Create SafeSql object
     * 
     * @param o
     * @param doLower
     * @return SafeSql
     */
    public static SafeSql Create(Object o, boolean doLower)
    {
        // Lowercasing only affects string values, which toString wraps in LOWER(...); syntax stays
        // SqlSyntax.None, so dates use the default layout and backslashes are not doubled.
        return new SafeSql(o, doLower);
    }

    /**
     * Create SafeSql object
     * 
     * @param o
     * @return SafeSql
     */
    public static SafeSql Create(Object o)
    {
        // Plain wrapper with no lowercasing and SqlSyntax.None.
        return new SafeSql(o);
    }

    /**
     * Replaces a MySqlDateTime value, looked up via reflection, with its DateTime value,
     * or with null if it is null or not a valid date time
     */
    private final void ConvertMySqlDateTime()
    {
        // Null and DBNull.Value are left untouched; toString renders both as NULL.
        if (this.o != null) {
            if (this.o != DBNull.Value)
            {
                // The type is matched by a substring of its simple name and then probed through
                // reflection, so any type whose name contains that text goes down this path.
                if (StringStaticWrapper.Contains(get_type().get_Name(), "MySqlDateTime"))
                {
                    // Starts out pessimistic: every path that fails to produce a DateTime leaves
                    // this true, and the value is then cleared to null.
                    boolean isNull = true;
                    // A missing IsNull property also counts as null.
                    PropertyInfo pi = get_type().GetProperty("IsNull");
                    if (pi != null)
                    {
						Object value = pi.GetValue(this.o, null);
						// Continues only when IsNull returned a Boolean that is false; a
						// non-Boolean result or a true value leaves isNull set. The Boolean type
						// is resolved once and cached in booleanType.
						if ((value != null) && (ObjectStaticWrapper.GetType(value) == (SafeSql.booleanType != null ? SafeSql.booleanType : (SafeSql.booleanType = Type.GetType("System.Boolean", true)))) && (((IClrByte) value).getValue() == 0))
						{
							// pi is reused for the second property; a missing IsValidDateTime
							// property or a false value also ends in null.
							pi = get_type().GetProperty("IsValidDateTime");
							if (pi != null)
							{
								value = pi.GetValue(this.o, null);
								if ((value != null) && (ObjectStaticWrapper.GetType(value) == (SafeSql.booleanType != null ? SafeSql.booleanType : (SafeSql.booleanType = Type.GetType("System.Boolean", true)))) && (((IClrByte) value).getValue() != 0))
								{
									// GetDateTime is invoked with no arguments, and its result is
									// kept only if its type is exactly DateTime.
									MethodInfo mi = get_type().GetMethod("GetDateTime");
									if (mi != null)
									{
										value = mi.Invoke(this.o, null);
										if ((value != null) && (ObjectStaticWrapper.GetType(value) == (SafeSql.dateTimeType != null ? SafeSql.dateTimeType : (SafeSql.dateTimeType = Type.GetType("System.DateTime", true)))))
										{
											this.o = value;
											// Setting _type keeps the cache in step with the
											// replaced value; otherwise get_type would still
											// report the MySqlDateTime type and toString would not
											// take its DateTime branch.
											this._type = (SafeSql.dateTimeType != null ? SafeSql.dateTimeType : (SafeSql.dateTimeType = Type.GetType("System.DateTime", true)));
											isNull = false;
										}
									}
								}
							}
						}
                    }
                    if (isNull == true)
                    {
                        // o becomes null while _type still holds the MySqlDateTime type; toString
                        // checks o first, so the output is NULL.
                        this.o = null;
                    }
                }
            }
        }
    }

    /**
     * Whether the value's type implements IEnumerable
     */
    private final boolean get_IsIEnumerable()
    {
        // Uses the cached type, so this is false when there is no value.
        return IsTypeIEnumerable(get_type());
    }

    /**
     * Static version of property
     * 
     * @param type
     * @return boolean
     */
    public static boolean IsTypeIEnumerable(Type type)
    {
        // A null type, as produced by a null value, is not enumerable.
        if (type == null)
            return false;
        // Only the interfaces the type reports are compared, by exact identity, with IEnumerable.
        for (Type t : type.GetInterfaces())
        {
            if (t == (SafeSql.enumerableType != null ? SafeSql.enumerableType : (SafeSql.enumerableType = Type.GetType("System.Collections.IEnumerable", true))))
                return true;
        }
        return false;
    }

    /**
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Any exception, including the unsupported-type one, leaves through rethrow unchanged.
        try
        {
        // Null and DBNull.Value both skip to the NULL literal at the end.
        if (this.o != null)
        {
            if (this.o != DBNull.Value)
            {
                // Numeric type codes render with the value's own ToString and no quotes, so an
                // Int32 42 yields 42; all other codes fall through to the type checks below.
                switch (Type.GetTypeCode(get_type()))
                {
                case 5:  // SByte
                case 6:  // Byte
                case 7:  // Int16
                case 8:  // UInt16
                case 9:  // Int32
                case 10: // UInt32
                case 11: // Int64
                case 12: // UInt64
                case 13: // Single
                case 14: // Double
                case 15: // Decimal

                    return ObjectStaticWrapper.toString(this.o);
                }
                // SQL Server gets the ISO form with a T separator and milliseconds, Oracle a
                // TO_TIMESTAMP call with six fractional digits, and every other syntax a quoted,
                // space-separated form with milliseconds.
                if (get_type() == (SafeSql.dateTimeType != null ? SafeSql.dateTimeType : (SafeSql.dateTimeType = Type.GetType("System.DateTime", true))))
                {
                    switch (syntax)
                    {
                    /**
                     * ISO 8601 format
                     */
                    case SqlSyntax.SqlServer:
                        return StringStaticWrapper.Format("'{0:yyyy-MM-ddTHH:mm:ss.fff}'", (DateTime)this.o);
                    /**
                     * Oracle timestamp
                     */
                    case SqlSyntax.Oracle:
                        return StringStaticWrapper.Format(
                            "TO_TIMESTAMP('{0:yyyy-MM-dd HH:mm:ss.ffffff}','YYYY-MM-DD HH24:MI:SS.FF6')",
                            (DateTime)this.o
                        );
                    case SqlSyntax.None:
                    case SqlSyntax._1010:
                    case SqlSyntax.Infobright:
                    case SqlSyntax.MySql:
                    default:
                        return StringStaticWrapper.Format("'{0:yyyy-MM-dd HH:mm:ss.fff}'", (DateTime)this.o);
                    }
                }
                else if (get_type() == (SafeSql.booleanType != null ? SafeSql.booleanType : (SafeSql.booleanType = Type.GetType("System.Boolean", true))))
                {
                    // Booleans become the digits 1 and 0 rather than TRUE or FALSE keywords.
                    return (((IClrByte) this.o).getValue() != 0) ? "1" : "0";
                }
                else if (get_type() == (SafeSql.stringType != null ? SafeSql.stringType : (SafeSql.stringType = Type.GetType("System.String", true))))
                {
                    String s = StringStaticWrapper.StringCastClass(this.o);
                    // MySql and Infobright read a backslash as an escape, so it is doubled there
                    if (syntax == SqlSyntax.MySql || syntax == SqlSyntax.Infobright)
                        s = StringStaticWrapper.Replace(s, "\\", "\\\\");
                    // For example, a\b'c under MySql becomes 'a\\b''c'; with SqlSyntax.None it
                    // becomes 'a\b''c', or LOWER('a\b''c') when doLower is set.
                    if (this.doLower == true)
                        return StringStaticWrapper.Format("LOWER('{0}')", StringStaticWrapper.Replace(s, "'", "''"));
                    return StringStaticWrapper.Format("'{0}'", StringStaticWrapper.Replace(s, "'", "''"));
                }
                else if (get_type() == (SafeSql.timeSpanType != null ? SafeSql.timeSpanType : (SafeSql.timeSpanType = Type.GetType("System.TimeSpan", true))))
                {
                    // The TimeSpan is quoted in its default string form; no quote doubling is
                    // applied.
                    return StringStaticWrapper.Format("'{0}'", this.o);
                }
                else if (get_type() == (SafeSql.byteArrayType != null ? SafeSql.byteArrayType : (SafeSql.byteArrayType = Type.GetType("System.Byte[]", true))))
                {
                    // Hex literal of the bytes without separators
                	return StringStaticWrapper.Format("BINARY 0x{0}", StringStaticWrapper.Replace(BitConverter.ToString((ClrUInt8Array)this.o), "-", ""));
                }
                else if (get_IsIEnumerable())
                {
                	// Strings and byte arrays also implement IEnumerable, so their branches must
                	// come first; otherwise they would be rendered as lists of characters or
                	// bytes.
                	system.Text.StringBuilder sb = new system.Text.StringBuilder("(");
                    // Records whether a trailing comma must be trimmed; an empty collection yields
                    // ().
                    boolean hadItems = false;
                    IEnumerator enumerator = IEnumerableStaticWrapper.GetEnumerator(IEnumerableStaticWrapper.IEnumerableCastClass(this.o));
                    try
                    {
                        while (enumerator.MoveNext())
                        {
                            Object obj = enumerator.get_Current();
                            hadItems = true;
                            // Each element is wrapped in a new SafeSql, so elements get the same
                            // MySqlDateTime conversion, type dispatch and quoting, and nested
                            // collections recurse. The syntax is passed on when one is set,
                            // otherwise doLower; a list holding 1 and x renders as (1,'x').
                            sb.AppendFormat("{0},", this.syntax != SqlSyntax.None ? Create(obj, this.syntax) : Create(obj, this.doLower));
                        }
                    }
                    finally
                    {
                        // The enumerator is disposed whether or not enumeration throws.
                        if (enumerator instanceof IDisposable)
                        {
                            ((IDisposable) enumerator).Dispose();
                        }
                    }

                    if (hadItems == true)
                    {
                        // Trim last comma
                        sb.set_Length(sb.get_Length() - 1);
                    }
                    sb.Append(")");
                    return ObjectStaticWrapper.toString(sb);
                }
                else
                {
                    // Any other type, such as a Guid or a custom class, is refused with an
                    // exception naming the type.
                    throw ExceptionStaticWrapper.SetThrowed(
                        ExceptionStaticWrapper.ExceptionCtor(
                            StringStaticWrapper.Format(
                                "The data type [{0}] is not yet supported for SafeSql parameters",
                                get_type()
                            )
                        )
                    );
                }
            }
        }

        return "NULL";
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * A simple utility function to protect against SQL injection
     * 
     * @param s
     * @return string
     */
    public static String SafeSQLNoOuterQuotes(String s)
    {
        // Only doubles single quotes and adds no surrounding quotes, so the result has to be
        // placed inside a quoted literal by the caller; unlike the MySql path of toString,
        // backslashes are not doubled. Formatting with {0} returns the replaced text as it is.
        return StringStaticWrapper.Format("{0}", StringStaticWrapper.Replace(s, "'", "''"));
    }

    /**
     * Type handles are resolved on first use with throwOnError set to true and then shared by all
     * instances.
     */
    private static Type booleanType;
    private static Type dateTimeType;
    private static Type enumerableType;
    private static Type stringType;
    private static Type timeSpanType;
    private static Type byteArrayType;
    /**
     * The unique signature for this serializable type
     */
    public static final long serialVersionUID = 13303790;
    public static final long versionSignature = 1355918497;

    @Override
    public Type _GetType() throws ClassNotFoundException
    {
        // Returns the registered type info only when the runtime class is exactly SafeSql, and
        // null for a subclass; the Class object is looked up once and cached in selfClass.
        return (selfClass == null ? selfClass = Class.forName("FenreNor.Utilities.SafeSql") : selfClass) != this.getClass()
        ? null : __Attrib._INSTANCE;
    }

    private static Class selfClass;

    /**
     * Passes the ITypeable to the base class and leaves o null without running the MySqlDateTime
     * conversion, so such an instance renders as NULL.
     */
    public SafeSql(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * Writes the default serialized fields, then signals the end of serialization to
     * FormatterServices with this class; any failure is rethrown unchanged.
     */
    private void writeObject(ObjectOutputStream stream) throws RuntimeException
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, selfClass == null ? selfClass = Class.forName("FenreNor.Utilities.SafeSql") : selfClass);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Describes SafeSql to the runtime by name: type and base type, constructors, properties,
     * fields and methods, each built on request by the create methods.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * Single shared instance returned by _GetType.
         */
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497;

        public void createTypeData()
        {
            addTypeData("FenreNor.Utilities.SafeSql", "FenreNor", 1048577, null, null, null);
            addBaseType("System.Object");
        }

        public void createConstructorData()
        {

            // In constructor entries the first parameter slot, which holds the return type in the
            // method entries, is null; the declared parameters follow at positions 1 and 2.
            addConstructorData(
                ".ctor",
                6273,
                0,
                null,
                null,
                new ParameterInfo[]
                {
                null,
                createParameterInfo("o", "System.Object", 1, 0, null)
                },
                null);
            /* Constructor 2 */
            addConstructorData(
                ".ctor",
                6273,
                0,
                null,
                null,
                new ParameterInfo[]
                {
                null,
                createParameterInfo("o", "System.Object", 1, 0, null),
                createParameterInfo("doLower", "System.Boolean", 2, 0, null)
                },
                null);
            addConstructorData(
                ".ctor",
                6273,
                0,
                null,
                null,
                new ParameterInfo[]
                {
                null,
                createParameterInfo("o", "System.Object", 1, 0, null),
                createParameterInfo("syntax", "FenreNor.SqlSyntax", 2, 0, null)
                },
                null);
        }

        public void createPropertyData()
        {
            // Properties are bound to the private getters by name, so get_type and
            // get_IsIEnumerable must keep those names.
            addPropertyData("type", "System.Type", 0, "get_type", null, null, null);
            addPropertyData("IsIEnumerable", "System.Boolean", 0, "get_IsIEnumerable", null, null, null);
        }

        public void createFieldData()
        {
            // Each instance field is listed by name; renaming a field means changing its entry
            // here.
            addFieldData("o", "o", "System.Object", 1, null);
            addFieldData("doLower", "doLower", "System.Boolean", 1, null);
            addFieldData("syntax", "syntax", "FenreNor.SqlSyntax", 1, null);
            addFieldData("_type", "_type", "System.Type", 1, null);
        }

        protected String[] GetPrivateMethodsNames()
        {
            // These names must match the branches of createMethodData.
            return new String[]{"get_type", "ConvertMySqlDateTime", "get_IsIEnumerable"};
        }

        protected String[] GetNonPrivateMethodsNames()
        {
            // ToString is published under that name but bound to the Java toString in its entry.
            return new String[]{"Create", "IsTypeIEnumerable", "ToString", "SafeSQLNoOuterQuotes"};
        }

        protected MethodData[] createMethodData(String name)
        {
            // Each branch compares against the lowercase form of a method name, so the name passed
            // in must already be lowercase to match.
            if (name.equals("convertmysqldatetime"))
            {
                return new MethodData[]{
                              CreateMethodData(
                                  "ConvertMySqlDateTime",
                                  "ConvertMySqlDateTime",
                                  129,
                                  0,
                                  null,
                                  null,
                                  "",
                                  new ParameterInfo[]
                                  {
                                      null
                                  },
                                  null,
                                  0,
                                  0,
                                  4)
                      };
            }
            else if (name.equals("create"))
            {
                // All three Create overloads share one name and are returned together in one
                // array; the unnamed first parameter entry of each is its return type.
                return new MethodData[]{
                              CreateMethodData(
                                  "Create",
                                  "Create",
                                  150,
                                  0,
                                  null,
                                  null,
                                  "",
                                  new ParameterInfo[]
                                  {
                                      createParameterInfo(null, "FenreNor.Utilities.SafeSql", 0, 0, null),
                                      createParameterInfo("o", "System.Object", 1, 0, null),
                                      createParameterInfo("syntax", "FenreNor.SqlSyntax", 2, 0, null)
                                  },
                                  null,
                                  0,
                                  0,
                                  0),
                              /* Create 2 */
                              CreateMethodData(
                                  "Create",
                                  "Create",
                                  150,
                                  0,
                                  null,
                                  null,
                                  "",
                                  new ParameterInfo[]
                                  {
                                      createParameterInfo(null, "FenreNor.Utilities.SafeSql", 0, 0, null),
                                      createParameterInfo("o", "System.Object", 1, 0, null),
                                      createParameterInfo("doLower", "System.Boolean", 2, 0, null)
                                  },
                                  null,
                                  0,
                                  0,
                                  1),
                              CreateMethodData(
                                  "Create",
                                  "Create",
                                  150,
                                  0,
                                  null,
                                  null,
                                  "",
                                  new ParameterInfo[]
                                  {
                                      createParameterInfo(null, "FenreNor.Utilities.SafeSql", 0, 0, null),
                                      createParameterInfo("o", "System.Object", 1, 0, null)
                                  },
                                  null,
                                  0,
                                  0,
                                  2)
                          };
            }
            else if (name.equals("get_isienumerable"))
            {
                return new MethodData[]{
                              CreateMethodData(
                                  "get_IsIEnumerable",
                                  "get_IsIEnumerable",
                                  2177,
                                  0,
                                  null,
                                  null,
                                  "",
                                  new ParameterInfo[]
                                  {
                                      createParameterInfo(null, "System.Boolean", 0, 0, null)
                                  },
                                  null,
                                  0,
                                  0,
                                  5)
                      };
            }
            else if (name.equals("get_type"))
            {
                return new MethodData[]{
                              CreateMethodData(
                                  "get_type",
                                  "get_type",
                                  2177,
                                  0,
                                  null,
                                  null,
                                  "",
                                  new ParameterInfo[]
                                  {
                                      createParameterInfo(null, "System.Type", 0, 0, null)
                                  },
                                  null,
                                  0,
                                  0,
                                  3)
                      };
            }
            else if (name.equals("istypeienumerable"))
            {
                return new MethodData[]{
                              CreateMethodData(
                                  "IsTypeIEnumerable",
                                  "IsTypeIEnumerable",
                                  150,
                                  0,
                                  null,
                                  null,
                                  "",
                                  new ParameterInfo[]
                                  {
                                      createParameterInfo(null, "System.Boolean", 0, 0, null),
                                      createParameterInfo("type", "System.Type", 1, 0, null)
                                  },
                                  null,
                                  0,
                                  0,
                                  6)
                      };
            }
            else if (name.equals("safesqlnoouterquotes"))
            {
                return new MethodData[]{
                              CreateMethodData(
                                  "SafeSQLNoOuterQuotes",
                                  "SafeSQLNoOuterQuotes",
                                  150,
                                  0,
                                  null,
                                  null,
                                  "",
                                  new ParameterInfo[]
                                  {
                                      createParameterInfo(null, "System.String", 0, 0, null),
                                      createParameterInfo("s", "System.String", 1, 0, null)
                                  },
                                  null,
                                  0,
                                  0,
                                  8)
                      };
            }
            else if (name.equals("tostring"))
            {
                return new MethodData[]{
                              CreateMethodData(
                                  "ToString",
                                  "toString",
                                  198,
                                  0,
                                  null,
                                  null,
                                  "",
                                  new ParameterInfo[]
                                  {
                                      createParameterInfo(null, "System.String", 0, 0, null)
                                  },
                                  null,
                                  0,
                                  0,
                                  7)
                      };
            }
            else
            {
                // Unknown names yield null rather than an empty array.
                return null;
            }
        }
    }
	/**
	 * Rethrows any Throwable unchanged; the unchecked generic cast lets checked exceptions leave
	 * methods that declare none, and the return type only allows callers to write throw
	 * rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }
}
