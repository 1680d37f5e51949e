/*
 * Stands in for Universal Image Loader's DisplayImageOptions: holds the real UIL 1.9.5 options
 * that f_2 (the builder) made.
 */
package com.d.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
