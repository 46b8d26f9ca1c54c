package com.brivofen.kuka.function.details.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * The Alipay SDK's authorisation result map: resultStatus, result and memo; result holds key=value pairs
 * joined by '&', of which result_code (200 authorised) is read.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    /**
     * A null map leaves every field null. Only result_code is taken from result; if it appears
     * twice, the last one wins.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                resultCode = value(pair.substring("result_code=".length()), removeBrackets);
            }
        }
    }

    /** A value with its surrounding quotes removed when asked. */
    private static String value(String value, boolean removeBrackets) {
        // For example, with removal on, "\"200\"" becomes 200; a lone quote character is kept as
        // is.
        if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * The result code is left out of this text.
     */
    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
