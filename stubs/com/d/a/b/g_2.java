/*
 * Stands in for Universal Image Loader's ImageLoader singleton: a() is getInstance(), a(h) is
 * init(configuration), both handed on to UIL 1.9.5.
 */
package com.d.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2 {
    private static final g_2 instance = new g_2();

    public static g_2 a() {
        return instance;
    }

    /** init */
    public void a(h configuration) {
        ImageLoader.getInstance().init(configuration.config);
    }
}
