/*
 * Image engine for the picture library that loads a url into an ImageView with Glide, skipping the
 * load when the context's activity is finishing or destroyed.
 */
package com.app.library.net;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * desc   : Glide加载引擎
 */
public class GlideEngine implements ImageEngine {

    public static GlideEngine instance;

    /**
     * Lazy singleton: the second null check inside the lock stops two threads that both saw null
     * from creating two instances.
     */
    public static GlideEngine getInstance() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }


    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ImageLoaderUtils.isContextAlive(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

}
