/*
 * Supplies a converted assembly's identity and assembly-level attributes to the runtime.
 * GetCustomAttribs checks the requested type against twelve attribute types, each resolved by name
 * on first use and cached in a static field. It then places a newly built attribute in that type's
 * fixed array slot. The other methods return constant identity data. The static _INSTANCE wraps
 * one instance in an Assembly when the class loads.
 */
import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.ConvertedAssembly;

import system.ClrUInt8Array;
import system.Diagnostics.DebuggableAttribute;
import system.Reflection.Assembly;
import system.Reflection.AssemblyCompanyAttribute;
import system.Reflection.AssemblyConfigurationAttribute;
import system.Reflection.AssemblyCopyrightAttribute;
import system.Reflection.AssemblyDescriptionAttribute;
import system.Reflection.AssemblyProductAttribute;
import system.Reflection.AssemblyTitleAttribute;
import system.Reflection.AssemblyTrademarkAttribute;
import system.Runtime.CompilerServices.CompilationRelaxationsAttribute;
import system.Runtime.CompilerServices.RuntimeCompatibilityAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.InteropServices.GuidAttribute;
import system.Type;

public class FenreNorAttrib extends ConvertedAssembly implements Cloneable {
	/**
	 * Returns a new twelve-slot array on every call and keeps no per-call state, so callers may
	 * modify the result freely.
	 */
	public Object[] GetCustomAttribs(Type aType, boolean inherited) {
		// Each attribute type owns one fixed index, 0 through 11, and any slot whose type does not
		// match stays null, so the length is always 12 whatever aType is.
		Object[] customAttrs = new Object[12];

		// The cached Type is loaded by name only while its field is null, and passing true makes
		// the lookup throw if the name cannot be resolved. IsAssignableFrom matches when the
		// listed attribute is aType itself or derives from it. Asking for GuidAttribute fills only
		// slot 7, while asking for System.Attribute fills all twelve slots.
		if (aType.IsAssignableFrom(assemblyCompanyAttributeType ==null?(assemblyCompanyAttributeType =Type.GetType("System.Reflection.AssemblyCompanyAttribute",true)):assemblyCompanyAttributeType)) {
			// With inherited false the attribute object is built. With inherited true no attribute
			// is built, and a boxed true is stored in slot 0 instead; every block below follows
			// this same pattern.
			if (!inherited) {
				customAttrs[0] = new AssemblyCompanyAttribute("Acme Data Corp.");
			} else
				if (aType != null) customAttrs[0] = Boxer.Box(true);
		}
		if (aType.IsAssignableFrom(assemblyProductAttributeType ==null?(assemblyProductAttributeType =Type.GetType("System.Reflection.AssemblyProductAttribute",true)):assemblyProductAttributeType)) {
			if (!inherited) {
				customAttrs[1] = new AssemblyProductAttribute("LogiReportDev");
			} else
				if (aType != null) customAttrs[0] = Boxer.Box(true);
		}
		if (aType.IsAssignableFrom(assemblyCopyrightAttributeType ==null?(assemblyCopyrightAttributeType =Type.GetType("System.Reflection.AssemblyCopyrightAttribute",true)):assemblyCopyrightAttributeType)) {
			if (!inherited) {
				customAttrs[2] = new AssemblyCopyrightAttribute("Copyright 2000-2019, Acme Data Corp.");
			} else
				if (aType != null) customAttrs[0] = Boxer.Box(true);
		}
		if (aType.IsAssignableFrom(assemblyConfigurationAttributeType ==null?(assemblyConfigurationAttributeType =Type.GetType("System.Reflection.AssemblyConfigurationAttribute",true)):assemblyConfigurationAttributeType)) {
			if (!inherited) {
				customAttrs[3] = new AssemblyConfigurationAttribute("");
			} else
				if (aType != null) customAttrs[0] = Boxer.Box(true);
		}
		if (aType.IsAssignableFrom(debuggableAttributeType ==null?(debuggableAttributeType =Type.GetType("System.Diagnostics.DebuggableAttribute",true)):debuggableAttributeType)) {
			if (!inherited) {
				// The constructor argument is passed through unchanged as a raw value.
				customAttrs[4] = new DebuggableAttribute(2);
			} else
				if (aType != null) customAttrs[0] = Boxer.Box(true);
		}
		if (aType.IsAssignableFrom(assemblyDescriptionAttributeType ==null?(assemblyDescriptionAttributeType =Type.GetType("System.Reflection.AssemblyDescriptionAttribute",true)):assemblyDescriptionAttributeType)) {
			if (!inherited) {
				customAttrs[5] = new AssemblyDescriptionAttribute("12.7.154-SP3");
			} else
				if (aType != null) customAttrs[0] = Boxer.Box(true);
		}
		if (aType.IsAssignableFrom(comVisibleAttributeType ==null?(comVisibleAttributeType =Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)):comVisibleAttributeType)) {
			if (!inherited) {
				customAttrs[6] = new ComVisibleAttribute(false);
			} else
				if (aType != null) customAttrs[0] = Boxer.Box(true);
		}
		if (aType.IsAssignableFrom(guidAttributeType ==null?(guidAttributeType =Type.GetType("System.Runtime.InteropServices.GuidAttribute",true)):guidAttributeType)) {
			if (!inherited) {
				customAttrs[7] = new GuidAttribute("fe51a46c-9ca8-43d7-b6ba-667caee21b11");
			} else
				if (aType != null) customAttrs[0] = Boxer.Box(true);
		}
		if (aType.IsAssignableFrom(assemblyTrademarkAttributeType ==null?(assemblyTrademarkAttributeType =Type.GetType("System.Reflection.AssemblyTrademarkAttribute",true)):assemblyTrademarkAttributeType)) {
			if (!inherited) {
				customAttrs[8] = new AssemblyTrademarkAttribute("");
			} else
				if (aType != null) customAttrs[0] = Boxer.Box(true);
		}
		if (aType.IsAssignableFrom(compilationRelaxationsAttributeType ==null?(compilationRelaxationsAttributeType =Type.GetType("System.Runtime.CompilerServices.CompilationRelaxationsAttribute",true)):compilationRelaxationsAttributeType)) {
			if (!inherited) {
				customAttrs[9] = new CompilationRelaxationsAttribute(8, null);
			} else
				if (aType != null) customAttrs[0] = Boxer.Box(true);
		}
		if (aType.IsAssignableFrom(runtimeCompatibilityAttributeType ==null?(runtimeCompatibilityAttributeType =Type.GetType("System.Runtime.CompilerServices.RuntimeCompatibilityAttribute",true)):runtimeCompatibilityAttributeType)) {
			if (!inherited) {
				// WrapNonExceptionThrows is a property, so it is set after construction through
				// the slot just filled. The cast is needed because the array element is typed
				// Object.
				customAttrs[10] = new RuntimeCompatibilityAttribute();
				((RuntimeCompatibilityAttribute)customAttrs[10]).set_WrapNonExceptionThrows(true);
			} else
				if (aType != null) customAttrs[0] = Boxer.Box(true);
		}
		if (aType.IsAssignableFrom(assemblyTitleAttributeType ==null?(assemblyTitleAttributeType =Type.GetType("System.Reflection.AssemblyTitleAttribute",true)):assemblyTitleAttributeType)) {
			if (!inherited) {
				customAttrs[11] = new AssemblyTitleAttribute("FenreNor");
			} else
				if (aType != null) customAttrs[0] = Boxer.Box(true);
		}
		// Callers must skip the null entries, because no compaction is done.
		return customAttrs;
	}

	/**
	 * No state is set up here; each cached attribute Type is static and shared by every instance.
	 */
	public FenreNorAttrib() {

	}

	public String GetSimpleName() {
		return "FenreNor";
	}

	/**
	 * Each call builds a new array of the simple names of referenced assemblies.
	 */
	public String[] GetRefAsmStr() {
		return new String []{ "mscorlib","System.Xml","System.Data","rdNewtonsoft.Json.Net20Java","System"};
	}

	/**
	 * This is a fixed four-part version string; the description attribute in slot 5 carries a
	 * separate string.
	 */
	public String GetVersionStr() {
		return "12.7.154.39";
	}
	/**
	 * Returns an empty culture string.
	 */
	public String GetCultureStr() {
		return "";
	}

	/**
	 * Returns a fixed numeric algorithm identifier exactly as stored.
	 */
	public int GetHashAlgorithm() {
		return 32772;
	}

	/**
	 * Each call returns a new zero-length byte array rather than null.
	 */
	public ClrUInt8Array GetPublicKey() {
		return ArraysOps.CreateUInt8Array(0);
	}

	/**
	 * This field and the eleven after it are lazily filled caches for GetCustomAttribs. They are
	 * static, so they are shared across instances, and they are written without synchronization.
	 */
	private static Type assemblyCompanyAttributeType;

	private static Type assemblyProductAttributeType;

	private static Type assemblyCopyrightAttributeType;

	private static Type assemblyConfigurationAttributeType;

	private static Type debuggableAttributeType;

	private static Type assemblyDescriptionAttributeType;

	private static Type comVisibleAttributeType;

	private static Type guidAttributeType;

	private static Type assemblyTrademarkAttributeType;

	private static Type compilationRelaxationsAttributeType;

	private static Type runtimeCompatibilityAttributeType;

	private static Type assemblyTitleAttributeType;

	/**
	 * Built during class initialization, so creating this Assembly also runs the empty constructor
	 * once.
	 */
	public static final Assembly _INSTANCE = new Assembly(new FenreNorAttrib());

}
