/*
 * Holds one record of public, mutable values: three strings, an untyped value, three flags and an
 * int that takes an eJsonAggregate constant. The nested __Attrib registers these fields, one
 * constructor and a System.Object base type with TypeInfo, and _GetType hands out that shared
 * __Attrib instance. writeObject writes the fields for Java serialization and caches the class in
 * ownClass after the first lookup.
 */
package FenreNor.Utilities;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class cField extends system.Object implements Cloneable, ITypeableImplementable
{
  public String JsonToken;
  
  public String ColumnName;
  
  public String ArrrayTokenMask;
  
  public Object ColumnValue;
  
  public boolean SkipColumn;
  
  public boolean IsArray;
  
  public boolean IsArrayAggregate;
  
  /**
   * Stores the raw int constant from eJsonAggregate, while createFieldData records this field with
   * the type eJsonAggregate.
   */
  public int AggregateFunction;
  
  /**
   * Passes the ITypeable to the base and skips the defaults below, so the strings stay null and
   * AggregateFunction stays 0, which is SumValues rather than CountValues.
   */
  public cField(ITypeable typeable)
  {
    super(typeable);
  }
  
  public cField()
  {
    // Strings start as empty strings here, not as null the way they do in the ITypeable
    // constructor.
    JsonToken = "";
    ColumnName = "";
    ArrrayTokenMask = "";
    // The field is a plain int, so nothing stops values outside eJsonAggregate's 0 to 9 range.
    AggregateFunction = eJsonAggregate.CountValues;
    ColumnValue = null;
    SkipColumn = false;
    IsArray = false;
    IsArrayAggregate = false;
  }
  
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public void createConstructorData()
    {
      // Registers a single constructor whose parameter array holds one null entry.
      addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
    }
    
    public void createFieldData()
    {
      addFieldData("JsonToken", "JsonToken", "System.String", 6, null);
      addFieldData("ColumnName", "ColumnName", "System.String", 6, null);
      addFieldData("ArrrayTokenMask", "ArrrayTokenMask", "System.String", 6, null);
      addFieldData("ColumnValue", "ColumnValue", "System.Object", 6, null);
      addFieldData("SkipColumn", "SkipColumn", "System.Boolean", 6, null);
      addFieldData("IsArray", "IsArray", "System.Boolean", 6, null);
      addFieldData("IsArrayAggregate", "IsArrayAggregate", "System.Boolean", 6, null);
      addFieldData("AggregateFunction", "AggregateFunction", "FenreNor.Utilities.eJsonAggregate", 6, null);
    }
    
    public void createTypeData()
    {
      addTypeData("FenreNor.Utilities.cField", "FenreNor", 1048576, null, null, null);
      addBaseType("System.Object");
    }
    
    public __Attrib()
    {}
    
    public static final long versionSignature = 1355918497L;
    
    public static final __Attrib _INSTANCE = new __Attrib();
  }
  
  public static final long versionSignature = 1355918497L;
  
  // Type info is only returned for cField itself, not for subclasses
  public Type _GetType()
    throws ClassNotFoundException
  {
    // Class.forName runs only while ownClass is still null, and later calls reuse the cached
    // class.
    return this.getClass() == (ownClass == null ? (ownClass = Class.forName("FenreNor.Utilities.cField")) : ownClass) ? __Attrib._INSTANCE : null;
  }
  
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      // Writes the non-static, non-transient fields before the event call, so
      // EndSerializationEvent runs after they are already on the stream.
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, ownClass == null ? (ownClass = Class.forName("FenreNor.Utilities.cField")) : ownClass);
    }
    catch (Throwable thrown)
    {
      // Checked failures such as IOException or ClassNotFoundException pass through rethrow
      // unwrapped, because writeObject declares no exceptions.
      throw rethrow(thrown);
    }
  }
  
  // Rethrows any exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // T is erased, so the cast checks nothing and the original throwable is thrown unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
  
  private static Class ownClass;
  
  public static final long serialVersionUID = 13303790L;
}
