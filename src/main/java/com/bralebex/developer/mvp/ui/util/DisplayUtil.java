package com.bralebex.developer.mvp.ui.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DisplayUtil {

    /**
     * A count for display: below 10000 as is, otherwise in 万 with one decimal, cut not rounded
     * (12345 gives "1.2万", 20000 gives "2万").
     */
    public static String intChange2Str(int number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        // Scale 1 with DOWN cuts instead of rounding: 19999 / 10000 = 1.9999 gives 1.9, not 2.0.
        BigDecimal wan = new BigDecimal(number).divide(new BigDecimal(10000), 1, RoundingMode.DOWN);
        // Stripping turns 2.0 into 2; toPlainString keeps exponent form out of the text.
        return wan.stripTrailingZeros().toPlainString() + "万";
    }
}
