/*
 * Wraps Glide to load either a drawable resource or a URL string into an ImageView, and callers
 * share one instance of it.
 */
package com.dorralin.streetview.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class GlideEngine {
    private GlideEngine() {
    }

    private static GlideEngine instance;

    /**
     * Double-checked locking: the unlocked check skips the monitor once the instance exists, and
     * the locked check stops two threads that both saw null from creating two instances.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    public void loadImage(@NonNull Context context, @DrawableRes int drawableRes, @NonNull ImageView imageView) {
        // Glide.with binds the request to the lifecycle of the given context.
        RequestManager requestManager = Glide.with(context);
        // Boxing makes the call resolve to load(Integer), which is the resource-id overload.
        Integer resourceId = drawableRes;
        // load(Integer) already signs the request with AndroidResourceSignature.obtain(context).
        requestManager.load(resourceId).into(imageView);
    }

    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        RequestManager requestManager = Glide.with(context);
        // The string is passed unchanged, and Glide decides from its form how to fetch the image.
        requestManager.load(url).into(imageView);
    }
}
