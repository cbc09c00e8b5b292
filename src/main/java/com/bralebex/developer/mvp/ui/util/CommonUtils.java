package com.bralebex.developer.mvp.ui.util;

import java.util.regex.Pattern;

public class CommonUtils {

    /** 11 digits: 1, then 3 to 9, then nine more digits. */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    /**
     * Whether the text is a mainland China mobile number.
     */
    public static boolean isMobileNoValid(String mobile) {
        // matches() needs the whole text to fit, so spaces, a "+86" prefix or a twelfth digit all
        // fail.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
