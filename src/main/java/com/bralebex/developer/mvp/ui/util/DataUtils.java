package com.bralebex.developer.mvp.ui.util;

import java.math.BigDecimal;

public class DataUtils {

    /**
     * A number as text without trailing zeros: "12.50" gives "12.5", "8.00" gives "8". Empty or
     * non-numeric text comes back unchanged (null stays null), so processing twice is harmless.
     */
    public static String process(String value) {
        // Whitespace-only text is returned as it came, untrimmed.
        if (value == null || value.trim().isEmpty()) {
            return value;
        }
        try {
            // toPlainString keeps exponent form out: "100" strips to 1E+2 but prints as "100".
            return new BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
