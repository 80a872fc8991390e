/*
 * Copies the resultStatus, result and memo entries of a payment result map into same-named public
 * string fields, and toString joins them into one line. Each field starts as an empty string and
 * keeps it when its key is missing or maps to null; other keys are ignored.
 */
package com.app.library.pay.ali;

import android.text.TextUtils;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * desc : ali pay result
 */

public final class AliPayResult {

    @NotNull
    public String resultStatus = "";
    @NotNull
    public String result = "";
    @NotNull
    public String memo = "";

    /**
     * For resultStatus "9000", an empty memo and an empty result, this yields
     * resultStatus={9000};memo={};result={}.
     */
    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("resultStatus={").append(this.resultStatus).append("};");
        sb.append("memo={").append(this.memo).append("};");
        sb.append("result={").append(this.result).append('}');
        return sb.toString();
    }

    /**
     * A null map throws NullPointerException at the keySet call.
     */
    public AliPayResult(@Nullable Map<String, String> rawResult) {

        for (String o : rawResult.keySet()) {
            // Keys must match exactly and case-sensitively; for example, {resultStatus: "6001",
            // memo: null, extra: "x"} gives resultStatus "6001", memo "" and result "".
            if (TextUtils.equals(o, "resultStatus")) {
                String value = rawResult.get(o);
                if (value == null) {
                    value = "";
                }
                this.resultStatus = value;
            } else if (TextUtils.equals(o, "result")) {
                String value = rawResult.get(o);
                if (value == null) {
                    value = "";
                }
                this.result = value;
            } else if (TextUtils.equals(o, "memo")) {
                String value = rawResult.get(o);
                if (value == null) {
                    value = "";
                }
                this.memo = value;
            }
        }

    }
}
