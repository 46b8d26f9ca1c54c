package com.brivofen.kuka.utils;

public class StringUtils {
    /**
     * 138****8000: the middle four digits of an eleven-digit phone number are masked; other text is returned as is.
     */
    public static String mobileEncrypt(String mobile) {
        // Null, and anything other than exactly eleven digits, comes back unchanged, so the
        // substrings below never run on short input.
        if (mobile == null || !mobile.matches("\\d{11}")) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
