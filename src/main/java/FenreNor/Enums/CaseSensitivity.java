/*
 * Represents a value-type enumeration of three case-sensitivity options as a mutable wrapper
 * around one int, value__. The options themselves are plain int constants, not instances.
 * Instances come from Box or the int constructor. They are read and changed through getValue,
 * setValue and GetValue, and they are compared, copied, cloned and hashed through the
 * double-underscore methods, all of which work only on value__. The nested __Attrib singleton
 * holds the type and field metadata that _GetType returns. writeObject raises a serialization
 * event after Java's default field writing.
 */
package FenreNor.Enums;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class CaseSensitivity extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt
{
    public static final int Sensitive = 0;
    public static final int Insensitive = 1;
    public static final int DataSourceCollation = 2;
    /**
     * Lazily cached Class for this type. The first call of _GetType or writeObject fills it, and
     * later calls reuse it.
     */
    static private java.lang.Class thisClass;
    /**
     * Underlying integer. Nothing keeps it within 0 to 2, so the constructor, Box or setValue can
     * store any int.
     */
    public int value__;
    
  
    /* BEGIN CLR SETUP BLOCK */

    public Type _GetType() throws ClassNotFoundException
     {
        // Returns the shared metadata instance only when the object's runtime class is exactly
        // CaseSensitivity. An instance of a subclass gets null.
        return ((thisClass == null) ? (thisClass = Class.forName("FenreNor.Enums.CaseSensitivity")) : thisClass) != this.getClass() ? null : __Attrib._INSTANCE;
     }

    private void writeObject(ObjectOutputStream stream)  
     { 
       try
       {
           stream.defaultWriteObject();
           // Runs after the default write, so the event sees the stream with value__ already
           // written.
           FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? (thisClass = Class.forName("FenreNor.Enums.CaseSensitivity")) : thisClass);
       }
       catch (Throwable thrown)
       {
           // Class.forName and the stream can throw checked exceptions. Passing them through
           // rethrow lets them leave unwrapped even though writeObject declares none.
           throw rethrow(thrown);
       }
     } 

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so it cannot fail, and the original throwable
        // propagates with its own type.
        throw (T) thrown;
    }
    /* END CLR SETUP BLOCK */
    public CaseSensitivity() 
    {
    }
 
    public CaseSensitivity(int val)   
    {
        value__ = val;
        
    }
 
    public void __ZeroInit__()
    { 
        // Zero is the value of Sensitive, so a zero-initialized instance means case-sensitive.
        this.value__ = 0; 
    }

    public boolean __Equals__(Object obj) 
    {
        
        if (obj instanceof CaseSensitivity)
        {
            CaseSensitivity t = (CaseSensitivity) obj;
             // Two instances are equal when their value__ fields match. Null or an object of
             // another type gives false.
             if (Compare.cmp(this.value__, t.value__))
                 return true;
        }
        return false;
    }

    public void __Copy__(Object srcObj)
    {
        
        // The cast throws ClassCastException when srcObj is not a CaseSensitivity.
        CaseSensitivity src =  (CaseSensitivity) srcObj;
        value__ = src.value__;
    }
    public Object __Clone__()
    {
        
        ValueType clone =  new CaseSensitivity();
        clone.__Copy__(this);
        return clone;
    }

    public int   __GetHashCode__()
    {
        
        // Hashes the boxed int, so equal values give equal hash codes, which keeps it consistent
        // with __Equals__.
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

    public  static CaseSensitivity Box(int   value) 
    {
        
        return  new CaseSensitivity(value);
    }
    public void setValue(int val)
    {
        
        value__ = val;
    }
    public int getValue()
    {
        
        return value__;
    }

    public Object GetValue()
    {
        
        return Boxer.Box(value__);
    }
    
    public static class __Attrib extends TypeInfo implements Cloneable  
    {
        @Override        
        public void createTypeData()
        {
            addTypeData("FenreNor.Enums.CaseSensitivity", "FenreNor", 1 | 256, null, null, null);
            addBaseType("System.Enum");
        }
 
        @Override        
        protected boolean IsValueTypeImpl()
        {
            return true;
        }
 
        @Override        
        protected boolean IsEnumImpl()
        {
            return true;
        }
 
        @Override        
        public void createFieldData()
        {
            addFieldData("value__", "value__", "System.Int32", 1542, null);
            addFieldData("Sensitive", "Sensitive", "FenreNor.Enums.CaseSensitivity", 32854, null);
            addFieldData("Insensitive", "Insensitive", "FenreNor.Enums.CaseSensitivity", 32854, null);
            addFieldData("DataSourceCollation", "DataSourceCollation", "FenreNor.Enums.CaseSensitivity", 32854, null);
            
        }

            static public final __Attrib _INSTANCE = new __Attrib();

        public static final  long versionSignature = 1355918497;

    }
    
    public static final long serialVersionUID = 13303790;
    public static final long versionSignature = 1355918497;
}
