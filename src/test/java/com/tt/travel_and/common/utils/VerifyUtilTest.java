// The phone and e-mail rules used by the behalf and invoice forms.
package com.tt.travel_and.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VerifyUtilTest {

    @Test
    public void mobileNumbers() {
        // Accepted: 11 digits starting with 1, followed by a second digit the rule allows (3 and 9
        // here).
        assertTrue(VerifyUtil.isMobileNO("13800138000"));
        assertTrue(VerifyUtil.isMobileNO("19912345678"));
        // Rejected, one rule each: second digit 2, ten digits, twelve digits, a letter, empty
        // input and null.
        assertFalse(VerifyUtil.isMobileNO("12800138000"));
        assertFalse(VerifyUtil.isMobileNO("1380013800"));
        assertFalse(VerifyUtil.isMobileNO("138001380001"));
        assertFalse(VerifyUtil.isMobileNO("1380013800a"));
        assertFalse(VerifyUtil.isMobileNO(""));
        assertFalse(VerifyUtil.isMobileNO(null));
    }

    @Test
    public void fixedLineNumbers() {
        // Fixed-line numbers pass with or without a dash after the area code; a mobile number and
        // too few local digits fail.
        assertTrue(VerifyUtil.isPhone("010-12345678"));
        assertTrue(VerifyUtil.isPhone("08711234567"));
        assertFalse(VerifyUtil.isPhone("13800138000"));
        assertFalse(VerifyUtil.isPhone("010-123"));
        assertFalse(VerifyUtil.isPhone(null));
    }

    @Test
    public void emails() {
        // Subdomains, dots and a plus tag in the local part pass; a missing top-level domain, a
        // missing @ and a doubled @ fail, as do empty input and null.
        assertTrue(VerifyUtil.isEmail("user@example.com"));
        assertTrue(VerifyUtil.isEmail("first.last+tag@mail.example.com.cn"));
        assertFalse(VerifyUtil.isEmail("user@example"));
        assertFalse(VerifyUtil.isEmail("user.example.com"));
        assertFalse(VerifyUtil.isEmail("user@@example.com"));
        assertFalse(VerifyUtil.isEmail(""));
        assertFalse(VerifyUtil.isEmail(null));
    }
}
