/*
 * Checks that boxed enum values compare by both type and number, and that the data classes keep
 * their field values through a Java serialization round trip.
 */
package FenreNor;

import static org.junit.jupiter.api.Assertions.*;

import FenreNor.ActiveSql.FieldDetail;
import FenreNor.ActiveSql.GroupDetail;
import FenreNor.Enums.JoinType;
import FenreNor.Utilities.cField;
import clr.compiler.Boxer;
import java.io.*;
import org.junit.jupiter.api.Test;

class EnumAndSerializationTest {
    @Test
    void enumHasValueSemantics() {
        // Two separately created SqlSyntax values with the same number are equal and hash alike.
        SqlSyntax a = SqlSyntax.Box(SqlSyntax.Oracle);
        assertTrue(a.__Equals__(new SqlSyntax(4)));
        assertEquals(a.__GetHashCode__(), new SqlSyntax(4).__GetHashCode__());
        assertFalse(a.__Equals__(SqlSyntax.Box(5)));
        // Equality also needs the same enum type: a JoinType or a plain boxed int with the same
        // number is not equal, even though GetValue returns that plain boxed int.
        assertFalse(a.__Equals__(JoinType.Box(4)));
        assertFalse(a.__Equals__(Boxer.Box(4)));
        assertEquals(Boxer.Box(4), a.GetValue());
        // The clone is a separate object, so setting its number leaves the original at 4.
        SqlSyntax c = (SqlSyntax) a.__Clone__();
        assertNotSame(a, c);
        assertTrue(c.__Equals__(a));
        c.setValue(9);
        assertEquals(4, a.getValue());
    }

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T o) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        new ObjectOutputStream(b).writeObject(o);
        return (T) new ObjectInputStream(new ByteArrayInputStream(b.toByteArray())).readObject();
    }

    @Test
    void dataClassesSurviveSerialization() throws Exception {
        SqlColumnInfo ci = new SqlColumnInfo();
        ci.set_Name("n"); ci.set_NativeType("varchar"); ci.set_LogiDataType("Text"); ci.set_OleDbType(202);
        // The property values must survive the round trip, compared in the order name, native
        // type, logical type and OLE DB type.
        ci = roundTrip(ci);
        assertArrayEquals(new java.lang.Object[] {"n", "varchar", "Text", 202},
            new java.lang.Object[] {ci.get_Name(), ci.get_NativeType(), ci.get_LogiDataType(), ci.get_OleDbType()});

        ProviderDataType p = new ProviderDataType();
        p.set_ProviderDbType("pd"); p.set_TypeName("tn"); p.set_DataTypeName("dn"); p.set_OleDbType(7);
        p = roundTrip(p);
        assertArrayEquals(new java.lang.Object[] {"pd", "tn", "dn", 7},
            new java.lang.Object[] {p.get_ProviderDbType(), p.get_TypeName(), p.get_DataTypeName(), p.get_OleDbType()});

        cField f = new cField();
        f.JsonToken = "t"; f.ColumnName = "c"; f.ArrrayTokenMask = "m"; f.ColumnValue = Boxer.Box(5);
        f.SkipColumn = true; f.IsArray = true; f.IsArrayAggregate = true; f.AggregateFunction = 7;
        // Every cField field must come back, including the flags and the aggregate number.
        f = roundTrip(f);
        assertArrayEquals(new java.lang.Object[] {"t", "c", "m", Boxer.Box(5), true, true, true, 7},
            new java.lang.Object[] {f.JsonToken, f.ColumnName, f.ArrrayTokenMask, f.ColumnValue,
                f.SkipColumn, f.IsArray, f.IsArrayAggregate, f.AggregateFunction});

        GroupDetail g = new GroupDetail();
        g.GroupAlias = "ga"; g.set_GroupFilterID("gf");
        FieldDetail fd = new FieldDetail();
        fd.JoinKeys.Add$V$List_1$LSystem_Object$$$T$$("k");
        g.ColumnDetails.Add$V$List_1$LSystem_Object$$$T$$(fd);
        // The nested FieldDetail and its key list must be restored, so GetJoinKeys finds the one
        // key again.
        g = roundTrip(g);
        assertEquals("ga", g.GroupAlias);
        assertEquals("gf", g.get_GroupFilterID());
        assertEquals(1, g.GetJoinKeys().get_Count());
        assertEquals("k", g.GetJoinKeys().get_Item$LSystem_Object$$$T$$List_1$I$(0));
    }
}
