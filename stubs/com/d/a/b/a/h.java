/*
 * Stands in for Universal Image Loader's QueueProcessingType; each value names the UIL 1.9.5
 * value it hands on to.
 */
package com.d.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public enum h {
    LIFO(QueueProcessingType.LIFO);

    public final QueueProcessingType type;

    h(QueueProcessingType type) {
        this.type = type;
    }
}
