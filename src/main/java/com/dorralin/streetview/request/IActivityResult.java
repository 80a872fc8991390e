/*
 * Lets an object receive activity results as a request code, a result code and the returned
 * Intent, in the same form as Activity.onActivityResult.
 */
package com.dorralin.streetview.request;

import android.content.Intent;

public interface IActivityResult {
    public void onActivityResult(int requestCode, int resultCode, Intent intent);
}
