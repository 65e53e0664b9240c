/*
 * Wraps a single int, value__, in a mutable value type that acts as an enum whose eighteen named
 * members are int constants from 0 (None) to 17 (ApplicationDataServices). Equality, copying,
 * cloning and hashing all go through value__, so two instances holding the same number behave as
 * equal. __Attrib reports the type as both a value type and an enum, and lists value__ and every
 * named member as fields. _GetType and writeObject work as they do in SqlColumnInfo.
 */
package FenreNor;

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

public class SqlSyntax extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt
{
   /**
    * Public and freely settable; nothing checks it against the named constants, so any int can be
    * held.
    */
   public int value__;

   /**
    * Leaves value__ at 0, which is None.
    */
   public SqlSyntax()
   {
   }

   public SqlSyntax(int n)
   {
      this.value__ = n;
   }

   public void __ZeroInit__()
   {
      this.value__ = 0;
   }

   public boolean __Equals__(Object other)
   {
      // Null and any object that is not a SqlSyntax give false; otherwise only the two int values
      // are compared.
      if (other instanceof SqlSyntax)
      {
         SqlSyntax otherSyntax = (SqlSyntax)other;
         return Compare.cmp(this.value__, otherSyntax.value__);
      }
      return false;
   }
   public void __Copy__(Object other)
   {
      // other must be a SqlSyntax; the cast throws ClassCastException otherwise, and null fails
      // with NullPointerException on the field read.
      SqlSyntax otherSyntax = (SqlSyntax)other;
      this.value__ = otherSyntax.value__;
   }
   public Object __Clone__()
   {
      // Builds a separate instance, so a later change to either copy leaves the other untouched.
      ValueType clonedObj = new SqlSyntax();
      clonedObj.__Copy__(this);
      return clonedObj;
   }
   public int __GetHashCode__()
   {
      // Hashes the boxed int, so instances equal under __Equals__ produce equal hashes.
      return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
   }

   /**
    * Creates a new instance on every call; for example, Box(SqlSyntax.Oracle) wraps 4.
    */
   public static SqlSyntax Box(int n)
   {
      return new SqlSyntax(n);
   }

   public void setValue(int value__)
   {
      this.value__ = value__;
   }
   public int getValue()
   {
      return this.value__;
   }

   /**
    * Unlike getValue, returns the number boxed through Boxer rather than as a primitive.
    */
   public Object GetValue()
   {
      return Boxer.Box(this.value__);
   }

   private static java.lang.Class cachedClass;

   /**
    * Same hook as in SqlColumnInfo: the value__ field is written first, the end-of-serialization
    * event follows, and any failure is rethrown unchanged.
    */
   private void writeObject(ObjectOutputStream out)
   {
      if (cachedClass == null)
      {
         cachedClass = SqlSyntax.class;
      }
      try
      {
         out.defaultWriteObject();
         FormatterServices.EndSerializationEvent(this, out, cachedClass);
      }
      catch(Throwable t)
      {
         throw rethrow(t);
      }
   }
   public static final long serialVersionUID = 13303790L;

   public static final long versionSignature = 1355918497L;

   // Type info is only provided for this exact class, not for subclasses
   public Type _GetType() throws ClassNotFoundException
   {
       return SqlSyntax.class == getClass() ? __Attrib._INSTANCE : null;
   }

   // Rethrows any throwable unchecked
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
       throw (T) thrown;
   }

   static public class __Attrib extends TypeInfo implements Cloneable
   {

       public void createTypeData()
       {
           this.addTypeData("FenreNor.SqlSyntax", "FenreNor", 257, null, null, null);
           this.addBaseType("System.Enum");
       }

       /**
        * Together with IsEnumImpl, marks the type for the reflection layer as both a value type
        * and an enum.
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
           // value__ is registered with its own flags and the type System.Int32, while every named
           // member below shares one flags value and is typed as FenreNor.SqlSyntax.
           this.addFieldData("value__", "value__", "System.Int32", 1542, null);
           // Members are registered in the same order as their numeric values, 0 through 17.
           this.addFieldData("None", "None", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("SqlServer", "SqlServer", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("MySql", "MySql", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("_1010", "_1010", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("Oracle", "Oracle", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("Infobright", "Infobright", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("PostgreSQL", "PostgreSQL", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("DataHub", "DataHub", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("DataHubVertica", "DataHubVertica", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("Redshift", "Redshift", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("Vertica", "Vertica", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("DB2", "DB2", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("ISERIES", "ISERIES", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("OpenEdge", "OpenEdge", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("OData", "OData", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("Sybase", "Sybase", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("SAP", "SAP", "FenreNor.SqlSyntax", 32854, null);
           this.addFieldData("ApplicationDataServices", "ApplicationDataServices", "FenreNor.SqlSyntax", 32854, null);
       }

       public static final __Attrib _INSTANCE = new __Attrib();

       public static final long versionSignature = 1355918497L;
   }


   /**
    * Values are consecutive from 0; a new member also needs its own addFieldData line for __Attrib
    * to list it.
    */
   public static final int None = 0;

   public static final int SqlServer = 1;

   public static final int MySql = 2;

   public static final int _1010 = 3;

   public static final int Oracle = 4;

   public static final int Infobright = 5;

   public static final int PostgreSQL = 6;

   public static final int DataHub = 7;

   public static final int DataHubVertica = 8;

   public static final int Redshift = 9;

   public static final int Vertica = 10;

   public static final int DB2 = 11;

   public static final int ISERIES = 12;

   public static final int OpenEdge = 13;

   public static final int OData = 14;

   public static final int Sybase = 15;

   public static final int SAP = 16;

   public static final int ApplicationDataServices = 17;
}
