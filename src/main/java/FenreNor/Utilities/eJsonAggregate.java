/*
 * Wraps one int in value__ as an enum-style value, with ten named int constants from SumValues at
 * 0 to LastValue at 9. The constructors or Box create instances, and the __ methods compare, copy,
 * clone and hash them using only value__. The nested __Attrib reports the type as a value type and
 * an enum and registers value__ plus the ten names with TypeInfo.
 */
package FenreNor.Utilities;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class eJsonAggregate extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt
{
  public void __ZeroInit__()
  {
    // Sets the value back to 0, which is SumValues; the no-arg constructor leaves value__ at the
    // same 0 through Java's field default.
    value__ = 0;
  }
  
  public boolean __Equals__(Object other)
  {
    // Any other type compares unequal, null included, since instanceof is false for null; two
    // objects are equal only when their value__ ints match, for example Box(3) and new
    // eJsonAggregate(3).
    if ((other instanceof eJsonAggregate))
    {
      eJsonAggregate aggregate = (eJsonAggregate)other;
      return Compare.cmp(value__, aggregate.value__);
    }
    return false;
  }
  
  public void __Copy__(Object other)
  {
    // Throws ClassCastException if other is not an eJsonAggregate, and NullPointerException if it
    // is null.
    value__ = ((eJsonAggregate)other).value__;
  }
  
  public Object __Clone__()
  {
    // The clone is a new instance, so calling setValue on it leaves the original unchanged.
    eJsonAggregate copy = new eJsonAggregate();
    copy.__Copy__(this);
    return copy;
  }
  
  public int __GetHashCode__()
  {
    // The hash comes only from value__, which is boxed first.
    return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
  }
  
  public static eJsonAggregate Box(int value)
  {
    // Returns a new object on every call; no instances are cached.
    return new eJsonAggregate(value);
  }
  
  public void setValue(int value)
  {
    // Accepts any int, and nothing limits it to the constants 0 to 9.
    value__ = value;
  }
  
  public int getValue()
  {
    return value__;
  }
  
  public Object GetValue()
  {
    return Boxer.Box(value__);
  }
  
  public eJsonAggregate()
  {}
  
  public eJsonAggregate(int value)
  {
    value__ = value;
  }
  
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    /**
     * These two overrides mark the registered type as a value type and as an enum, whatever the
     * instance holds.
     */
    protected boolean IsValueTypeImpl()
    {
      return true;
    }
    
    protected boolean IsEnumImpl()
    {
      return true;
    }
    
    public void createFieldData()
    {
      // Registers value__ as System.Int32, then the ten names in the same order as their constants
      // 0 to 9, each typed as eJsonAggregate itself.
      addFieldData("value__", "value__", "System.Int32", 1542, null);
      addFieldData("SumValues", "SumValues", "FenreNor.Utilities.eJsonAggregate", 32854, null);
      addFieldData("AverageValue", "AverageValue", "FenreNor.Utilities.eJsonAggregate", 32854, null);
      addFieldData("CountValues", "CountValues", "FenreNor.Utilities.eJsonAggregate", 32854, null);
      addFieldData("ConcatValues", "ConcatValues", "FenreNor.Utilities.eJsonAggregate", 32854, null);
      addFieldData("MinValue", "MinValue", "FenreNor.Utilities.eJsonAggregate", 32854, null);
      addFieldData("MaxValue", "MaxValue", "FenreNor.Utilities.eJsonAggregate", 32854, null);
      addFieldData("MedianValue", "MedianValue", "FenreNor.Utilities.eJsonAggregate", 32854, null);
      addFieldData("ModeValue", "ModeValue", "FenreNor.Utilities.eJsonAggregate", 32854, null);
      addFieldData("FirstValue", "FirstValue", "FenreNor.Utilities.eJsonAggregate", 32854, null);
      addFieldData("LastValue", "LastValue", "FenreNor.Utilities.eJsonAggregate", 32854, null);
    }
    
    public void createTypeData()
    {
      addTypeData("FenreNor.Utilities.eJsonAggregate", "FenreNor", 256, null, null, null);
      addBaseType("System.Enum");
    }
    
    public __Attrib()
    {}
    
    public static final long versionSignature = 1355918497L;
    
    public static final __Attrib _INSTANCE = new __Attrib();
  }
  
  public static final long versionSignature = 1355918497L;
  
  // Type info is only returned for eJsonAggregate itself, not for subclasses
  public Type _GetType()
    throws ClassNotFoundException
  {
    return this.getClass() == (ownClass == null ? (ownClass = Class.forName("FenreNor.Utilities.eJsonAggregate")) : ownClass) ? __Attrib._INSTANCE : null;
  }
  
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, ownClass == null ? (ownClass = Class.forName("FenreNor.Utilities.eJsonAggregate")) : ownClass);
    }
    catch (Throwable thrown)
    {
      // Lets the ClassNotFoundException or IOException out without a throws clause.
      throw rethrow(thrown);
    }
  }
  
  // Rethrows any exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
  
  private static Class ownClass;
  
  public static final long serialVersionUID = 13303790L;
  
  /**
   * These are plain int constants, not eJsonAggregate instances; Box(MinValue) yields an object
   * whose value__ is 4.
   */
  public static final int SumValues = 0;
  
  public static final int AverageValue = 1;
  
  public static final int CountValues = 2;
  
  public static final int ConcatValues = 3;
  
  public static final int MinValue = 4;
  
  public static final int MaxValue = 5;
  
  public static final int MedianValue = 6;
  
  public static final int ModeValue = 7;
  
  public static final int FirstValue = 8;
  
  public static final int LastValue = 9;
  
  /**
   * This is the only instance state, and it can be set directly as well as through setValue.
   */
  public int value__;
}
