// Stand-in for the converter runtime's system.DBNull: the one database null value.
package system;

public final class DBNull extends Object
{
    public static final DBNull Value = new DBNull();

    private DBNull() {}
}
