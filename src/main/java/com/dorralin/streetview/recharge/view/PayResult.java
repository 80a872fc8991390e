/*
 * Result type whose toString returns one fixed text with status, memo and result all shown as
 * null.
 */
package com.dorralin.streetview.recharge.view;

public class PayResult {

    @Override
    public String toString() {
        return "resultStatus={null};memo={null};result={null}";
    }
}
