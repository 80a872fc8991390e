/*
 * Declares one callback receiving a forwarded request code, result code and Intent.
 */
package com.app.library.baseRequest;

import android.content.Intent;

/**
 * 这个接口用于分发 onActivityResult 结果
 */
public interface IActivityResult {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
