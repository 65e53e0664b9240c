/*
 * Checks FenreNorAttrib: GetCustomAttribs returns twelve slots in every tested case, filled
 * according to the attribute type asked for and the inherited flag, and GetVersionStr gives the
 * version string.
 */
import static org.junit.jupiter.api.Assertions.*;

import clr.compiler.Boxer;
import org.junit.jupiter.api.Test;
import system.Type;
import system.Reflection.AssemblyTitleAttribute;
import system.Runtime.CompilerServices.RuntimeCompatibilityAttribute;

class FenreNorAttribTest {
    private static final String ROOT = "System.Attribute", TITLE = "System.Reflection.AssemblyTitleAttribute";

    /**
     * Every call asserts the twelve-slot length before a test looks at the slots.
     */
    private static java.lang.Object[] attribs(String type, boolean inherited) {
        java.lang.Object[] a = new FenreNorAttrib().GetCustomAttribs(Type.GetType(type, true), inherited);
        assertEquals(12, a.length);
        return a;
    }

    @Test
    void rootAttributeTypeFillsAllSlots() {
        // Asking for System.Attribute fills all twelve slots with attributes, the title in slot 11
        // and the runtime compatibility attribute in slot 10.
        java.lang.Object[] a = attribs(ROOT, false);
        for (int i = 0; i < 12; i++) assertInstanceOf(system.Attribute.class, a[i], "slot " + i);
        assertEquals("FenreNor", ((AssemblyTitleAttribute) a[11]).get_Title());
        assertTrue(((RuntimeCompatibilityAttribute) a[10]).get_WrapNonExceptionThrows());
    }

    @Test
    void oneAttributeTypeFillsOnlyItsSlot() {
        // Asking for the title attribute type leaves slots 0 to 10 null.
        java.lang.Object[] a = attribs(TITLE, false);
        for (int i = 0; i < 11; i++) assertNull(a[i], "slot " + i);
        assertEquals("FenreNor", ((AssemblyTitleAttribute) a[11]).get_Title());
    }

    @Test
    void inheritedGivesOnlyBoxedTrueInSlotZero() {
        for (String t : new String[] {ROOT, TITLE}) {
            java.lang.Object[] a = attribs(t, true);
            assertEquals(Boxer.Box(true), a[0], t);
            for (int i = 1; i < 12; i++) assertNull(a[i], t + " slot " + i);
        }
    }

    @Test
    void versionString() {
        assertEquals("12.7.154.39", new FenreNorAttrib().GetVersionStr());
    }
}
