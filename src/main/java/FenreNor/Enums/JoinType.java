/*
 * Wraps one of three join kinds (inner, left, right) in a mutable value-type object whose only
 * state is the int value__. Code passes the kinds around as the int constants, turns an int into
 * an object with Box or the constructor, and reads or replaces the number with the getters and
 * setters. Equality, hashing, copying and cloning all go through value__. The nested __Attrib
 * singleton describes the type and its fields, and _GetType returns that singleton. writeObject
 * adds a serialization event to Java's default serialization.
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

public class JoinType extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt
{
    public static final int InnerJoin = 0;
    public static final int LeftJoin = 1;
    public static final int RightJoin = 2;
    /**
     * Class object found by name on first need, then kept for _GetType and writeObject.
     */
    static private java.lang.Class thisClass;
    /**
     * Holds the join kind as a number. No check limits it to 0, 1 or 2.
     */
    public int value__;
    
  
    /* BEGIN CLR SETUP BLOCK */

    public Type _GetType() throws ClassNotFoundException
     {
        // Only an object whose class is exactly JoinType receives __Attrib._INSTANCE. A subclass
        // instance receives null.
        return ((thisClass == null) ? (thisClass = Class.forName("FenreNor.Enums.JoinType")) : thisClass) != this.getClass() ? null : __Attrib._INSTANCE;
     }

    private void writeObject(ObjectOutputStream stream)  
     { 
       try
       {
           stream.defaultWriteObject();
           FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? (thisClass = Class.forName("FenreNor.Enums.JoinType")) : thisClass);
       }
       catch (Throwable thrown)
       {
           // Any throwable, checked or not, leaves writeObject as it was thrown, through the
           // rethrow helper.
           throw rethrow(thrown);
       }
     } 

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast to T does nothing at run time, so the caught throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
    /* END CLR SETUP BLOCK */
    public JoinType() 
    {
    }
 
    public JoinType(int val)   
    {
        value__ = val;
        
    }
 
    public void __ZeroInit__()
    { 
        // Resets to 0, which is InnerJoin.
        this.value__ = 0; 
    }

    public boolean __Equals__(Object obj) 
    {
        
        if (obj instanceof JoinType)
        {
            JoinType t = (JoinType) obj;
             // Equality looks only at the numeric value. A non-JoinType or null argument is never
             // equal.
             if (Compare.cmp(this.value__, t.value__))
                 return true;
        }
        return false;
    }

    public void __Copy__(Object srcObj)
    {
        
        // srcObj must be a JoinType, or the cast throws ClassCastException.
        JoinType src =  (JoinType) srcObj;
        value__ = src.value__;
    }
    public Object __Clone__()
    {
        
        // A fresh instance takes its value through __Copy__, so the clone and the original change
        // independently afterwards.
        ValueType clone =  new JoinType();
        clone.__Copy__(this);
        return clone;
    }

    public int   __GetHashCode__()
    {
        
        // Hash comes from the boxed value, so objects equal under __Equals__ share a hash.
        return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
    }

    public  static JoinType Box(int   value) 
    {
        
        return  new JoinType(value);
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
            addTypeData("FenreNor.Enums.JoinType", "FenreNor", 1 | 256, null, null, null);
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
            addFieldData("InnerJoin", "InnerJoin", "FenreNor.Enums.JoinType", 32854, null);
            addFieldData("LeftJoin", "LeftJoin", "FenreNor.Enums.JoinType", 32854, null);
            addFieldData("RightJoin", "RightJoin", "FenreNor.Enums.JoinType", 32854, null);
            
        }

            static public final __Attrib _INSTANCE = new __Attrib();

        public static final  long versionSignature = 1355918497;

    }
    
    public static final long serialVersionUID = 13303790;
    public static final long versionSignature = 1355918497;
}
