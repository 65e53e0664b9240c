package FenreNor.Utilities;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import rdNewtonsoft.Json.Linq.JArray;
import rdNewtonsoft.Json.Linq.JObject;
import rdNewtonsoft.Json.Linq.JToken;
import rdNewtonsoft.Json.Linq.JValue;

import system.ClrInt64;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.DateTime;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

/**
 * Maps a JSON object to flat rows by a template whose child elements are the columns, in order.
 * Each column's attributes are named after cField's fields: ColumnName, JsonToken (a path such as
 * items[*].price, where [*] stands for every entry of an array), AggregateFunction or
 * IsArrayAggregate, and SkipColumn.
 */
public class JsonTemplates extends system.Object implements Cloneable, ITypeableImplementable
{
    /**
     * Template columns in template order; a column's index in this list is the key every row uses
     * for it.
     */
    private List_1 _columns;

    public JsonTemplates(XmlElement eleTemplate)
    {
        this._columns = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[FenreNor.Utilities.cField]", __Attrib._INSTANCE, 0));
        // Attributes are read by name, so their order in the element does not matter, and unknown
        // attribute names are ignored.
        IEnumerator childEnumerator = eleTemplate.get_ChildNodes().GetEnumerator();
        while (childEnumerator.MoveNext())
        {
            XmlNode xColumn = (XmlNode)childEnumerator.get_Current();
            // Only element nodes (node type 1) become columns; text, comment and other child nodes
            // are skipped, so they do not shift the column indexes.
            if (xColumn.get_NodeType() != 1)
                continue;
            cField oColumn = new cField();
            boolean bAggregate = false;
            IEnumerator attrEnumerator = xColumn.get_Attributes().GetEnumerator();
            while (attrEnumerator.MoveNext())
            {
                XmlNode xA = (XmlNode)attrEnumerator.get_Current();
                String sValue = xA.get_Value();
                switch (xA.get_Name())
                {
                    case "ColumnName": oColumn.ColumnName = sValue; break;
                    case "JsonToken": oColumn.JsonToken = sValue; break;
                    // Comparison 5 ignores case, so "true" and "TRUE" both set the flag; any other
                    // text clears it.
                    case "SkipColumn": oColumn.SkipColumn = StringStaticWrapper.Equals(sValue, "True", 5); break;
                    // The value is OR-ed in, so a false IsArrayAggregate never clears an aggregate
                    // set by AggregateFunction, whichever attribute comes first.
                    case "IsArrayAggregate": bAggregate |= StringStaticWrapper.Equals(sValue, "True", 5); break;
                    case "AggregateFunction":
                        // An unknown function name throws from here and aborts the whole template.
                        oColumn.AggregateFunction = AggregateByName(sValue);
                        bAggregate = true;
                        break;
                }
            }
            // Any [*] marks the column as an array. The mask turns items[*].price into
            // items[{0}].price, so that String.Format can insert an index.
            oColumn.IsArray = StringStaticWrapper.Contains(oColumn.JsonToken, "[*]");
            if (oColumn.IsArray)
                oColumn.ArrrayTokenMask = StringStaticWrapper.Replace(oColumn.JsonToken, "[*]", "[{0}]");
            // An aggregate takes effect only on an array column; on a plain token the function is
            // kept, but the value is read directly.
            oColumn.IsArrayAggregate = oColumn.IsArray && bAggregate;
            this._columns.Add$V$List_1$LSystem_Object$$$T$$(oColumn);
        }
    }

    // The eJsonAggregate member of that name
    private static int AggregateByName(String sName)
    {
        try
        {
            // Reads the static int field of eJsonAggregate with exactly this name, so function
            // names are case-sensitive.
            return eJsonAggregate.class.getField(sName).getInt(null);
        }
        catch (ReflectiveOperationException e)
        {
            // A name that matches no field raises IllegalArgumentException, with the reflection
            // error kept as its cause.
            throw new IllegalArgumentException("Requested value '" + sName + "' was not found.", e);
        }
    }

