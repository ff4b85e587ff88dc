package com.solriro.vinscanner.utils;

import static com.solriro.vinscanner.utils.VinUtilsKt.fixVin;
import static com.solriro.vinscanner.utils.VinUtilsKt.isVinValid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VinUtilsTest {

    @Test
    public void vinRules() {
        // check digits 3 and X (remainder 10)
        assertTrue(isVinValid("4T1B11HK3KU412387"));
        assertTrue(isVinValid("1M8GDM9AXKP042788"));
        assertFalse(isVinValid("1M8GDM9A1KP042788"));
        assertFalse(isVinValid("1M8GDM9AXKP04278"));
        // O in place of 0: not of the VIN alphabet until fixVin mends it
        assertFalse(isVinValid("1M8GDM9AXKPO42788"));
        assertEquals("1M8GDM9AXKP042788", fixVin("IM8GDM9AXKPO42788"));
        assertEquals("1M8GDM9AXKP042788", fixVin("1M8GDM9AXKPQ42788"));
    }
}
