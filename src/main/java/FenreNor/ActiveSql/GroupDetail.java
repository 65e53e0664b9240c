/*
 * Holds one query group: an alias, a list of FieldDetail columns and a filter ID. GetJoinKeys
 * walks ColumnDetails and each field's JoinKeys list, merging the keys into one list with no
 * repeats. The static GetNextGroupID only reads the XML element it is given and picks a group ID
 * not yet used in it. The nested __Attrib singleton describes the constructor, property, fields
 * and methods to the runtime's reflection layer, and _GetType hands it out.
 */
package FenreNor.ActiveSql;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Generic.List_1;
import system.Collections.Generic.List_1$Enumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.CompilerGeneratedAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class GroupDetail extends system.Object implements Cloneable, ITypeableImplementable
{
    private static Class thisClass;
    
    /**
     * Hands out the shared metadata only when the runtime class is exactly GroupDetail; for a
     * subclass instance the comparison fails and null is returned. The Class object is looked up
     * by name once and then cached in thisClass.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((thisClass==null?(thisClass=java.lang.Class.forName("FenreNor.ActiveSql.GroupDetail")):thisClass)==this.getClass())?__Attrib._INSTANCE:null;
    }
    
    /**
     * Starts with an empty alias, an empty column list and no filter ID, so on a fresh instance
     * GetJoinKeys returns an empty list rather than null.
     */
    public GroupDetail() {
        this.GroupAlias = "";
        this.ColumnDetails =
        new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[FenreNor.ActiveSql.FieldDetail]",__Attrib._INSTANCE, 0));
        this.groupFilterID = null;
    }
    
    public final String get_GroupFilterID() {
        return this.groupFilterID;
    }
    
    public final void set_GroupFilterID(String value) {
        this.groupFilterID = value;
    }
    
    /**
     * Collects the join keys of every column whose HasJoinKeys is true, in first-seen order, and
     * skips keys already collected. For example, columns with keys [a, b] and [b, c] give [a, b,
     * c]. Returns null only when ColumnDetails is null; with no columns or no join keys it returns
     * an empty list.
     */
    public final List_1 GetJoinKeys() {
        List_1 joinKeys 
            = null;
        List_1$Enumerator fieldEnumerator 
            = new List_1$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.List`1+Enumerator[FenreNor.ActiveSql.FieldDetail]",__Attrib._INSTANCE, 1));
        List_1$Enumerator keyEnumerator 
            = new List_1$Enumerator(GenericHelper.GetResolvableType("System.Collections.Generic.List`1+Enumerator[System.String]",__Attrib._INSTANCE, 2));



        if (this.ColumnDetails == null) {
            return null;
        }

        joinKeys = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]",__Attrib._INSTANCE, 3));
        fieldEnumerator = this.ColumnDetails.GetEnumerator$TL_LSystem_Collections_Generic_List_1$$_Enumerator$$$LSystem_Object$$$T$$T$List_1$$();
        // Both enumerators are disposed in finally blocks, so an exception from a FieldDetail or a
        // cast still releases them. The only normal exit is the return taken when the outer
        // enumerator runs out.
        try {
            do {
                if (!fieldEnumerator.MoveNext())
                    return joinKeys;
                FieldDetail fd = (FieldDetail) fieldEnumerator.get_Current$LSystem_Object$$$T$$Enumerator$$();
                if (!fd.get_HasJoinKeys())
                    continue;
                keyEnumerator = fd.JoinKeys.GetEnumerator$TL_LSystem_Collections_Generic_List_1$$_Enumerator$$$LSystem_Object$$$T$$T$List_1$$();
                try {
                    while (keyEnumerator.MoveNext()) {
                        String jKey = StringStaticWrapper.StringCastClass(keyEnumerator.get_Current$LSystem_Object$$$T$$Enumerator$$());
                        // A key repeated across columns keeps only its first position in the
                        // result.
                        if (joinKeys.Contains$Z$List_1$LSystem_Object$$$T$$(jKey))
                            continue;
                        joinKeys.Add$V$List_1$LSystem_Object$$$T$$(jKey);
                    }
                } finally {
                    ((IDisposable) keyEnumerator).Dispose();
                }
            } while (true);
        } finally {
            ((IDisposable) fieldEnumerator).Dispose();
        }
    }
    
    public String GroupAlias;
    
    /**
     * GetJoinKeys casts each element to FieldDetail, and it returns null if this field is set to
     * null.
     */
    public List_1 ColumnDetails;
    
    public static String GetNextGroupID(XmlElement eleDataLayer) {
        String xpath 
            = null;

        int nextGrp 
            = 0;
        String nextGrpID 
            = null;


        // Returns the first rdGrpN id that no SqlGroup uses yet
        while (true)
        {
            nextGrpID = StringStaticWrapper.Format("rdGrp{0}", Boxer.Box(nextGrp));
            xpath = StringStaticWrapper.Format(".//SqlGroup[@ID='{0}']", nextGrpID);
            // The counter is incremented after the ID string is built, so the ID being checked
            // uses the value from before the increment.
            nextGrp++;
            if (eleDataLayer.SelectSingleNode(xpath)==null)
            {
                return nextGrpID;
            }
        }

    }
    
    private String groupFilterID;
    
    public static final long serialVersionUID = 13303790L;
    
    public static final long versionSignature = 1355918497L;

    /**
     * Writes the fields by default Java serialization, then signals the end of serialization for
     * this class. Any throwable, checked or not, leaves through rethrow without being wrapped.
     */
    private void writeObject(ObjectOutputStream stream) {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this,stream,(thisClass==null?(thisClass=java.lang.Class.forName("FenreNor.ActiveSql.GroupDetail")):thisClass));
        }catch(Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }
    
    public GroupDetail(ITypeable typeable) {
        super(typeable);
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
    
    /**
     * Singleton type description returned by _GetType. It registers the type name and base type,
     * the constructor, the GroupFilterID property mapped to its accessors, the two public fields,
     * and per-method data built on request.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final GroupDetail.__Attrib _INSTANCE = new GroupDetail.__Attrib();
        
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData() {
            addTypeData("FenreNor.ActiveSql.GroupDetail", "FenreNor", 1048576, null, null, null);
            addBaseType("System.Object");
        }
        public void createConstructorData() {
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null }, null);
        }
        /**
         * Attribute lookup named in the GroupFilterID getter's method data. It returns a
         * one-element array. The slot holds a new CompilerGeneratedAttribute when the requested
         * type is assignable from that attribute and inherited is false, a boxed true when
         * inherited is true, and null otherwise.
         */
        public Object[] methodAttr_23(Type type,boolean inherited) {
            Object[]ret=new Object[1];
            if(type.IsAssignableFrom((compilerGeneratedAttributeType==null?(compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute",true)):compilerGeneratedAttributeType))) {
                if(!inherited)ret[0] = new CompilerGeneratedAttribute();else if(type!=null)ret[0]=Boxer.Box(true);
            }
            return ret;
        }
        /**
         * The same lookup as methodAttr_23, named by the GroupFilterID setter's method data.
         */
        public Object[] methodAttr_24(Type type,boolean inherited) {
            Object[]ret=new Object[1];
            if(type.IsAssignableFrom((compilerGeneratedAttributeType==null?(compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute",true)):compilerGeneratedAttributeType))) {
                if(!inherited)ret[0] = new CompilerGeneratedAttribute();else if(type!=null)ret[0]=Boxer.Box(true);
            }
            return ret;
        }
        /**
         * Resolved by the first lookup that needs it and then shared by all three attribute
         * lookups.
         */
        private static Type compilerGeneratedAttributeType;
        public void createPropertyData() {
            addPropertyData("GroupFilterID", "System.String", 0, "get_GroupFilterID", "set_GroupFilterID", null, null);
        }
        public void createFieldData() {
            addFieldData("GroupAlias", "GroupAlias", "System.String", 6, null);
            addFieldData("ColumnDetails", "ColumnDetails", "System.Collections.Generic.List`1[FenreNor.ActiveSql.FieldDetail]", 6, null);
        }
        public Object[] fieldAttr_12(Type type,boolean inherited) {
            Object[]ret=new Object[1];
            if(type.IsAssignableFrom((compilerGeneratedAttributeType==null?(compilerGeneratedAttributeType=Type.GetType("System.Runtime.CompilerServices.CompilerGeneratedAttribute",true)):compilerGeneratedAttributeType))) {
                if(!inherited)ret[0] = new CompilerGeneratedAttribute();else if(type!=null)ret[0]=Boxer.Box(true);
            }
            return ret;
        }
        public  void createReflectionCache() {
            InitReflectionCache(4, 0);
        }
        /**
         * Lists the four public methods by their exact names; createMethodData is keyed by the
         * lowercase forms of the same names.
         */
        protected  String[] GetNonPrivateMethodsNames() {
            return new String[] { "get_GroupFilterID", "set_GroupFilterID", "GetJoinKeys", "GetNextGroupID" };
        }
        /**
         * Builds method data for one name per call and matches only all-lowercase names; any other
         * string gives null. In each entry the first ParameterInfo describes the return type, and
         * the rest describe the parameters in order.
         */
        protected  MethodData [] createMethodData(String name) {
            if (name.equals("get_groupfilterid")) {
                return new MethodData[] { CreateMethodData("get_GroupFilterID", "get_GroupFilterID", 2182, 0,  "methodAttr_23", null,  "", new ParameterInfo[] {  createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 0) };
            }
            if (name.equals("getjoinkeys")) {
                return new MethodData[] { CreateMethodData("GetJoinKeys", "GetJoinKeys", 134, 0,  null, null,  "", new ParameterInfo[] {  createParameterInfo(null, "System.Collections.Generic.List`1[System.String]", 0, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 2) };
            }
            if (name.equals("getnextgroupid")) {
                return new MethodData[] { CreateMethodData("GetNextGroupID", "GetNextGroupID", 150, 0,  null, null,  "", new ParameterInfo[] {  createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[])null),  createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 3) };
            }
            if (name.equals("set_groupfilterid")) {
                return new MethodData[] { CreateMethodData("set_GroupFilterID", "set_GroupFilterID", 2179, 0,  "methodAttr_24", null,  "", new ParameterInfo[] {  null,  createParameterInfo("value", "System.String", 1, 0, (GenericParameterType[])null)}, (GenericParameterType[])null, 0, 0, 1) };
            }
            return null;
        }
    }
}
