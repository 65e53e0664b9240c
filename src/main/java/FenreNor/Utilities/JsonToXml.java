/*
 * Converts JSON into XML in three ways. ConvertFile streams each JSON object from a file into an
 * rdData root written to a new file, either as a nested element tree built by ToXmlTree or, when
 * given a template, as one attribute-only element per row. ConvertString parses a JSON string and
 * appends its objects under the rdData root kept in _xDoc. The no-argument constructor builds
 * _xDoc; ConvertFile only uses it to create elements it never attaches, while ConvertString adds
 * to it and returns it each time. ProcessChildNodes then copies the library's XML output, folding
 * text-only leaves into attributes, and __Attrib supplies runtime type metadata for the class and
 * its methods.
 */
package FenreNor.Utilities;

import clr.System.Collections.Generic.IEnumerable_1StaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import rdNewtonsoft.Json.JsonConvert;
import rdNewtonsoft.Json.Linq.JArray;
import rdNewtonsoft.Json.Linq.JObject;
import rdNewtonsoft.Json.Linq.JProperty;
import rdNewtonsoft.Json.Linq.JToken;
import rdNewtonsoft.Json.Linq.JTokenType;

import system.ClrInt64;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.IEnumerator_1;
import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.Convert;
import system.DateTime;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.File;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlWriter;
import system.Xml.XmlWriterSettings;

/**
 * Every conversion reads or changes the one _xDoc field, so concurrent calls on a single instance
 * all touch the same document.
 */
@SuppressWarnings("all")
public class JsonToXml extends system.Object implements Cloneable, ITypeableImplementable
{
  /**
   * Starts null, and only the no-argument constructor gives it a document. Elements built by
   * ToXmlTree take it as their OwnerDocument, so ConvertFile's rows belong to it even though they
   * are never attached to it.
   */
  private XmlDocument _xDoc = null;
  
  /**
   * Returns the shared metadata only when the runtime class is exactly JsonToXml; for any subclass
   * the equals test fails and the result is null. The Class object is looked up by name once and
   * cached in __Attrib.
   */
  public Type _GetType() throws ClassNotFoundException {
    return (__Attrib.jsonToXmlClass == null ? (__Attrib.jsonToXmlClass = Class.forName("FenreNor.Utilities.JsonToXml")) : __Attrib.jsonToXmlClass).equals(getClass()) ? __Attrib._INSTANCE : null;
  }
  
  public JsonToXml()
  {
    this._xDoc = new XmlDocument();
    // ProcessObject appends its Entry elements under this rdData root; without it
    // get_DocumentElement would be null.
    this._xDoc.LoadXml("<rdData />");
  }
  
  /**
   * Returns true on success; every failure, including a missing input file, arrives as an
   * exception rather than as false. The output is an indented file whose rdData root holds one
   * element per object the reader yields, in reading order.
   */
  public final boolean ConvertFile(String Filename, String SaveToFilename, String sElementName)
  {
    try
    {
      JsonDataReader jr = null;
      XmlElement ele = null;
      XmlWriter xw = null;
      XmlWriterSettings xws = null;
      JObject oJson = null;
      // Checked before the writer is created, so a missing input leaves no output file behind.
      if (!File.Exists(Filename)) {
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("Json data file not found. Filename = {0}.", Filename)));
      }
      xws = new XmlWriterSettings();
      xws.set_Indent(true);
      // With CloseOutput set, closing or disposing the writer also closes the file stream it
      // opened.
      xws.set_CloseOutput(true);
      xw = XmlWriter.Create(SaveToFilename, xws);
      try
      {
        xw.WriteStartElement("rdData");
        jr = new JsonDataReader(Filename);
        try
        {
          try
          {
            while (jr.ReadToObject())
            {
              oJson = jr.GetObject();
              // Each object gets a fresh element from _xDoc that is written out and never
              // attached, so _xDoc does not grow here.
              ele = _xDoc.CreateElement(sElementName);
              ToXmlTree(ele, oJson);
              // Unwraps a doubled wrapper: if the object produced exactly one child named like the
              // row element, only that child is written. Example: sElementName Row with
              // {"Row":{"a":1}} builds <Row><Row><a>1</a></Row></Row>, and only the inner Row is
              // written, provided EncodeXmlName leaves the name unchanged.
              if ((ele.get_HasChildNodes()) && 
                (ele.get_FirstChild().get_NextSibling() == null) &&
                (StringStaticWrapper.Equals(ele.get_FirstChild().get_Name(), sElementName)))
              {
                ele.get_FirstChild().WriteTo(xw);
              } else {
                ele.WriteTo(xw);
              }
            }
          }catch (Throwable e){
            // Any failure in reading, parsing or tree building is rethrown with this message and
            // the original as inner exception; the finally blocks still dispose the reader and the
            // writer.
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Error reading or parsing JSON data.", e));
          }
          // Runs only on the normal path; after an exception the finally block's Dispose releases
          // the reader instead.
          jr.Close();
        }finally{
          if (jr != null) {
            ((IDisposable)jr).Dispose();
          }
        }
        
        // Must come before Close, because a closed writer accepts no more output and the rdData
        // end tag would be lost.
        xw.WriteEndElement();
        xw.Close();
      }finally{
        if (xw != null) {
          ((IDisposable)xw).Dispose();
        }
      }
      
