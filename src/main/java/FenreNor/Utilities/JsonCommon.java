/*
 * Pretty-prints JSON text by copying it one character at a time into a builder. It adds line
 * breaks and four-space indentation around brackets and commas, and a space after colons. A single
 * quoted flag, toggled by unescaped double quotes, turns all of this off inside string literals so
 * their contents pass through unchanged. The input is neither parsed nor validated, and whitespace
 * already in it is kept. The nested __Attrib singleton describes the one public method for type
 * lookup through _GetType.
 */
package FenreNor.Utilities;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Type;

public abstract class JsonCommon extends system.Object implements Cloneable, ITypeableImplementable
{
    static private java.lang.Class thisClass;
    
    public Type _GetType() throws ClassNotFoundException
    {
        return ((thisClass == null) ? (thisClass = Class.forName("FenreNor.Utilities.JsonCommon")) : thisClass) != this.getClass() ? null : __Attrib._INSTANCE;
    }
 
    public JsonCommon(ITypeable  typeable)
    {
        super(typeable);
        
    }
    
   
 
     /**
      * Indentation follows bracket depth, one indent string per level. Example: {"a":[1,2]} gives
      * six lines: {, then "a": [ indented four spaces, then 1, and 2 indented eight, then ] at
      * four, and } at column zero. An empty input appends nothing.
      */
     static public  String FormatJson( String str) 
    {
        
        String INDENT_STRING = "    ";
        
        int indent = 0;
        
        boolean quoted = false;
        
        system.Text.StringBuilder sb = new system.Text.StringBuilder();    
        
        for (int i = 0;i < StringStaticWrapper.get_Length(str);i++)
        
        {
            
            char ch = StringStaticWrapper.get_Chars(str, i);
            
            // inside a quoted string no new formatting is needed, just append the character
            
            switch (ch)
            
            {
                
                case '"':
                
                {
                    
                    sb.Append(ch);
                    
                    /*
                    
                   json allows quotes to be escaped with backslashes like:  "Text j\"son"
                   so a quotation mark only toggles the quoted state when it is preceded by an even number of backslashes.
                     */
                    
                    boolean escaped = false;
                    
                    // c starts at the quote's own index and is decremented before each read, so
                    // the scan begins with the character just before the quote. It stops at index
                    // 0 or at the first character that is not a backslash. For example, j\" has
                    // one backslash, so escaped ends true and quoted is unchanged, while j\\" has
                    // two, so the quote toggles.
                    int c = i;
                    
                    // count backslashes moving backwards and track if their number is even or odd
                    
                    while (c > 0 && StringStaticWrapper.get_Chars(str, -- c) == '\\')
                    
                    {
                        
                        escaped = !escaped;
                        
                    }
                    
                    if (!escaped)
                    
                    {
                        
                        quoted = !quoted;
                        
                    }
                    
                    break;
                    
                }
                
                case '[':
                
                
                case '{':
                
                {
                    
                    sb.Append(ch);
                    
                    // Inside a string literal brackets are plain text, so there is no line break
                    // and no change in depth.
                    if (!quoted)
                    
                    {
                        
                        sb.AppendLine();
                        
                        indent++;
                        
                        for (int x = 0;x < indent;x++)
                        
                        {
                            
                            sb.Append(INDENT_STRING);
                            
                        }
                        
                    }
                    
                    break;
                    
                }
                
                case ']':
                
                
                case '}':
                
                {
                    
                    if (!quoted)
                    
                    {
                        
                        // Depth drops before the break so the closing bracket lines up with the
                        // line that held its opening bracket.
                        indent--;
                        
                        sb.AppendLine();
                        
                        for (int x = 0;x < indent;x++)
                        
                        {
                            
                            sb.Append(INDENT_STRING);
                            
                        }
                        
                    }
                    
                    // Closing brackets start their own line, unlike opening brackets and commas,
                    // which end theirs.
                    sb.Append(ch);
                    
                    break;
                    
                }
                
                case ',':
                
                {
                    
                    sb.Append(ch);
                    
                    if (!quoted)
                    
                    {
                        
                        // After a comma the next item starts on a new line at the current depth,
                        // and the depth itself stays the same.
                        sb.AppendLine();
                        
                        for (int x = 0;x < indent;x++)
                        
                        {
                            
                            sb.Append(INDENT_STRING);
                            
                        }
                        
                    }
                    
                    break;
                    
                }
                
                case ':':
                
                {
                    
                    sb.Append(ch);
                    
                    if (!quoted)
                    
                    {
                        
                        // Adds the space after a colon only outside strings, so a colon inside a
                        // string value is copied exactly.
                        sb.Append(" ");
                        
                    }
                    
                    break;
                    
                }
                
                default:
                
                {
                    
                    sb.Append(ch);
                    
                    break;
                    
                }
                
            }
            
            
        }
        
        return ObjectStaticWrapper.toString(sb);
    }
    
 
    public static class __Attrib extends TypeInfo implements Cloneable  
    {
        @Override        
        public void createTypeData()
        {
            addTypeData("FenreNor.Utilities.JsonCommon", "FenreNor", 0 | 1048576 | 256 | 128 | 1, null, null, null);
            addBaseType("System.Object");
        }
 
        @Override        
        protected  String[] GetNonPrivateMethodsNames() 
        {
            // FormatJson is the only non-private method reported for this type.
            return new String[]{"FormatJson"};
        }
        
        @Override        
        protected MethodData[] createMethodData(String key)  
        {
            MethodData[] retVal = null;
            // The formatjson key builds the metadata and falls through to default, which returns
            // it. Every other key returns retVal still null.
            switch (key)
            {
                case "formatjson":
                {
                     MethodData[] tmp = new MethodData[1];
                    GenericParameterType[] gt = null;
                    // The unnamed entry at position 0 has the String return type, and str follows
                    // it at position 1.
                    tmp[0] = CreateMethodData("FormatJson", "FormatJson", 128 | 22, 0, null, null, "", new ParameterInfo[]{
                        createParameterInfo(null, "System.String", 0, 0, gt),
                                createParameterInfo("str", "System.String", 1, 0, gt)
                    }, gt, 0, 0, 0);
                    retVal = tmp;
                    /* No break for fall through*/ 
                }
                
                default:
                {
                    return retVal;
                }
        
            }
        }
        static public final __Attrib _INSTANCE = new __Attrib();

        public static final  long versionSignature = 1355918497;

    }
    
    public static final long serialVersionUID = 13303790;
    public static final long versionSignature = 1355918497;
}
