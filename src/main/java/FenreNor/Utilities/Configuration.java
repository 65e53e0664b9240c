/*
 * Works out where a buffered row window should start and how many rows it should hold for a
 * requested range. It also finds a connection element by ID in an XML settings document. The
 * shorter BufferFirstRow overloads all delegate to the four-argument version and fill any missing
 * limit or pre-buffer from the two private constants, which BufferRowLimit and BufferRowCount also
 * read. Every method is static and keeps no state beyond those constants. The nested __Attrib
 * singleton describes the fields and method overloads for type lookup through _GetType.
 */
package FenreNor.Utilities;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

/**
 * Static helpers for row buffering and connection lookup. The default limit is 1000 rows and the
 * default pre-buffer 200.
 */
public abstract class Configuration extends system.Object implements Cloneable, ITypeableImplementable
{
    static private java.lang.Class thisClass;
    
    public Type _GetType() throws ClassNotFoundException
    {
        return ((thisClass == null) ? (thisClass = Class.forName("FenreNor.Utilities.Configuration")) : thisClass) != this.getClass() ? null : __Attrib._INSTANCE;
    }
 
    public Configuration(ITypeable  typeable)
    {
        super(typeable);
        
    }
    
   
 
    
    static public  long BufferRowLimit() 
    {
        
         return _nBufferRowLimit;
    }
    
    static public  long BufferFirstRow( long RequestedFirstRow,  long RequestedRowCount) 
    {
        
         return BufferFirstRow(RequestedFirstRow, RequestedRowCount, _nBufferRowLimit, _nPreBuffer);
    }
    
    static public  long BufferFirstRow( long RequestedFirstRow,  long RequestedRowCount,  long BufferRowLimit) 
    {
        
         return BufferFirstRow(RequestedFirstRow, RequestedRowCount, BufferRowLimit, _nPreBuffer);
    }
    
    /**
     * The branches are tried in order and the first match wins. Only the later segment steps use
     * integer division by BufferRowLimit, so reaching them needs a positive limit to avoid an
     * ArithmeticException. Any negative first row other than -1 goes on to the later branches like
     * any other value.
     */
    static public  long BufferFirstRow( long RequestedFirstRow,  long RequestedRowCount,  long BufferRowLimit,  long PreBuffer) 
    {
        
        long nSegment = 0L; 
        long nBufferFirstRow = 0L; 
         //  -1 is passed through unchanged 
        if (RequestedFirstRow == -1) {
             return RequestedFirstRow;
        }
         // Too large a request to buffer 
        if (RequestedRowCount > BufferRowLimit) {
             // For example, a count of 1500 against a limit of 1000 returns the requested first
             // row as is.
             return RequestedFirstRow;
        }
         // Start at first row for initial small row windows 
        if ((RequestedFirstRow + RequestedRowCount) - 1 < BufferRowLimit) {
             // Example: first=1, count=50 ends at row 50, which is below 1000, so buffering starts
             // at row 1.
             return 1;
        }
         // For windows starting in the first segment, position shortly before the row limit 
        if (RequestedFirstRow < BufferRowLimit) {
             // The start backs off from the limit by the larger of PreBuffer and the count, plus
             // one, and never goes below 1. For example, first=980, count=50 ends past 1000 and
             // gives max(1, 1000 - max(200, 50) - 1) = 799.
             return system.Math.Max$J$Math$JJ$(1, BufferRowLimit - system.Math.Max$J$Math$JJ$(PreBuffer, RequestedRowCount) - 1);
        }
         // Buffer segments 
        // Integer division sets the segment from the end of the request, so the start is rounded
        // down to a multiple of the limit. For example, first=1990, count=20 gives 2010/1000=2 and
        // a segment start of 2000.
        nSegment = (RequestedFirstRow + RequestedRowCount)/BufferRowLimit;
        // nBufferFirstRow is never above first+count. It can be above the requested first row when
        // the window crosses a segment boundary, which the next two branches handle.
        nBufferFirstRow = BufferRowLimit*nSegment;
         // Standard start edge scroll 
        if (RequestedFirstRow >= nBufferFirstRow) {
             // Example: first=2100, count=20 gives 2120/1000=2 and a start of 2000, and since 2100
             // >= 2000 the result is 2000.
             return nBufferFirstRow;
        }
         // Too close to end of prior window, start at end of prior window for pre-buffering 
        if (RequestedFirstRow > nBufferFirstRow - PreBuffer) {
             // Continuing first=1990, count=20: 1990 is above 2000-200=1800, so the result is
             // 1800. A start at or below that mark falls to the last step. For example,
             // first=1500, count=600 gives a segment start of 2000 and a result of 2000-600=1400.
             return nBufferFirstRow - PreBuffer;
        }
         // Middle edge scroll 
        return nBufferFirstRow - RequestedRowCount;
    }
    
