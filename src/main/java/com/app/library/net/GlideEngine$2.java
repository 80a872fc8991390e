/*
 * Bitmap target built with no backing view; its l method reads the width and height of a non-null
 * bitmap and ignores a null one.
 */
package com.app.library.net;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * desc   : Glide加载引擎
 */
public class GlideEngine$2 extends ImageViewTarget<Bitmap> {

    protected GlideEngine$2() {
        super(null);
    }

    @Override
    public void l(@Nullable Bitmap resource) {
        if (resource != null) {
            resource.getWidth();
            resource.getHeight();
            throw null;
        }
    }
}
