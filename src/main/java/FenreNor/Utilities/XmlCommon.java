package FenreNor.Utilities;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Type;

public abstract class XmlCommon extends system.Object implements Cloneable, ITypeableImplementable
{
    static private java.lang.Class thisClass;

    public Type _GetType() throws ClassNotFoundException
    {
        return ((thisClass == null) ? (thisClass = Class.forName("FenreNor.Utilities.XmlCommon")) : thisClass) != this.getClass() ? null : __Attrib._INSTANCE;
    }

    public XmlCommon(ITypeable typeable)
    {
        super(typeable);
    }

    /**
     * The NameStartChar ranges that fit in one UTF-16 unit, without ':'. Surrogates fall outside
     * them, so each half of a pair is encoded on its own.
     */
    private static final String NAME_START_CHARS = "A-Z_a-z\u00C0-\u00D6\u00D8-\u00F6\u00F8-\u02FF\u0370-\u037D\u037F-\u1FFF\u200C-\u200D\u2070-\u218F\u2C00-\u2FEF\u3001-\uD7FF\uF900-\uFDCF\uFDF0-\uFFFD";

    private static final java.util.regex.Pattern NAME_START = java.util.regex.Pattern.compile("[" + NAME_START_CHARS + "]");

    /**
     * Name characters add '-', '.', digits, the middle dot and combining marks to the start set.
     */
    private static final java.util.regex.Pattern NAME_CHAR = java.util.regex.Pattern.compile("[" + NAME_START_CHARS + "\\-.0-9\u00B7\u0300-\u036F\u203F-\u2040]");

    /**
     * Makes sName a valid XML name: each character that may not stand in a name becomes _xHHHH_,
     * its UTF-16 code in four upper-case hex digits. With bEncodeFirstChar a first character that
     * may not start a name (a digit, '-' or '.') is encoded too; with bKeepColon ':' stays as it is.
     */
    static public String EncodeXmlName(String sName, boolean bEncodeFirstChar, boolean bKeepColon)
    {
        system.Text.StringBuilder sb = new system.Text.StringBuilder();
        for (int i = 0; i < sName.length(); i++)
        {
            char ch = sName.charAt(i);
            String sChar = String.valueOf(ch);
            // ':' never goes through the patterns; without bKeepColon it becomes _x003A_.
            boolean bValid = (ch == ':') ? bKeepColon
                : ((i == 0 && bEncodeFirstChar) ? NAME_START : NAME_CHAR).matcher(sChar).matches();
            // A space gives _x0020_.
            sb.Append(bValid ? sChar : String.format("_x%04X_", (int)ch));
        }
        return sb.toString();
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        @Override
        public void createTypeData()
        {
            addTypeData("FenreNor.Utilities.XmlCommon", "FenreNor", 0 | 1048576 | 256 | 128 | 1, null, null, null);
            addBaseType("System.Object");
        }

        static public final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497;
    }

    public static final long serialVersionUID = 13303790;
    public static final long versionSignature = 1355918497;
}
