// Resident ID rules of IDCardUtil: 18 characters, a real birth date, the GB 11643 check digit; and
// the masking shown in the passenger lists.
package com.tt.travel_and.intercity.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IDCardUtilTest {

    @Test
    public void acceptsValidNumbers() {
        assertTrue(IDCardUtil.isIDNumber("530102199003071238"));
        // X as check digit, upper or lower case
        assertTrue(IDCardUtil.isIDNumber("11010519491231002X"));
        assertTrue(IDCardUtil.isIDNumber("11010519491231002x"));
    }

    @Test
    public void rejectsBadCheckDigit() {
        assertFalse(IDCardUtil.isIDNumber("530102199003071239"));
        assertFalse(IDCardUtil.isIDNumber("110105194912310021"));
    }

    @Test
    public void rejectsBadDateOrShape() {
        // 1990-02-30 does not exist (check digit valid for these 17 digits)
        assertFalse(IDCardUtil.isIDNumber("530102199002301230"));
        assertFalse(IDCardUtil.isIDNumber("53010219900307123"));
        assertFalse(IDCardUtil.isIDNumber(""));
        assertFalse(IDCardUtil.isIDNumber(null));
    }

    @Test
    public void masksTheMiddle() {
        assertEquals("5301**********1238", IDCardUtil.idMask("530102199003071238", 4, 4));
        assertEquals("1234", IDCardUtil.idMask("1234", 4, 4));
    }
}
