/*
 * Stands in for Universal Image Loader's ImageLoaderConfiguration: holds the real UIL 1.9.5
 * configuration that j (the builder) made.
 */
package com.d.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class h {
    final ImageLoaderConfiguration config;

    h(ImageLoaderConfiguration config) {
        this.config = config;
    }
}
