/*
 * Stands in for Universal Image Loader's configuration builder
 * (ImageLoaderConfiguration.Builder); hands each call on to the real builder of UIL 1.9.5.
 */
package com.d.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class j {
    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    /** threadPriority */
    public j a(int priority) {
        builder.threadPriority(priority);
        return this;
    }

    /** denyCacheImageMultipleSizesInMemory */
    public j a() {
        builder.denyCacheImageMultipleSizesInMemory();
        return this;
    }

    /** diskCacheFileNameGenerator */
    public j a(com.d.a.a.a.b.c generator) {
        builder.diskCacheFileNameGenerator(generator);
        return this;
    }

    /** tasksProcessingOrder */
    public j a(com.d.a.b.a.h order) {
        builder.tasksProcessingOrder(order.type);
        return this;
    }

    /** build */
    public h b() {
        return new h(builder.build());
    }
}
