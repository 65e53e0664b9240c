/*
 * Builds Infobright SQL by reusing the PostgreSQL query builder it extends and changing two
 * formulas. TimePeriodFormula turns a date field into the first day of its month, quarter or year
 * using DATE_PART and concat, and passes every other period, including null, to the base class.
 * AggregateFormula lets the base class build the aggregate mask around a placeholder. For Boolean
 * min and max, it then casts the value to integer inside the aggregate and casts the result back
 * to boolean.
 */
package FenreNor.ActiveSql;

import FenreNor.SqlSyntax;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Guid;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class QueryInfoBright extends QueryPostgreSql implements Cloneable, ITypeableImplementable
{
    public QueryInfoBright() {}
    
    public int get_Syntax() {
        // The formulas below assume this syntax.
        return SqlSyntax.Infobright;
    }
    
    /**
     * Returns a fresh QueryInfoBright, so any query the base class creates through this method
     * keeps these overrides.
     */
    protected QueryBase CreateSubInstance() {
        return new QueryInfoBright();
    }
    
    /**
     * Each formula rebuilds a date string from DATE_PART parts and casts it to date, with every
     * {0} replaced by sFormattedDbField. Month numbers are not zero-padded, so before the cast the
     * text looks like Y-7-01.
     */
    protected String TimePeriodFormula(String sFormattedDbField, String sTimePeriod) {
        if (sTimePeriod == null)
        {
            return super.TimePeriodFormula(sFormattedDbField, sTimePeriod);
        }
        if (StringStaticWrapper.op_Equality(sTimePeriod, "FirstDayOfMonth"))
        {
            return StringStaticWrapper.Format("concat(DATE_PART('year',({0})::date),'-',DATE_PART('month',({0})::date),'-01')::date", sFormattedDbField);
        }
        else if (StringStaticWrapper.op_Equality(sTimePeriod, "FirstDayOfQuarter"))
        {
            // The quarter's first month is (quarter-1)*3+1. Quarter 3 gives 7, so a date in August
            // becomes the first of July.
            return StringStaticWrapper.Format("concat(DATE_PART('year',({0})::date),'-',(DATE_PART('quarter',({0})::date)-1)*3+1,'-01')::date", sFormattedDbField);
        }
        else if (StringStaticWrapper.op_Equality(sTimePeriod, "FirstDayOfYear"))
        {
            // Month and day come from two separate '-01' literals, so concat yields Y-01-01.
            return StringStaticWrapper.Format("concat(DATE_PART('year',({0})::date),'-01','-01')::date", sFormattedDbField);
        }
        return super.TimePeriodFormula(sFormattedDbField, sTimePeriod);
    }
    
    /**
     * sFieldMask is both input and output. On return it holds the finished mask with {0} where the
     * field goes, and the return value is that mask filled with sField.
     */
    public String AggregateFormula(String sFunction, String sField, String sNativeType, ObjectRefWrapper sFieldMask) {
        String sFunc 
            = null;

        // A unique placeholder stands in for the field while the base mask is built and adjusted
        String guid = ObjectStaticWrapper.toString(Guid.NewGuid());
        // The base class builds the mask around the GUID text instead of sField. Whatever the base
        // stored in sFieldMask is replaced by its return value.
        sFieldMask.setValue(super.AggregateFormula(sFunction, guid, sNativeType, sFieldMask));
        // Only Boolean fields aggregated with min or max, matched after sFunction is lower-cased,
        // get the casts; every other aggregate keeps the base mask. Example: if the base returns
        // max(G) for placeholder G, this produces max((G)::integer)::boolean.
        if (StringStaticWrapper.Equals(sNativeType, "Boolean", 3))
        {
            sFunc = StringStaticWrapper.ToLower(sFunction);
            if (StringStaticWrapper.op_Equality(sFunc, "min") || StringStaticWrapper.op_Equality(sFunc, "max"))
            {
                sFieldMask.setValue(StringStaticWrapper.Replace((String)sFieldMask.getValue(), guid, StringStaticWrapper.Format("({0})::integer", guid)));
                sFieldMask.setValue(StringStaticWrapper.Format("{0}::boolean", (String)sFieldMask.getValue()));
            }
        }
        // Swapping the placeholder for {0} turns the text into a reusable format mask. With sField
        // col, the example above returns max((col)::integer)::boolean.
        sFieldMask.setValue(StringStaticWrapper.Replace((String)sFieldMask.getValue(), guid, "{0}"));
        return StringStaticWrapper.Format((String)sFieldMask.getValue(), sField);
    }
    
    private static Class thisClass;
    
    public Type _GetType() throws ClassNotFoundException {
        // Returns the metadata only for an exact QueryInfoBright instance; a subclass instance
        // gets null.
        return ((thisClass==null?(thisClass=java.lang.Class.forName("FenreNor.ActiveSql.QueryInfoBright")):thisClass)==this.getClass())?__Attrib._INSTANCE:null;
    }
    
    public static final long serialVersionUID = 13303790L;
    
    public static final long versionSignature = 1355918497L;

    /**
     * Uses default serialization, then fires the end-of-serialization event for this class; any
     * failure is rethrown unchanged.
     */
    private void writeObject(ObjectOutputStream stream) {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this,stream,(thisClass==null?(thisClass=java.lang.Class.forName("FenreNor.ActiveSql.QueryInfoBright")):thisClass));
        }catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    
    public QueryInfoBright(ITypeable typeable) {
        super(typeable);
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /**
     * Describes the type with QueryPostgreSql as its base, the read-only Syntax property backed by
     * get_Syntax, and data for the four overriding members.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final QueryInfoBright.__Attrib _INSTANCE = new QueryInfoBright.__Attrib();
        
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData() {
            addTypeData("FenreNor.ActiveSql.QueryInfoBright", "FenreNor", 1048576, null, null, null);
            addBaseType("FenreNor.ActiveSql.QueryPostgreSql");
        }
        public void createConstructorData() {
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
        }
        public void createPropertyData() {
            addPropertyData("Syntax", "FenreNor.SqlSyntax", 0, "get_Syntax", null, null, null);
        }
        protected  String[] GetNonPrivateMethodsNames() {
            return new String[] { "get_Syntax", "CreateSubInstance", "TimePeriodFormula", "AggregateFormula" };
        }
        /**
         * Matches only lowercase names and returns null for any other name.
         */
        protected  MethodData [] createMethodData(String name) {
            if (name.equals("aggregateformula")) {
                return new MethodData[] { CreateMethodData("AggregateFormula", "AggregateFormula", 707, 0,  null, null,  "", new ParameterInfo[] {  createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[])null),  createParameterInfo("sFunction", "System.String", 1, 0, (GenericParameterType[])null),  createParameterInfo("sField", "System.String", 2, 0, (GenericParameterType[])null),  createParameterInfo("sNativeType", "System.String", 3, 0, (GenericParameterType[])null),  createParameterInfo("sFieldMask", "System.String", 4, 32770, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 3) };
            }
            if (name.equals("createsubinstance")) {
                return new MethodData[] { CreateMethodData("CreateSubInstance", "CreateSubInstance", 196, 0,  null, null,  "", new ParameterInfo[] {  createParameterInfo(null, "FenreNor.ActiveSql.QueryBase", 0, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 1) };
            }
            if (name.equals("get_syntax")) {
                return new MethodData[] { CreateMethodData("get_Syntax", "get_Syntax", 2246, 0,  null, null,  "", new ParameterInfo[] {  createParameterInfo(null, "FenreNor.SqlSyntax", 0, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 0) };
            }
            if (name.equals("timeperiodformula")) {
                return new MethodData[] { CreateMethodData("TimePeriodFormula", "TimePeriodFormula", 196, 0,  null, null,  "", new ParameterInfo[] {  createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[])null),  createParameterInfo("sFormattedDbField", "System.String", 1, 0, (GenericParameterType[])null),  createParameterInfo("sTimePeriod", "System.String", 2, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 2) };
            }
            return null;
        }
    }
}