    /**
     * Any negative request yields -1, meaning all rows. Otherwise the result is at least the
     * default limit: 50 gives 1000 and 2500 gives 2500. A custom limit given to BufferFirstRow is
     * not taken into account here.
     */
    static public  long BufferRowCount( long RequestedRowCount) 
    {
        
        long nBufferRowCount;
        
         // Default: all rows 
        nBufferRowCount = -1;
        if (RequestedRowCount > -1) {
             // Reasonable minimum buffer size 
            nBufferRowCount = system.Math.Max$J$Math$JJ$(_nBufferRowLimit, RequestedRowCount);
        }
         return nBufferRowCount;
    }
    
    /**
     * Returns the first Connection element whose ID attribute equals sConnectionID. It returns
     * null when the ID is null or empty, contains both quote characters, or matches nothing.
     * xSettings must not be null, since its document element is read.
     */
    static public XmlElement GetConnectionElement( String sConnectionID,  XmlDocument xSettings) 
    {
        
        XmlNode nodeConnection;
        String sQuotedID;
        
        if (StringStaticWrapper.IsNullOrEmpty(sConnectionID)) {
            return null;
        }
         // Quote the ID with a delimiter it does not contain so it cannot alter the XPath expression 
        if (sConnectionID.indexOf('\'') < 0) {
            // Single quotes are tried first: ID abc becomes 'abc', while an ID such as a'b is
            // wrapped in double quotes instead.
            sQuotedID = "'" + sConnectionID + "'";
        } else if (sConnectionID.indexOf('"') < 0) {
            sQuotedID = "\"" + sConnectionID + "\"";
        } else {
            // An XPath 1.0 string literal cannot escape its own delimiter, so an ID holding both
            // quote kinds cannot be expressed and is reported as not found.
            return null;
        }
        // From the document element, .. climbs to the document node and // searches every
        // descendant, so a Connection at any depth can match, including the root element.
        // SelectSingleNode takes the first in document order.
        nodeConnection = xSettings.get_DocumentElement().SelectSingleNode(StringStaticWrapper.Format("..//Connection[@ID={0}]", sQuotedID));
         // Doesn't exist 
        if (nodeConnection == null) {
            return null;
        }
        // The path selects only Connection elements, so any match is an element and the cast
        // holds.
        return (XmlElement)nodeConnection;
    }
    
    private static final  long _nBufferRowLimit = 1000;
    private static final  long _nPreBuffer = 200;
    
    public static class __Attrib extends TypeInfo implements Cloneable  
    {
        @Override        
        public void createTypeData()
        {
            addTypeData("FenreNor.Utilities.Configuration", "FenreNor", 0 | 1048576 | 256 | 128, null, null, null);
            addBaseType("System.Object");
        }
 
        @Override        
        public void createFieldData()
        {
            addFieldData("_nBufferRowLimit", "_nBufferRowLimit", "System.Int64", 32849, null);
            addFieldData("_nPreBuffer", "_nPreBuffer", "System.Int64", 32849, null);
            
        }
 
        @Override        
        protected  String[] GetNonPrivateMethodsNames() 
        {
            // Each public method name appears once. The overloads share a name and are told apart
            // by createMethodData.
            return new String[]{"BufferRowLimit", "BufferFirstRow", "BufferRowCount", "GetConnectionElement"};
        }
        
