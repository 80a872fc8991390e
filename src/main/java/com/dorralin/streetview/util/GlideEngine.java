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
        RequestManager requestManager = Glide.with(context);
        Integer resourceId = drawableRes;
        RequestBuilder<Drawable> requestBuilder = new RequestBuilder<>(requestManager.a, requestManager, Drawable.class, requestManager.b);
        RequestBuilder<Drawable> loadBuilder = requestBuilder.v(resourceId);
        ConcurrentHashMap keyCache = ApplicationVersionSignature.a;
        Context builderContext = requestBuilder.q;
        String packageName = builderContext.getPackageName();
        ConcurrentHashMap versionKeys = ApplicationVersionSignature.a;
        Key versionKey = (Key) versionKeys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException notFound) {
                builderContext.getPackageName();
                packageInfo = null;
            }
            // app version code, or a random id when the package info is unavailable
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            ObjectKey objectKey = new ObjectKey(version);
            versionKey = (Key) versionKeys.putIfAbsent(packageName, objectKey);
            if (versionKey == null) {
                versionKey = objectKey;
            }
        }
        // night-mode bits of the current UI mode
        int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
        AndroidResourceSignature signature = new AndroidResourceSignature(nightMode, versionKey);
        loadBuilder.apply(new RequestOptions().signature(signature)).into(imageView);
    }

    public void loadImage(@NonNull Context context, @NonNull String string, @NonNull ImageView imageView) {
        RequestManager requestManager = Glide.with(context);
        new RequestBuilder<>(requestManager.a, requestManager, Drawable.class, requestManager.b).v(string).into(imageView);
    }
}
