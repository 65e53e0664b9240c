/*
 * Wraps a file-backed StreamReader in a JsonTextReader so callers can step through a JSON file one
 * object at a time. The constructor checks that the file exists and opens the stream, through a
 * remoting proxy when proxy activation is enabled for StreamReader. It then builds the JSON reader
 * on top of that stream. Callers loop on ReadToObject until it returns false and call GetObject
 * each time to turn the object at the current position into a JObject. Close, Dispose and the
 * finalizer hook all release the JSON reader before the stream, and the nested __Attrib publishes
 * the class's type, constructor, field and method metadata for runtime reflection.
 */
package FenreNor.Utilities;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;
import clr.runtime.GHFinalizer;
import clr.runtime.GHFinalizersPool;

import java.io.ObjectOutputStream;

import rdNewtonsoft.Json.JsonTextReader;
import rdNewtonsoft.Json.JsonToken;
import rdNewtonsoft.Json.Linq.JObject;
import rdNewtonsoft.Json.Linq.JToken;

import system.GC;
import system.IDisposable;
import system.IO.File;
import system.IO.StreamReader;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class JsonDataReader extends system.Object implements Cloneable, ITypeableImplementable, IDisposable
{
  private static Class jsonDataReaderClass;
  private GHFinalizer finalizer;
  private boolean suppressedFinalize;
  private static Type streamReaderType;
  protected StreamReader _sr;
  protected JsonTextReader _jsonReader;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType()
    throws ClassNotFoundException
  {
    // Looks up the Class once and caches it in a static field; the shared metadata instance is
    // returned only when the runtime class is exactly JsonDataReader, so a subclass gets null.
    return ((jsonDataReaderClass == null ? (jsonDataReaderClass = Class.forName("FenreNor.Utilities.JsonDataReader")) : jsonDataReaderClass) == getClass()) ? JsonDataReader.__Attrib._INSTANCE : null;
  }

  public void RegisterForFinalization(boolean force)
  {
    // Once finalization has been suppressed, it stays off unless force is true.
    if ((!force) && (this.suppressedFinalize))
      return;
    // An existing finalizer is kept, so repeated calls take no second pool entry.
    if (this.finalizer == null) {
      this.finalizer = GHFinalizersPool.Get(this);
      this.suppressedFinalize = false;
    }
  }

  public void UnregisterFromFinalization() {
    GHFinalizersPool.Release(this.finalizer);
    this.finalizer = null;
    // Marks finalization as suppressed, so a later RegisterForFinalization(false) does nothing and
    // only a forced call registers again.
    this.suppressedFinalize = true;
  }

  public final boolean ReadToObject()
  {
    boolean bResult = false;
    // Advances token by token and stops on the first StartObject, leaving the reader on it for
    // GetObject; it returns false when the input runs out. It must not be called after Close,
    // because _jsonReader is then null.
    while (this._jsonReader.Read())
    {
      if (StringStaticWrapper.Equals(TokenType(), "StartObject"))
      {
        bResult = true;
        break;
      }
    }
    return bResult;
  }

  public final String TokenType() {
    // Boxes the reader's current JsonToken and returns its name as text, which is what the
    // "StartObject" comparisons here match against.
    return ObjectStaticWrapper.toString(JsonToken.Box(this._jsonReader.get_TokenType()));
  }

  public final JObject GetObject()
  {
    String sType = TokenType();
    // Only proceeds when the reader is positioned on a StartObject, which is the case right after
    // ReadToObject returns true.
    if ((sType == null) || (!StringStaticWrapper.Equals(sType, "StartObject"))) {
      return null;
    }
    // ReadFrom consumes the whole object up to its matching EndObject, so the next ReadToObject
    // call continues after this object.
    JToken oToken = JToken.ReadFrom(this._jsonReader);
    if (oToken == null) {
      return null;
    }
    return (JObject)oToken;
  }

  public final void Close()
  {
    // The JSON reader is closed before the stream it reads from, and each field is set to null, so
    // a second Close call (for example from Dispose after an explicit Close) does nothing.
    if (this._jsonReader != null)
    {
      this._jsonReader.Close();
      this._jsonReader = null;
    }
    if (this._sr != null)
    {
      this._sr.Close();
      this._sr = null;
    }
  }

  public void Dispose() {
    // Dispose(boolean) ignores its flag and only calls Close; SuppressFinalize keeps the runtime
    // finalizer from repeating that work.
    Dispose(true);
    GC.SuppressFinalize(this);
  }

  protected void __GHFinalize() {
    try {
      // The finally block makes base finalization run even if Close throws.
      Dispose(false);
    }
    finally
    {
      super.finalize();
    }
  }

  protected void Dispose(boolean disposing)
  {
    Close();
  }

  private void writeObject(ObjectOutputStream stream)
  {
    try {
      stream.defaultWriteObject();
      // Resolves the Class lazily, as _GetType does, and signals the end of serialization for this
      // object; any failure is rethrown unchanged.
      FormatterServices.EndSerializationEvent(this, stream, jsonDataReaderClass == null ? (jsonDataReaderClass = Class.forName("FenreNor.Utilities.JsonDataReader")) : jsonDataReaderClass);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public JsonDataReader(String Filename)
  {
    this._sr = null;
    this._jsonReader = null;
    try {
      RegisterForFinalization(false);
      // A missing file raises an exception with the message "<Filename> file not found." before
      // any stream is opened.
      if (!File.Exists(Filename)) {
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("{0} file not found.", Filename)));
      }
      // The reader may be created through a remoting proxy when proxy activation is enabled
      if (RemotingHelper.IsProxyActivationEnabled(streamReaderType == null ? (streamReaderType = Type.GetType("System.IO.StreamReader", true)) : streamReaderType))
        this._sr = ((StreamReader)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", streamReaderType), new Object[] { Filename }));
      else {
        this._sr = new StreamReader(Filename);
      }
      // The JSON reader pulls its characters from _sr, so it can only be created after the stream.
      this._jsonReader = new JsonTextReader(this._sr);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public JsonDataReader(ITypeable typeable)
  {
    // Builds the object through the runtime's typeable path; both readers keep their default null,
    // so the reading methods cannot be used on such an instance.
    super(typeable);
  }

  // Rethrows any throwable without declaring checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so a checked exception escapes without a throws clause;
    // the RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      addTypeData("FenreNor.Utilities.JsonDataReader", "FenreNor", 1048576, null, null, null);
      addBaseType("System.Object");
      addInterfaces(new String[] { "System.IDisposable" });
    }

    public void createConstructorData() {
      addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, createParameterInfo("Filename", "System.String", 1, 0, null) }, null);
    }

    public void createFieldData()
    {
      addFieldData("_sr", "_sr", "System.IO.StreamReader", 4, null);
      addFieldData("_jsonReader", "_jsonReader", "rdNewtonsoft.Json.JsonTextReader", 4, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      // These are the names exposed to reflection, and createMethodData matches each one in lower
      // case.
      return new String[] { "ReadToObject", "TokenType", "GetObject", "Close", "Dispose", "Finalize" };
    }

    protected MethodData[] createMethodData(String methodName) {
      // Each known name maps to its method metadata: "dispose" yields both overloads, "finalize"
      // binds the public Finalize name to __GHFinalize, and any other name returns null.
      if (methodName.equals("close"))
        return new MethodData[] { TypeInfo.CreateMethodData("Close", "Close", 134, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 3) };
      if (methodName.equals("dispose"))
      {
        return new MethodData[] { TypeInfo.CreateMethodData("Dispose", "Dispose", 486, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 4), TypeInfo.CreateMethodData("Dispose", "Dispose", 452, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("disposing", "System.Boolean", 1, 0, null) }, null, 0, 0, 6) };
      }if (methodName.equals("finalize"))
        return new MethodData[] { TypeInfo.CreateMethodData("Finalize", "__GHFinalize", 196, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 5) };
      if (methodName.equals("getobject"))
        return new MethodData[] { TypeInfo.CreateMethodData("GetObject", "GetObject", 134, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "rdNewtonsoft.Json.Linq.JObject", 0, 0, null) }, null, 0, 0, 2) };
      if (methodName.equals("readtoobject"))
        return new MethodData[] { TypeInfo.CreateMethodData("ReadToObject", "ReadToObject", 134, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, null) }, null, 0, 0, 0) };
      if (methodName.equals("tokentype")) {
        return new MethodData[] { TypeInfo.CreateMethodData("TokenType", "TokenType", 134, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 1) };
      }
      return null;
    }
  }
}
