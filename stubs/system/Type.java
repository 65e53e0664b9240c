// Stand-in for the converter runtime's system.Type: one instance per Java class, named as the CLR names it.
package system;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import system.Reflection.MemberInfo;
import system.Reflection.MethodInfo;
import system.Reflection.PropertyInfo;

public class Type extends MemberInfo
{
    private static final Map<Class<?>, Type> TYPES = new ConcurrentHashMap<>();
    private static final Map<String, Class<?>> CLR_CLASSES = Map.of(
        "System.Object", java.lang.Object.class,
        "System.String", String.class,
        "System.Boolean", ClrBoolean.class,
        "System.Int32", ClrInt32.class,
        "System.Int64", ClrInt64.class,
        "System.Byte[]", ClrUInt8Array.class);
    private static final Map<Class<?>, Integer> TYPE_CODES = Map.ofEntries(
        Map.entry(DBNull.class, 2), Map.entry(ClrBoolean.class, 3), Map.entry(Byte.class, 5),
        Map.entry(Short.class, 7), Map.entry(Integer.class, 9), Map.entry(ClrInt32.class, 9),
        Map.entry(Long.class, 11), Map.entry(ClrInt64.class, 11), Map.entry(Float.class, 13),
        Map.entry(Double.class, 14), Map.entry(java.math.BigDecimal.class, 15),
        Map.entry(DateTime.class, 16), Map.entry(String.class, 18));

    private final transient Class<?> javaClass;
    private String name;

    protected Type()
    {
        this(null, null);
    }

    private Type(Class<?> javaClass, String name)
    {
        this.javaClass = javaClass;
        this.name = name;
    }

    /** The one Type of a Java class. */
    public static Type Of(Class<?> javaClass)
    {
        return TYPES.computeIfAbsent(javaClass, c -> new Type(c, ClrName(c)));
    }

    private static String ClrName(Class<?> c)
    {
        for (Map.Entry<String, Class<?>> e : CLR_CLASSES.entrySet())
            if (e.getValue() == c)
                return e.getKey();
        String n = c.getName().replace('$', '+');
        if (n.startsWith("system."))
            n = "System." + n.substring(7).replaceAll("_(\\d+)(?=$|\\+)", "`$1");
        return n;
    }

    public static Type GetType(String typeName, boolean throwOnError)
    {
        Class<?> c = CLR_CLASSES.get(typeName);
        String javaName = typeName;
        if (typeName.startsWith("System."))
            javaName = "system." + typeName.substring(7).replaceAll("`(\\d+)", "_$1");
        try
        {
            if (c == null)
                c = Class.forName(javaName.replace('+', '$'));
        }
        catch (ClassNotFoundException e)
        {
            // An unknown name throws IllegalArgumentException here, where .NET throws
            // TypeLoadException.
            if (throwOnError)
                throw new IllegalArgumentException("Could not load type '" + typeName + "'.", e);
            return null;
        }
        return Of(c);
    }

    public Class<?> getJavaClass()
    {
        return javaClass;
    }

    protected void setName(String name)
    {
        this.name = name;
    }

    public String get_Name()
    {
        String full = toString();
        return full.substring(java.lang.Math.max(full.lastIndexOf('.'), full.lastIndexOf('+')) + 1);
    }

    public String toString()
    {
        return name;
    }

    public boolean IsAssignableFrom(Type other)
    {
        return other != null && javaClass != null && other.javaClass != null && javaClass.isAssignableFrom(other.javaClass);
    }

    public Type[] GetInterfaces()
    {
        Set<Class<?>> all = new LinkedHashSet<>();
        for (Class<?> c = javaClass; c != null; c = c.getSuperclass())
            AddInterfaces(c, all);
        return all.stream().map(Type::Of).toArray(Type[]::new);
    }

    private static void AddInterfaces(Class<?> c, Set<Class<?>> all)
    {
        for (Class<?> i : c.getInterfaces())
            if (all.add(i))
                AddInterfaces(i, all);
    }

    public PropertyInfo GetProperty(String propertyName)
    {
        // Finds only properties with a public get_ method, so a write-only property gives null,
        // unlike .NET.
        Method getter = FindMethod("get_" + propertyName);
        return getter == null ? null : new PropertyInfo(propertyName, getter);
    }

    public MethodInfo GetMethod(String methodName)
    {
        // Takes the first public method of that name, where .NET throws AmbiguousMatchException
        // for overloads.
        Method method = FindMethod(methodName);
        return method == null ? null : new MethodInfo(method);
    }

    private Method FindMethod(String methodName)
    {
        for (Method m : javaClass.getMethods())
            if (m.getName().equals(methodName))
                return m;
        return null;
    }

    public static int GetTypeCode(Type type)
    {
        if (type == null)
            return 0;
        // An enum gets 1 like any unlisted class, where .NET gives the code of its underlying
        // type.
        Integer code = type.javaClass == null ? null : TYPE_CODES.get(type.javaClass);
        return code == null ? 1 : code;
    }
}