      return true;
    }
    catch (Throwable undeclared)
    {
      // rethrow passes the exception on unchanged, so checked exceptions escape without a throws
      // clause.
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Template form: JsonTemplates built from eleTemplate turns each JSON object into zero or more
   * rows, and each row becomes one element named sElementName that carries its columns as
   * attributes only. Unlike the other overload, read and parse errors are not wrapped in a new
   * message.
   */
  public final boolean ConvertFile(String Filename, String SaveToFilename, String sElementName, XmlElement eleTemplate)
  {
    try
    {
      XmlWriter xw = null;
      JsonDataReader jr = null;
      DateTime dtValue = null;
      List_1 aDataRows = null;
      Dictionary_2 aDataColumns = null;
      JObject oJson = null;
      XmlWriterSettings xws = null;
      JsonTemplates oTemplate = null;
      String s = null;
      Object oVal = null;
      XmlElement eleRow = null;
      int iRow = 0;
      int iCol = 0;
      if (!File.Exists(Filename)) {
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("Json data file not found. Filename = {0}.", Filename)));
      }
      oTemplate = new JsonTemplates(eleTemplate);
      xws = new XmlWriterSettings();
      xws.set_Indent(true);
      xws.set_CloseOutput(true);
      xw = XmlWriter.Create(SaveToFilename, xws);
      try
      {
        xw.WriteStartElement("rdData");
        jr = new JsonDataReader(Filename);
        try
        {
          while (jr.ReadToObject())
          {
            oJson = jr.GetObject();
            // A null or empty row list writes nothing for that object, so an object can be absent
            // from the output.
            aDataRows = oTemplate.ToRows(oJson);
            if ((aDataRows != null) && (aDataRows.get_Count() != 0))
            {
              for (iRow = 0; iRow < aDataRows.get_Count(); iRow++)
              {
                eleRow = _xDoc.CreateElement(sElementName);
                // Each row is cast to a dictionary from column index to cField. The loop reads
                // keys 0 to Count-1, so the indexes must run contiguously from zero, or the
                // dictionary lookup throws.
                aDataColumns = ((Dictionary_2)GenericHelper.CastClass(aDataRows.get_Item$LSystem_Object$$$T$$List_1$I$(iRow), GenericHelper.GetResolvableType("System.Collections.Generic.Dictionary`2[System.Int32,FenreNor.Utilities.cField]", __Attrib._INSTANCE, 0)));
                for (iCol = 0; iCol < aDataColumns.get_Count(); iCol++) {
                  // A skipped column adds no attribute at all, not even an empty one.
                  if (!((cField)aDataColumns.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(Boxer.Box(iCol))).SkipColumn) {
                    // The date test matches on the value's simple runtime type name, not on a type
                    // reference.
                    if ((((cField)aDataColumns.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(Boxer.Box(iCol))).ColumnValue != null) && 
                      (StringStaticWrapper.Equals(ObjectStaticWrapper.GetType(((cField)aDataColumns.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(Boxer.Box(iCol))).ColumnValue).get_Name(), "DateTime")))
                    {
                      s = XmlCommon.EncodeXmlName(((cField)aDataColumns.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(Boxer.Box(iCol))).ColumnName, true, false);
                      oVal = ((cField)aDataColumns.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(Boxer.Box(iCol))).ColumnValue;
                      dtValue = (DateTime)oVal;
                      // The s format gives the sortable yyyy-MM-ddTHH:mm:ss pattern with no zone
                      // and no fractional seconds, independent of culture.
                      eleRow.SetAttribute(s, dtValue.ToString("s"));
                    }
                    else if (((cField)aDataColumns.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(Boxer.Box(iCol))).ColumnValue != null)
                    {
                      // If two columns encode to the same attribute name, SetAttribute overwrites,
                      // so the later column wins.
                      eleRow.SetAttribute(XmlCommon.EncodeXmlName(((cField)aDataColumns.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(Boxer.Box(iCol))).ColumnName, true, false), ObjectStaticWrapper.toString(((cField)aDataColumns.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(Boxer.Box(iCol))).ColumnValue));
                    }
                    else
                    {
                      // A null value still yields the attribute, with an empty string, so null and
                      // empty text look the same in the output.
                      eleRow.SetAttribute(XmlCommon.EncodeXmlName(((cField)aDataColumns.get_Item$LSystem_Object$$$TValue$$Dictionary_2$LSystem_Object$$$TKey$$(Boxer.Box(iCol))).ColumnName, true, false), "");
                    }
                  }
                }
                eleRow.WriteTo(xw);
              }
            }
          }
          jr.Close();
        }
        finally
        {
          if (jr != null) {
            ((IDisposable)jr).Dispose();
          }
        }
        xw.WriteEndElement();
        xw.Close();
      }
      finally
      {
        if (xw != null) {
          ((IDisposable)xw).Dispose();
        }
      }
      return true;
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Parses the text with JsonConvert, appends the result under _xDoc's rdData root and returns
   * _xDoc itself, so repeated calls keep adding Entry elements to the same document. A null parse
   * result, or a top-level scalar, leaves the document unchanged.
   */
  public final XmlDocument ConvertString(String JsonString)
  {
    Object oJson = JsonConvert.DeserializeObject(JsonString);
    if (oJson == null) {
      return this._xDoc;
    }
    // Dispatch goes by the runtime type's simple name, and only JObject and JArray are handled.
    if (StringStaticWrapper.Equals(ObjectStaticWrapper.GetType(oJson).get_Name(), "JObject")) {
      ProcessObject("Entry", (JObject)oJson);
    } else if (StringStaticWrapper.Equals(ObjectStaticWrapper.GetType(oJson).get_Name(), "JArray")) {
      ProcessObject("Entry", (JArray)oJson);
    }
    return this._xDoc;
  }
  
  /**
   * Walks the array depth-first: each object item becomes its own Entry under rdData, nested
   * arrays are walked the same way, and null references and scalar items are dropped. Example:
   * [{"a":1},[{"b":2}],3] adds two Entry elements and ignores the 3.
   */
  private final void ProcessObject(String sName, JArray ja) {
    int i = 0;
    for (i = 0; i < ja.get_Count(); i++) {
      if (ja.get_Item$LrdNewtonsoft_Json_Linq_JToken$$$JArray$I$(i) != null) {
        if (StringStaticWrapper.Equals(ObjectStaticWrapper.GetType(ja.get_Item$LrdNewtonsoft_Json_Linq_JToken$$$JArray$I$(i)).get_Name(), "JObject")) {
          ProcessObject(sName, (JObject)ja.get_Item$LrdNewtonsoft_Json_Linq_JToken$$$JArray$I$(i));
        } else if (StringStaticWrapper.Equals(ObjectStaticWrapper.GetType(ja.get_Item$LrdNewtonsoft_Json_Linq_JToken$$$JArray$I$(i)).get_Name(), "JArray")) {
          ProcessObject(sName, (JArray)ja.get_Item$LrdNewtonsoft_Json_Linq_JToken$$$JArray$I$(i));
        }
      }
    }
  }
  
  private final void ProcessObject(String sParentName, JObject jo) {
    // Serializes the object back to JSON text and lets the JSON library build an XML document
    // whose root element is named sParentName. Passing that document node to ProcessChildNodes
    // copies the root itself under rdData, so an empty object adds nothing.
    XmlNode nodeJson = JsonConvert.DeserializeXmlNode(ObjectStaticWrapper.toString(jo), sParentName);
    ProcessChildNodes(this._xDoc.get_DocumentElement(), nodeJson);
  }
  
  /**
   * Same conversion as ProcessObject, but the copy goes into a new detached element that is
   * returned unattached. Because the library's root also carries sParentName, the result is
   * sParentName nested inside sParentName.
   */
  private final XmlElement ProcessJObject(String sParentName, JObject jo) {
    XmlElement eleResult = this._xDoc.CreateElement(sParentName);
    XmlNode nodeJson = JsonConvert.DeserializeXmlNode(ObjectStaticWrapper.toString(jo), sParentName);
    ProcessChildNodes(eleResult, nodeJson);
    return eleResult;
  }
  
  /**
   * Like ProcessChildNodes but creates no elements: every non-namespace attribute and every
   * text-only element in xNode's whole subtree becomes an attribute of eleEntry. Names collide
   * freely, and for a repeated name the last one visited in document order wins.
   */
  private final void FlattenChildNodes(XmlElement eleEntry, XmlNode xNode) {
    IEnumerator xmlAttrs = null;
    XmlAttribute xA = null;
    String sName = null;
    String sValue = null;
    DateTime dtValue = new DateTime();
    XmlNode xChild = null;
    
    ClrInt64 longValue = Boxer.Box(0L);
    // A null node ends the recursion quietly.
    if (xNode == null) {
      return;
    }
    
    IEnumerator childEnumerator = xNode.get_ChildNodes().GetEnumerator();
    try
    {
      while (childEnumerator.MoveNext()) { xChild = (XmlNode)childEnumerator.get_Current();
        // 1 = element node
        if (xChild.get_NodeType() == 1)
        {
          xmlAttrs = xChild.get_Attributes().GetEnumerator();
          try
          {
            while (xmlAttrs.MoveNext())
            {
              xA = (XmlAttribute)xmlAttrs.get_Current();
              // Namespace declarations are dropped; the test is a substring match on the qualified
              // attribute name.
              if (!StringStaticWrapper.Contains(xA.get_Name(), "xmlns:"))
              {
                sName = xA.get_Name();
                sValue = xA.get_Value();
                // Renames json:date to date and converts its value exactly as ProcessChildNodes
                // does.
                if (StringStaticWrapper.Equals(sName, "json:date", 1))
                {
                  sName = "date";
                  longValue.setValue(0);
                  if (ClrInt64.TryParse(sValue, longValue)) {
                    // milliseconds since 1970-01-01 converted to .NET ticks
                    dtValue.__Ctor__(621355968000000000L + longValue.getValue() * 10000, null);
                    dtValue = dtValue.ToLocalTime();
                    sValue = dtValue.ToString("s");
                  }
                }
                else if (StringStaticWrapper.Contains(sName, "json:"))
                {
                  sName = StringStaticWrapper.Replace(sName, "json:", "");
                }
                eleEntry.SetAttribute(sName, sValue);
              }
            }
          }
          finally
          {
            if (xmlAttrs instanceof IDisposable) {
              ((IDisposable)xmlAttrs).Dispose();
            }
          }
          // 3 = text node
          if ((xChild.get_HasChildNodes()) && (xChild.get_FirstChild().get_NodeType() == 3)) {
            // A text-only element contributes its text as an attribute named after the element;
            // its own recursion then finds no element children.
            eleEntry.SetAttribute(xChild.get_Name(), xChild.get_FirstChild().get_InnerText());
          }
          // Recursion follows the attribute and text steps, so deeper nodes overwrite same-named
          // attributes set by shallower ones.
          FlattenChildNodes(eleEntry, xChild);
        }
      }
    }
    finally
    {
      if (childEnumerator instanceof IDisposable) {
        ((IDisposable)childEnumerator).Dispose();
      }
    }
  }
  
  /**
   * Copies the element structure under xNode into eleParent's document, rewriting json: attributes
   * and folding each text-only element into an attribute on its parent. Example:
   * <Entry><a>1</a><b><c>2</c></b></Entry> becomes <Entry a="1"><b c="2"/></Entry>, because the a
   * and c copies end up with no children or attributes and are not appended.
   */
  private final void ProcessChildNodes(XmlElement eleParent, XmlNode xNode)
  {
    XmlElement eleChild = null;
    IEnumerator xmlAttrs = null;
    XmlAttribute xA = null;
    String sName = null;
    String sValue = null;
    DateTime dtValue = new DateTime();
    XmlNode xChild = null;
    
    ClrInt64 longValue = Boxer.Box(0L);
    if (xNode == null) {
      return;
    }
    
    IEnumerator childEnumerator = xNode.get_ChildNodes().GetEnumerator();
    try
    {
      while (childEnumerator.MoveNext()) { xChild = (XmlNode)childEnumerator.get_Current();
        // 1 = element node
        if (xChild.get_NodeType() == 1)
        {
          // Created through eleParent's OwnerDocument, because a node belonging to the library's
          // document cannot be appended into another document.
          eleChild = eleParent.get_OwnerDocument().CreateElement(xChild.get_Name());
          xmlAttrs = xChild.get_Attributes().GetEnumerator();
          try
          {
            while (xmlAttrs.MoveNext())
            {
              xA = (XmlAttribute)xmlAttrs.get_Current();
              if (!StringStaticWrapper.Contains(xA.get_Name(), "xmlns:"))
              {
                sName = xA.get_Name();
                sValue = xA.get_Value();
                // json:date is matched ignoring case and renamed to date, and its value is read as
                // milliseconds since the epoch. Example: 1000 gives 1000 * 10000 = 10,000,000
                // ticks, one second after the epoch, which is shifted to local time and written in
                // the s format. A value that does not parse as a 64-bit integer is kept as raw
                // text.
                if (StringStaticWrapper.Equals(sName, "json:date", 1))
                {
                  sName = "date";
                  // Clears the value parsed for an earlier attribute before this one is parsed.
                  longValue.setValue(0);
                  if (ClrInt64.TryParse(sValue, longValue)) {
                    // milliseconds since 1970-01-01 converted to .NET ticks
                    dtValue.__Ctor__(621355968000000000L + longValue.getValue() * 10000, null);
                    dtValue = dtValue.ToLocalTime();
                    sValue = dtValue.ToString("s");
                  }
                }
                else if (StringStaticWrapper.Contains(sName, "json:"))
                {
                  // Any other json: prefix is stripped, so json:Array becomes Array and can
                  // overwrite a same-named attribute.
                  sName = StringStaticWrapper.Replace(sName, "json:", "");
                }
                eleChild.SetAttribute(sName, sValue);
              }
            }
          }
          finally
          {
            if (xmlAttrs instanceof IDisposable) {
              ((IDisposable)xmlAttrs).Dispose();
            }
          }
          // 3 = text node
          if ((xChild.get_HasChildNodes()) && (xChild.get_FirstChild().get_NodeType() == 3)) {
            // The text goes to the parent, not to eleChild. Repeated same-named elements, as the
            // library produces for array items, leave only the last value, so {"a":[1,2]} ends as
            // a="2".
            eleParent.SetAttribute(xChild.get_Name(), xChild.get_FirstChild().get_InnerText());
          }
          ProcessChildNodes(eleChild, xChild);
          // Copies with no children and no attributes are dropped; this removes text-only elements
          // already folded into their parent, as well as empty objects.
          if ((!eleChild.get_HasChildNodes()) && (!eleChild.get_HasAttributes())) {
            continue;
          }
          eleParent.AppendChild(eleChild);
        }
      }
    }
    finally
    {
      if (childEnumerator instanceof IDisposable) {
        ((IDisposable)childEnumerator).Dispose();
      }
    }
  }
  
  /**
   * Builds elements straight from the token tree, without attributes: each property becomes a
   * child of eleRow, with scalars as text, objects as nested elements and arrays as one element
   * per item that repeats the property name. Example: {"id":5,"tags":["x","y"]} appends
   * <id>5</id><tags>x</tags><tags>y</tags>.
   */
  private final void ToXmlTree(XmlElement eleRow, JObject oJson) {
    JProperty jp = null;
    DateTime jPropertyValueAsDate = null;
    XmlElement eleChild = null;
    String sName = null;
    String sDataType = null;
    JArray aValues = null;
    JToken item = null;
    XmlElement eleText = null;
    
    IEnumerator_1 propEnumerator = IEnumerable_1StaticWrapper.GetEnumerator$TLSystem_Collections_Generic_IEnumerator_1$$$LSystem_Object$$$T$$T$IEnumerable_1$$(oJson.Properties());
    try
    {
      while (propEnumerator.MoveNext()) { jp = (JProperty)propEnumerator.get_Current$LSystem_Object$$$T$$IEnumerator_1$$();
        sName = jp.get_Name();
        // A property named xmlns, in any letter case, is skipped.
        if (!StringStaticWrapper.Equals(sName, "xmlns", 1))
        {
          sName = XmlCommon.EncodeXmlName(sName, true, false);
          // Converting the boxed JTokenType to a string gives the enum member name, which picks
          // the branch: Array, Object, or anything else handled as a scalar.
          sDataType = ObjectStaticWrapper.toString(JTokenType.Box(jp.get_Value().get_Type()));
          if (StringStaticWrapper.Equals(sDataType, "Array"))
          {
            aValues = (JArray)jp.get_Value();
            IEnumerator_1 arrayEnumerator = aValues.GetEnumerator$TLSystem_Collections_Generic_IEnumerator_1$$$LrdNewtonsoft_Json_Linq_JToken$$$T$JArray$$();
            try
            {
              while (arrayEnumerator.MoveNext())
              {
                item = (JToken)arrayEnumerator.get_Current$LSystem_Object$$$T$$IEnumerator_1$$();
                // The test is exact runtime type equality, so only plain JValue items take the
                // text branch.
                if (ObjectStaticWrapper.GetType(item).Equals(__Attrib.jValueType == null ? (__Attrib.jValueType = Type.GetType("rdNewtonsoft.Json.Linq.JValue", true)) : __Attrib.jValueType))
                {
                  eleText = eleRow.get_OwnerDocument().CreateElement(sName);
                    if (item.get_Type() == JTokenType.Date)
                  {
                    jPropertyValueAsDate = Convert.ToDateTime(item);
                    eleText.set_InnerText(jPropertyValueAsDate.ToString("s"));
                  }
                  else
                  {
                    eleText.set_InnerText(ObjectStaticWrapper.toString(item));
                  }
                  eleRow.AppendChild(eleText);
                }
                else
                {
                  // The element is appended before the item's type is checked, so an item that is
                  // neither array nor object leaves it empty.
                  eleChild = eleRow.get_OwnerDocument().CreateElement(sName);
                  eleRow.AppendChild(eleChild);
                  // A nested array gets an Array wrapper inside the property element. Example:
                  // {"m":[[1,2]]} gives <m><Array><Value>1</Value><Value>2</Value></Array></m>.
                  if (ObjectStaticWrapper.GetType(item).Equals(__Attrib.jArrayType == null ? (__Attrib.jArrayType = Type.GetType("rdNewtonsoft.Json.Linq.JArray", true)) : __Attrib.jArrayType))
                  {
                    ToXmlTree(eleChild, (JArray)item);
                  }
                  else if (ObjectStaticWrapper.GetType(item).Equals(__Attrib.jObjectType == null ? (__Attrib.jObjectType = Type.GetType("rdNewtonsoft.Json.Linq.JObject", true)) : __Attrib.jObjectType))
                  {
                    ToXmlTree(eleChild, (JObject)item);
                  }
                }
              }
            }
            finally
            {
              if (arrayEnumerator != null) {
                ((IDisposable)arrayEnumerator).Dispose();
              }
            }
          }
          else if (StringStaticWrapper.Equals(sDataType, "Object"))
          {
            eleChild = eleRow.get_OwnerDocument().CreateElement(sName);
            eleRow.AppendChild(eleChild);
            ToXmlTree(eleChild, (JObject)jp.get_Value());
          }
          else
          {
            eleText = eleRow.get_OwnerDocument().CreateElement(sName);
            // Dates go through Convert.ToDateTime and the s format, which drops fractional seconds
            // and zone; every other scalar uses the token's string form.
            if (jp.get_Value().get_Type() == JTokenType.Date)
            {
              jPropertyValueAsDate = Convert.ToDateTime(jp.get_Value());
              eleText.set_InnerText(jPropertyValueAsDate.ToString("s"));
            }
            else
            {
              eleText.set_InnerText(ObjectStaticWrapper.toString(jp.get_Value()));
            }
            eleRow.AppendChild(eleText);
          }
        }
      }
    }
    finally
    {
      if (propEnumerator != null) {
        ((IDisposable)propEnumerator).Dispose();
      }
    }
  }
  
  /**
   * Appends exactly one Array element to eleRow, even for an empty array, and fills it with one
   * Value per item. A nested array gets its own Array element whose items are each wrapped in
   * Value, and arrays nested deeper come back through this method, adding yet another Array inside
   * that Value.
   */
  private final void ToXmlTree(XmlElement eleRow, JArray oJson) {
    XmlElement eleArray = null;
    XmlElement eleNestedArray = null;
    XmlElement eleChild = null;
    DateTime jPropertyValueAsDate = null;
    JToken item = null;
    JArray ja = null;
    JToken oChild = null;
    XmlElement eleText = null;
    
    eleArray = eleRow.get_OwnerDocument().CreateElement("Array");
    eleRow.AppendChild(eleArray);
    IEnumerator_1 itemEnumerator = oJson.GetEnumerator$TLSystem_Collections_Generic_IEnumerator_1$$$LrdNewtonsoft_Json_Linq_JToken$$$T$JArray$$();
    try
    {
      while (itemEnumerator.MoveNext()) { item = (JToken)itemEnumerator.get_Current$LSystem_Object$$$T$$IEnumerator_1$$();
        // Checks arrays first, then objects, then plain values; an item matching none of them adds
        // nothing to eleArray.
        if (ObjectStaticWrapper.GetType(item).Equals(__Attrib.jArrayType == null ? (__Attrib.jArrayType = Type.GetType("rdNewtonsoft.Json.Linq.JArray", true)) : __Attrib.jArrayType))
        {
          ja = (JArray)item;
          eleNestedArray = eleRow.get_OwnerDocument().CreateElement("Array");
          eleArray.AppendChild(eleNestedArray);
          IEnumerator_1 nestedEnumerator = ja.GetEnumerator$TLSystem_Collections_Generic_IEnumerator_1$$$LrdNewtonsoft_Json_Linq_JToken$$$T$JArray$$();
          try
          {
            while (nestedEnumerator.MoveNext())
            {
              oChild = (JToken)nestedEnumerator.get_Current$LSystem_Object$$$T$$IEnumerator_1$$();
              // The Value element is appended before its content is decided, so an item matching
              // no branch leaves an empty Value.
              eleChild = eleNestedArray.get_OwnerDocument().CreateElement("Value");
              eleNestedArray.AppendChild(eleChild);
              if (ObjectStaticWrapper.GetType(oChild).Equals(__Attrib.jValueType == null ? (__Attrib.jValueType = Type.GetType("rdNewtonsoft.Json.Linq.JValue", true)) : __Attrib.jValueType))
              {
                if (oChild.get_Type() == JTokenType.Date)
                {
                  jPropertyValueAsDate = Convert.ToDateTime(oChild);
                  eleChild.set_InnerText(jPropertyValueAsDate.ToString("s"));
                }
                else
                {
                  eleChild.set_InnerText(ObjectStaticWrapper.toString(oChild));
                }
              }
              else if (ObjectStaticWrapper.GetType(oChild) == (__Attrib.jArrayType == null ? (__Attrib.jArrayType = Type.GetType("rdNewtonsoft.Json.Linq.JArray", true)) : __Attrib.jArrayType))
              {
                ToXmlTree(eleChild, (JArray)oChild);
              }
              else if (ObjectStaticWrapper.GetType(oChild).Equals(__Attrib.jObjectType == null ? (__Attrib.jObjectType = Type.GetType("rdNewtonsoft.Json.Linq.JObject", true)) : __Attrib.jObjectType))
              {
                ToXmlTree(eleChild, (JObject)oChild);
              }
            }
          }
          finally
          {
            if (nestedEnumerator != null) {
              ((IDisposable)nestedEnumerator).Dispose();
            }
          }
        }
        else if (ObjectStaticWrapper.GetType(item).Equals(__Attrib.jObjectType == null ? (__Attrib.jObjectType = Type.GetType("rdNewtonsoft.Json.Linq.JObject", true)) : __Attrib.jObjectType))
        {
          eleChild = eleArray.get_OwnerDocument().CreateElement("Value");
          eleArray.AppendChild(eleChild);
          ToXmlTree(eleChild, (JObject)item);
        }
        else if (ObjectStaticWrapper.GetType(item).Equals(__Attrib.jValueType == null ? (__Attrib.jValueType = Type.GetType("rdNewtonsoft.Json.Linq.JValue", true)) : __Attrib.jValueType))
        {
          eleText = eleArray.get_OwnerDocument().CreateElement("Value");
          if (item.get_Type() == JTokenType.Date)
          {
            jPropertyValueAsDate = Convert.ToDateTime(item);
            eleText.set_InnerText(jPropertyValueAsDate.ToString("s"));
          }
          else
          {
            eleText.set_InnerText(ObjectStaticWrapper.toString(item));
          }
          eleArray.AppendChild(eleText);
        }
      }
    }
    finally
    {
      if (itemEnumerator != null) {
        ((IDisposable)itemEnumerator).Dispose();
      }
    }
  }
  
  /**
   * Java serialization hook: writes the default field data, then hands the object, the stream and
   * the class to FormatterServices.EndSerializationEvent.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, stream, __Attrib.jsonToXmlClass == null ? (__Attrib.jsonToXmlClass = Class.forName("FenreNor.Utilities.JsonToXml")) : __Attrib.jsonToXmlClass);
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Fixed so that a serialized stream is checked against this value when it is read back.
   */
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  /**
   * _xDoc is not set here and stays null, while every conversion method dereferences it, directly
   * or through OwnerDocument.
   */
  public JsonToXml(ITypeable typeable) { super(typeable); }
  
  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because T is erased, the unchecked cast never fails at run time and the original exception
    // object is thrown; the RuntimeException return type only lets callers write throw rethrow(e).
    throw (T) thrown;
  }
  
  /**
   * Metadata describing JsonToXml to the runtime's type system: its name and base type, its
   * constructor, the _xDoc field and each method with its parameters. It also holds the Class and
   * Type caches used above.
   */
  public static class __Attrib
    extends TypeInfo
    implements Cloneable
  {
    /**
     * Filled on first use by _GetType or writeObject, then reused.
     */
    private static Class jsonToXmlClass;
    /**
     * These three Type caches are resolved by name on first use. GetType is called with true, so
     * an unresolvable name throws instead of caching null.
     */
    private static Type jValueType;
    private static Type jArrayType;
    private static Type jObjectType;
    /**
     * Single instance returned by _GetType and used to resolve the row dictionary type in the
     * template ConvertFile.
     */
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    
    public void createTypeData()
    {
      addTypeData("FenreNor.Utilities.JsonToXml", "FenreNor", 1048577, null, null, null);
      addBaseType("System.Object");
    }
    
    public void createConstructorData()
    {
      addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
    }
    
    public void createFieldData()
    {
      addFieldData("_xDoc", "_xDoc", "System.Xml.XmlDocument", 1, null);
    }
    
    public void createReflectionCache()
    {
      InitReflectionCache(1, 0);
    }
    
    protected String[] GetPrivateMethodsNames() {
      // Five private names, matching the private methods, with the ProcessObject and ToXmlTree
      // overloads each counted once.
      return new String[] { "ProcessObject", "ProcessJObject", "FlattenChildNodes", "ProcessChildNodes", "ToXmlTree" };
    }
    
    protected String[] GetNonPrivateMethodsNames() {
      // The two public method names; their overloads are told apart in createMethodData.
      return new String[] { "ConvertFile", "ConvertString" };
    }
    
    /**
     * Matches only all-lowercase method names and returns one MethodData per overload; an unknown
     * name yields null. In each ParameterInfo array the first entry describes the return value and
     * is null for void methods, and the last argument takes a distinct value from 0 to 9 across
     * the ten entries.
     */
    protected MethodData[] createMethodData(String methodName) {
      GenericParameterType[] genericTypes = null;
      
      if (methodName.equals("convertfile")) {
        MethodData[] methodDatas = new MethodData[2];
        methodDatas[0] = TypeInfo.CreateMethodData("ConvertFile", "ConvertFile", 134, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, genericTypes), createParameterInfo("Filename", "System.String", 1, 0, genericTypes), createParameterInfo("SaveToFilename", "System.String", 2, 0, genericTypes), createParameterInfo("sElementName", "System.String", 3, 0, genericTypes) }, genericTypes, 0, 0, 0);
        
        // The second entry is the template overload with the extra eleTemplate parameter.
        methodDatas[1] = TypeInfo.CreateMethodData("ConvertFile", "ConvertFile", 134, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, genericTypes), createParameterInfo("Filename", "System.String", 1, 0, genericTypes), createParameterInfo("SaveToFilename", "System.String", 2, 0, genericTypes), createParameterInfo("sElementName", "System.String", 3, 0, genericTypes), createParameterInfo("eleTemplate", "System.Xml.XmlElement", 4, 0, genericTypes) }, genericTypes, 0, 0, 1);
        
        return methodDatas;
      }
      if (methodName.equals("convertstring")) {
        MethodData[] methodDatas = new MethodData[1];
        methodDatas[0] = TypeInfo.CreateMethodData("ConvertString", "ConvertString", 134, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Xml.XmlDocument", 0, 0, genericTypes), createParameterInfo("JsonString", "System.String", 1, 0, genericTypes) }, genericTypes, 0, 0, 2);
        
        return methodDatas;
      }
      if (methodName.equals("flattenchildnodes")) {
        MethodData[] methodDatas = new MethodData[1];
        methodDatas[0] = TypeInfo.CreateMethodData("FlattenChildNodes", "FlattenChildNodes", 129, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("eleEntry", "System.Xml.XmlElement", 1, 0, genericTypes), createParameterInfo("xNode", "System.Xml.XmlNode", 2, 0, genericTypes) }, genericTypes, 0, 0, 6);
        
        return methodDatas;
      }
      if (methodName.equals("processchildnodes")) {
        MethodData[] methodDatas = new MethodData[1];
        methodDatas[0] = TypeInfo.CreateMethodData("ProcessChildNodes", "ProcessChildNodes", 129, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("eleParent", "System.Xml.XmlElement", 1, 0, genericTypes), createParameterInfo("xNode", "System.Xml.XmlNode", 2, 0, genericTypes) }, genericTypes, 0, 0, 7);
        
        return methodDatas;
      }
      if (methodName.equals("processjobject")) {
        MethodData[] methodDatas = new MethodData[1];
        methodDatas[0] = TypeInfo.CreateMethodData("ProcessJObject", "ProcessJObject", 129, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Xml.XmlElement", 0, 0, genericTypes), createParameterInfo("sParentName", "System.String", 1, 0, genericTypes), createParameterInfo("jo", "rdNewtonsoft.Json.Linq.JObject", 2, 0, genericTypes) }, genericTypes, 0, 0, 5);
        
        return methodDatas;
      }
      if (methodName.equals("processobject")) {
        MethodData[] methodDatas = new MethodData[2];
        // The array overload comes first, then the object overload.
        methodDatas[0] = TypeInfo.CreateMethodData("ProcessObject", "ProcessObject", 129, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("sName", "System.String", 1, 0, genericTypes), createParameterInfo("ja", "rdNewtonsoft.Json.Linq.JArray", 2, 0, genericTypes) }, genericTypes, 0, 0, 3);
        
        methodDatas[1] = TypeInfo.CreateMethodData("ProcessObject", "ProcessObject", 129, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("sParentName", "System.String", 1, 0, genericTypes), createParameterInfo("jo", "rdNewtonsoft.Json.Linq.JObject", 2, 0, genericTypes) }, genericTypes, 0, 0, 4);
        
        return methodDatas;
      }
      if (methodName.equals("toxmltree")) {
        MethodData[] methodDatas = new MethodData[2];
        // The object overload comes first, then the array overload.
        methodDatas[0] = TypeInfo.CreateMethodData("ToXmlTree", "ToXmlTree", 129, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("eleRow", "System.Xml.XmlElement", 1, 0, genericTypes), createParameterInfo("oJson", "rdNewtonsoft.Json.Linq.JObject", 2, 0, genericTypes) }, genericTypes, 0, 0, 8);
        
        methodDatas[1] = TypeInfo.CreateMethodData("ToXmlTree", "ToXmlTree", 129, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("eleRow", "System.Xml.XmlElement", 1, 0, genericTypes), createParameterInfo("oJson", "rdNewtonsoft.Json.Linq.JArray", 2, 0, genericTypes) }, genericTypes, 0, 0, 9);
        
        return methodDatas;
      }return null;
    }
  }
}
