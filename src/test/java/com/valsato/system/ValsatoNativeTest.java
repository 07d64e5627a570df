/*
 * Checks that a read returns the last level written to the same pin, and that out-of-range pin
 * numbers are clamped onto edge pins.
 */
package com.valsato.system;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ValsatoNativeTest {

    @Test
    public void readGivesBackWrittenLevel() {
        ValsatoNative.writeIO((byte) 7, 1);
        assertEquals(1, ValsatoNative.readIO((byte) 7));
        ValsatoNative.writeIO((byte) 7, 0);
        assertEquals(0, ValsatoNative.readIO((byte) 7));
    }

    @Test
    public void pinOutsideRangeIsClamped() {
        // Pins 50 and 60 clamp to the same pin, so the later write of 1 is read back. Pins 0 and
        // -5 do the same at the low end.
        ValsatoNative.writeIO((byte) 50, 0);
        ValsatoNative.writeIO((byte) 60, 1);
        assertEquals(1, ValsatoNative.readIO((byte) 50));
        ValsatoNative.writeIO((byte) 0, 0);
        ValsatoNative.writeIO((byte) -5, 1);
        assertEquals(1, ValsatoNative.readIO((byte) 0));
    }
}
