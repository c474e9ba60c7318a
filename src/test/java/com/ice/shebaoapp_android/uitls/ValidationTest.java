/*
 * Checks IDCardUtil.isIDCard on length, birth date, check character, letter case and null. It also
 * checks Tool.isPhone and Tool.isPassword. checkDigit computes a valid last character, so one test
 * number needs no hand-picked final digit.
 */
package com.ice.shebaoapp_android.uitls;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * IDCardUtil and Tool run on every keystroke: they answer false on partial or bad input.
 */
public class ValidationTest {

    @Test
    public void idCardChecksLengthDateAndCheckDigit() {
        assertTrue(IDCardUtil.isIDCard("11010519491231002X"));
        assertTrue(IDCardUtil.isIDCard("11010519491231002x"));
        // The first 17 digits of a made-up number get their computed check character.
        assertTrue(IDCardUtil.isIDCard("420102198001011234".substring(0, 17) + checkDigit("42010219800101123")));
        // Same as the valid number except that 1 replaces X, so only the check character is wrong.
        assertFalse(IDCardUtil.isIDCard("110105194912310021"));
        // Same number with month 13 in the birth date.
        assertFalse(IDCardUtil.isIDCard("11010519491331002X"));
        assertFalse(IDCardUtil.isIDCard("1101051949"));
        assertFalse(IDCardUtil.isIDCard("abcdefghijklmnopqr"));
        assertFalse(IDCardUtil.isIDCard(null));
    }

    @Test
    public void phoneAndPassword() {
        assertTrue(Tool.isPhone("13812345678"));
        assertFalse(Tool.isPhone("12812345678"));
        assertFalse(Tool.isPhone("1381234567"));
        assertTrue(Tool.isPassword("abc123"));
        assertFalse(Tool.isPassword("abc 12!"));
    }

    private static char checkDigit(String first17) {
        // Each of the 17 digits is multiplied by its weight and summed, and sum % 11 indexes
        // "10X98765432". For example, a remainder of 2 gives X.
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * weight[i];
        }
        return "10X98765432".charAt(sum % 11);
    }
}
