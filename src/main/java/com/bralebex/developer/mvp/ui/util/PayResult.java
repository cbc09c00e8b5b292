/*
 * Copies two keys of a raw payment result map into fields that the getters return unchanged.
 */
package com.bralebex.developer.mvp.ui.util;

import java.util.Map;

/**
 * Alipay's synchronous result: resultStatus ("9000" = paid) and result.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // With a null map both fields stay null, as does any missing key.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
