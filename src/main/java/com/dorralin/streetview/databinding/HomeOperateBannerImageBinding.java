/*
 * Implements ViewBinding with no view fields; getRoot returns null.
 */
package com.dorralin.streetview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeOperateBannerImageBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