        @Override        
        protected MethodData[] createMethodData(String key)  
        {
            // Keys are lowercased method names. Any other spelling or an unknown name reaches
            // default and gets null.
            switch (key)
            {
                case "bufferfirstrow":
                {
                     MethodData[] tmp = new MethodData[3];
                    GenericParameterType[] gt = null;
                    // Each parameter array starts with an unnamed entry at position 0 whose type
                    // matches the method's return type, followed by the real parameters in order.
                    // Here the three overloads grow by one parameter each.
                    tmp[0] = CreateMethodData("BufferFirstRow", "BufferFirstRow", 128 | 22, 0, null, null, "", new ParameterInfo[]{
                        createParameterInfo(null, "System.Int64", 0, 0, gt),
                                createParameterInfo("RequestedFirstRow", "System.Int64", 1, 0, gt),
                                createParameterInfo("RequestedRowCount", "System.Int64", 2, 0, gt)
                    }, gt, 0, 0, 1);
                    tmp[1] = CreateMethodData("BufferFirstRow", "BufferFirstRow", 128 | 22, 0, null, null, "", new ParameterInfo[]{
                        createParameterInfo(null, "System.Int64", 0, 0, gt),
                                createParameterInfo("RequestedFirstRow", "System.Int64", 1, 0, gt),
                                createParameterInfo("RequestedRowCount", "System.Int64", 2, 0, gt),
                                createParameterInfo("BufferRowLimit", "System.Int64", 3, 0, gt)
                    }, gt, 0, 0, 2);
                    tmp[2] = CreateMethodData("BufferFirstRow", "BufferFirstRow", 128 | 22, 0, null, null, "", new ParameterInfo[]{
                        createParameterInfo(null, "System.Int64", 0, 0, gt),
                                createParameterInfo("RequestedFirstRow", "System.Int64", 1, 0, gt),
                                createParameterInfo("RequestedRowCount", "System.Int64", 2, 0, gt),
                                createParameterInfo("BufferRowLimit", "System.Int64", 3, 0, gt),
                                createParameterInfo("PreBuffer", "System.Int64", 4, 0, gt)
                    }, gt, 0, 0, 3);
                    return tmp;
                }
                
                case "bufferrowcount":
                {
                     MethodData[] tmp = new MethodData[1];
                    GenericParameterType[] gt = null;
                    tmp[0] = CreateMethodData("BufferRowCount", "BufferRowCount", 128 | 22, 0, null, null, "", new ParameterInfo[]{
                        createParameterInfo(null, "System.Int64", 0, 0, gt),
                                createParameterInfo("RequestedRowCount", "System.Int64", 1, 0, gt)
                    }, gt, 0, 0, 4);
                    return tmp;
                }
                
                case "bufferrowlimit":
                {
                     MethodData[] tmp = new MethodData[1];
                    GenericParameterType[] gt = null;
                    tmp[0] = CreateMethodData("BufferRowLimit", "BufferRowLimit", 128 | 22, 0, null, null, "", new ParameterInfo[]{
                        createParameterInfo(null, "System.Int64", 0, 0, gt)
                    }, gt, 0, 0, 0);
                    return tmp;
                }
                
                case "getconnectionelement":
                {
                     MethodData[] tmp = new MethodData[1];
                    GenericParameterType[] gt = null;
                    tmp[0] = CreateMethodData("GetConnectionElement", "GetConnectionElement", 128 | 22, 0, null, null, "", new ParameterInfo[]{
                        createParameterInfo(null, "System.Xml.XmlElement", 0, 0, gt),
                                createParameterInfo("sConnectionID", "System.String", 1, 0, gt),
                                createParameterInfo("xSettings", "System.Xml.XmlDocument", 2, 0, gt)
                    }, gt, 0, 0, 5);
                    return tmp;
                }
                
                default:
                {
                    return null;
                }
        
            }
        }
        static public final __Attrib _INSTANCE = new __Attrib();

        public static final  long versionSignature = 1355918497;

    }
    
    public static final long serialVersionUID = 13303790;
    public static final long versionSignature = 1355918497;
}