    /**
     * One row for the object, or, where plain array columns are present, one row per entry of the
     * longest of their arrays; each row maps the column index to a filled copy of its column.
     */
    public List_1 ToRows(JObject oJson)
    {
        List_1 aRows = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.Collections.Generic.Dictionary`2[System.Int32,FenreNor.Utilities.cField]]", __Attrib._INSTANCE, 1));
        // With no plain array column, the object gives exactly one row.
        int nRows = 1;
        boolean bHasArray = false;
        for (int iCol = 0; iCol < this._columns.get_Count(); iCol++)
        {
            cField oColumn = Column(iCol);
            if (oColumn.IsArray && !oColumn.IsArrayAggregate)
            {
                // The first array column sets the count outright, even to 0, and later columns can
                // only raise it. Arrays of 3 and 5 entries give 5 rows, and rows past the end of
                // the shorter array get null in its column. A single empty or missing array gives
                // no rows at all.
                nRows = bHasArray ? Math.max(nRows, ArrayLength(oJson, oColumn)) : ArrayLength(oJson, oColumn);
                bHasArray = true;
            }
        }
        for (int iRow = 0; iRow < nRows; iRow++)
        {
            Dictionary_2 aColumns = new Dictionary_2(GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.Int32,FenreNor.Utilities.cField]", __Attrib._INSTANCE, 2));
            for (int iCol = 0; iCol < this._columns.get_Count(); iCol++)
            {
                cField oColumn = Column(iCol);
                // Each row gets its own cField, so values never land on the template column or on
                // another row.
                cField oCell = new cField();
                oCell.JsonToken = oColumn.JsonToken;
                oCell.ColumnName = oColumn.ColumnName;
                oCell.ArrrayTokenMask = oColumn.ArrrayTokenMask;
                oCell.SkipColumn = oColumn.SkipColumn;
                oCell.IsArray = oColumn.IsArray;
                oCell.IsArrayAggregate = oColumn.IsArrayAggregate;
                oCell.AggregateFunction = oColumn.AggregateFunction;
                // The aggregate covers the whole array and is recomputed for every row, so each
                // row carries the same value.
                if (oColumn.IsArrayAggregate)
                {
                    ArrayList<Object> aValues = new ArrayList<Object>();
                    int nEntries = ArrayLength(oJson, oColumn);
                    for (int i = 0; i < nEntries; i++)
                    {
                        Object oValue = Value(oJson.SelectToken(StringStaticWrapper.Format(oColumn.ArrrayTokenMask, Boxer.Box(i))));
                        // Missing entries and JSON nulls are left out, so they count neither in
                        // CountValues nor in the average.
                        if (oValue != null)
                            aValues.add(oValue);
                    }
                    oCell.ColumnValue = Aggregate(oColumn.AggregateFunction, aValues);
                }
                else if (oColumn.IsArray)
                    oCell.ColumnValue = Value(oJson.SelectToken(StringStaticWrapper.Format(oColumn.ArrrayTokenMask, Boxer.Box(iRow))));
                else
                    oCell.ColumnValue = Value(oJson.SelectToken(oColumn.JsonToken));
                // The keys are the boxed column indexes 0 to n-1, in template order.
                aColumns.Add$V$Dictionary_2$LSystem_Object$$$TKey$LSystem_Object$$$TValue$$(Boxer.Box(iCol), oCell);
            }
            aRows.Add$V$List_1$LSystem_Object$$$T$$(aColumns);
        }
        return aRows;
    }

    private cField Column(int iCol)
    {
        return (cField)this._columns.get_Item$LSystem_Object$$$T$$List_1$I$(iCol);
    }

    // Entries of the array that the column's [*] stands for; 0 where there is no array
    private static int ArrayLength(JObject oJson, cField oColumn)
    {
        // Looks up the token text before the first [*], so items[*].price looks up items. This is
        // only called for array columns, because a token without [*] would make substring throw.
        JToken oArray = oJson.SelectToken(oColumn.JsonToken.substring(0, oColumn.JsonToken.indexOf("[*]")));
        // A path that is missing, or that holds something other than an array, counts as 0
        // entries.
        return (oArray instanceof JArray) ? ((JArray)oArray).get_Count() : 0;
    }

    // The JSON value itself; a date stays a DateTime, and a missing token gives null
    private static Object Value(JToken oToken)
    {
        // A scalar unwraps to its value, with JSON null giving null. Objects and arrays come back
        // as tokens, and a null token stays null.
        if (oToken instanceof JValue)
            return ((JValue)oToken).get_Value();
        return oToken;
    }

    private static boolean IsNumber(Object oValue)
    {
        // Only integer (ClrInt64) and floating (Double) values count as numbers; a number written
        // as a JSON string stays text.
        return (oValue instanceof ClrInt64) || (oValue instanceof Double);
    }

    private static double ToDouble(Object oValue)
    {
        return (oValue instanceof ClrInt64) ? ((ClrInt64)oValue).getValue() : ((Double)oValue).doubleValue();
    }

    // A date as its sortable "s" form, so that dates compare in time order; any other value as its text
    private static String Text(Object oValue)
    {
        // The "s" form puts the year first with fixed widths, so comparing the text gives time
        // order.
        return (oValue instanceof DateTime) ? ((DateTime)oValue).ToString("s") : ObjectStaticWrapper.toString(oValue);
    }

    /**
     * One value over the non-null values of an array column. Sum, average and median take the
     * numeric values; min and max compare as numbers when all values are numbers, else as text, dates
     * in their sortable form.
     */
    private static Object Aggregate(int nFunction, ArrayList<Object> aValues)
    {
        // The numbers are collected and summed once, up front, for the sum, average and median
        // branches.
        ArrayList<Double> aNumbers = new ArrayList<Double>();
        for (Object oValue : aValues)
            if (IsNumber(oValue))
                aNumbers.add(ToDouble(oValue));
        double dSum = 0;
        for (double d : aNumbers)
            dSum += d;
        switch (nFunction)
        {
            // Count, sum and concat are answered before the empty check, so an empty array gives
            // 0, 0.0 and an empty string.
            case eJsonAggregate.CountValues:
                return Boxer.Box(aValues.size());
            case eJsonAggregate.SumValues:
                return Double.valueOf(dSum);
            case eJsonAggregate.ConcatValues:
            {
                system.Text.StringBuilder sb = new system.Text.StringBuilder();
                for (int i = 0; i < aValues.size(); i++)
                    sb.Append(i == 0 ? "" : ",").Append(aValues.get(i));
                return sb.toString();
            }
        }
        // The remaining functions have no answer for an empty array and return null.
        if (aValues.isEmpty())
            return null;
        switch (nFunction)
        {
            case eJsonAggregate.AverageValue:
                // Only numeric values count, so 1, "x", 3 averages to 2.0; values with no numbers
                // at all give null.
                return aNumbers.isEmpty() ? null : Double.valueOf(dSum / aNumbers.size());
            case eJsonAggregate.MedianValue:
            {
                if (aNumbers.isEmpty())
                    return null;
                aNumbers.sort(null);
                int n = aNumbers.size();
                // An odd count takes the middle value and an even count averages the two middle
                // ones: 5, 1, 4, 2 sorts to 1, 2, 4, 5 and gives 3.0.
                return Double.valueOf((n % 2 == 1) ? aNumbers.get(n / 2) : (aNumbers.get(n / 2 - 1) + aNumbers.get(n / 2)) / 2);
            }
            case eJsonAggregate.MinValue:
            case eJsonAggregate.MaxValue:
            {
                // A single non-number switches the whole comparison to text, where "9" sorts after
                // "10".
                boolean bNumeric = aNumbers.size() == aValues.size();
                Object oBest = aValues.get(0);
                for (Object oValue : aValues)
                {
                    int iCompare = bNumeric ? Double.compare(ToDouble(oValue), ToDouble(oBest))
                        : StringStaticWrapper.CompareTo(Text(oValue), Text(oBest));
                    // The strict comparison keeps the earliest of several equal values.
                    if ((nFunction == eJsonAggregate.MinValue) ? iCompare < 0 : iCompare > 0)
                        oBest = oValue;
                }
                return oBest;
            }
            case eJsonAggregate.ModeValue:
            {
                // Insertion order is kept, so when counts tie, the value seen first wins.
                Map<Object, Integer> aCounts = new LinkedHashMap<Object, Integer>();
                for (Object oValue : aValues)
                    aCounts.merge(oValue, 1, Integer::sum);
                Map.Entry<Object, Integer> oBest = null;
                for (Map.Entry<Object, Integer> oEntry : aCounts.entrySet())
                    if (oBest == null || oEntry.getValue() > oBest.getValue())
                        oBest = oEntry;
                // oBest cannot be null here, because the empty case has already returned.
                return oBest.getKey();
            }
            case eJsonAggregate.FirstValue:
                return aValues.get(0);
            case eJsonAggregate.LastValue:
                return aValues.get(aValues.size() - 1);
            // A function number not handled above gives null rather than an error.
            default:
                return null;
        }
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    private static Class thisClass;

    public Type _GetType() throws ClassNotFoundException
    {
        // The description goes only to an exact JsonTemplates; a subclass gets null.
        return ((thisClass == null) ? (thisClass = Class.forName("FenreNor.Utilities.JsonTemplates")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            // Class.forName can throw a checked exception, which is why the catch-all rethrows any
            // throwable unchanged.
            FormatterServices.EndSerializationEvent(this, stream, (thisClass == null) ? (thisClass = Class.forName("FenreNor.Utilities.JsonTemplates")) : thisClass);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public JsonTemplates(ITypeable typeable)
    {
        super(typeable);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets the throwable propagate as it is without being declared.
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("FenreNor.Utilities.JsonTemplates", "FenreNor", 1048577, null, null, null);
            addBaseType("System.Object");
        }
    }
}
