/*
 * Bitmap target that wraps each loaded bitmap in a RoundedBitmapDrawable with an 8-pixel corner
 * radius and shows it in imageView.
 */
package com.app.library.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * desc   : Glide加载引擎
 */
public class GlideEngine$3 extends BitmapImageViewTarget {

    /**
     * Both fields must be set before l runs, since l reads the context's resources and writes to
     * imageView.
     */
    public Context context;
    public ImageView imageView;

    protected GlideEngine$3() {
        super(null);
    }

    @Override
    public void l(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        circularBitmapDrawable.setCornerRadius(8);
        imageView.setImageDrawable(circularBitmapDrawable);
    }
}
