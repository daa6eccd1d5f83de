/*
 * Accepts a number only if Android considers it a global phone number and it is exactly 11
 * characters long.
 */
package com.fenlero.tc.utils;

public class PhoneNumberUtils {
    public static boolean isPhoneNumber(String phoneNumber) {
        return (android.telephony.PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber) && phoneNumber.length() == 11);
    }
}
