/*
 * Builds Redshift queries with the PostgreSQL query builder, changing only the syntax code it
 * reports and the type of sub-instance it creates. It adds no formula overrides, so every SQL
 * fragment comes from QueryPostgreSql. The nested __Attrib describes its two members to the
 * runtime's reflection layer.
 */
package FenreNor.ActiveSql;

import FenreNor.SqlSyntax;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class QueryRedshift extends QueryPostgreSql implements Cloneable, ITypeableImplementable
{
    public QueryRedshift() {}
    
    public int get_Syntax() {
        // Its own syntax code marks this builder apart from plain PostgreSQL.
        return SqlSyntax.Redshift;
    }
    
    /**
     * Returns a fresh QueryRedshift, so queries created through this method report the Redshift
     * syntax too.
     */
    protected QueryBase CreateSubInstance() {
        return new QueryRedshift();
    }
    
    private static Class thisClass;
    
    /**
     * Returns the metadata only for an exact QueryRedshift, and null for a subclass instance. The
     * class lookup is cached in thisClass after the first call.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((thisClass==null?(thisClass=java.lang.Class.forName("FenreNor.ActiveSql.QueryRedshift")):thisClass)==this.getClass())?__Attrib._INSTANCE:null;
    }
    
    public static final long serialVersionUID = 13303790L;
    
    public static final long versionSignature = 1355918497L;

    /**
     * Writes the fields by default serialization, then fires the end-of-serialization event; any
     * throwable passes through rethrow without being wrapped.
     */
    private void writeObject(ObjectOutputStream stream) {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this,stream,(thisClass==null?(thisClass=java.lang.Class.forName("FenreNor.ActiveSql.QueryRedshift")):thisClass));
        }catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    
    public QueryRedshift(ITypeable typeable) {
        super(typeable);
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
    
    /**
     * Registers the type with QueryPostgreSql as its base, a constructor, the read-only Syntax
     * property, and method data for get_Syntax and CreateSubInstance.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final QueryRedshift.__Attrib _INSTANCE = new QueryRedshift.__Attrib();
        
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData() {
            addTypeData("FenreNor.ActiveSql.QueryRedshift", "FenreNor", 1048576, null, null, null);
            addBaseType("FenreNor.ActiveSql.QueryPostgreSql");
        }
        public void createConstructorData() {
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
        }
        public void createPropertyData() {
            addPropertyData("Syntax", "FenreNor.SqlSyntax", 0, "get_Syntax", null, null, null);
        }
        protected  String[] GetNonPrivateMethodsNames() {
            return new String[] { "get_Syntax", "CreateSubInstance" };
        }
        /**
         * Looks up names in lowercase only; any other name, including the mixed-case forms listed
         * above, yields null.
         */
        protected  MethodData [] createMethodData(String name) {
            if (name.equals("createsubinstance")) {
                return new MethodData[] { CreateMethodData("CreateSubInstance", "CreateSubInstance", 196, 0,  null, null,  "", new ParameterInfo[] {  createParameterInfo(null, "FenreNor.ActiveSql.QueryBase", 0, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 1) };
            }
            if (name.equals("get_syntax")) {
                return new MethodData[] { CreateMethodData("get_Syntax", "get_Syntax", 2246, 0,  null, null,  "", new ParameterInfo[] {  createParameterInfo(null, "FenreNor.SqlSyntax", 0, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 0) };
            }
            return null;
        }
    }
}
