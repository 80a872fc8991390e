/*
 * Bitmap target that shows a loaded image either in a plain ImageView or in a zoomable
 * SubsamplingScaleImageView, chosen by the bitmap being more than three times as tall as it is
 * wide, and toggles which of the two views is visible. The three public fields are assigned by the
 * caller after construction; callback may stay null, but both views must be set before a non-null
 * bitmap arrives.
 */
package com.app.library.net;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * desc   : Glide加载引擎
 */
public class GlideEngine$1 extends ImageViewTarget<Bitmap> {

    public ImageView imageView;
    public SubsamplingScaleImageView longImageView;
    public OnImageCompleteCallback callback;

    protected GlideEngine$1(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void f(@Nullable Drawable errorDrawable) {
        m(null);
        ((ImageView) b).setImageDrawable(errorDrawable);
        if (callback != null) {
            callback.b();
        }
    }

    @Override
    public void h(@Nullable Drawable placeholder) {
        m(null);
        ((ImageView) b).setImageDrawable(placeholder);
        if (callback != null) {
            callback.a();
        }
    }

    @Override
    public void l(@Nullable Bitmap resource) {
        if (callback != null) {
            callback.b();
        }
        // A null bitmap changes neither view, though the callback above has already been notified.
        if (resource != null) {
            int width = resource.getWidth();
            int height = resource.getHeight();
            // 高度超过宽度三倍视为长图
            boolean eqLongImage = width > 0 && height > 0 && height > width * 3;
            // Exactly one of the two views is left visible.
            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
            if (eqLongImage) {
                // 加载长图
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(2);
                longImageView.setDoubleTapZoomDpi(2);
                longImageView.setImage(new ImageSource(resource, true), null,
                        new ImageViewState(0, new PointF(0, 0), 0));
            } else {
                // 普通图片
                imageView.setImageBitmap(resource);
            }
        }
    }
}
