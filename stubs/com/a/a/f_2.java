/*
 * Stands in for Picasso (com.squareup.picasso.Picasso) and its RequestCreator: b(context) is
 * Picasso.with(context), a(uri) is load(uri), and the request's a(imageView) is into(imageView),
 * all handed on to Picasso 2.5.2.
 */
package com.a.a;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class f_2 {
    private final Picasso picasso;

    private f_2(Picasso picasso) {
        this.picasso = picasso;
    }

    public static f_2 b(Context context) {
        return new f_2(Picasso.with(context));
    }

    public Request a(Uri uri) {
        return new Request(picasso.load(uri));
    }

    /** Stands in for Picasso's RequestCreator. */
    public static class Request {
        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        public void a(ImageView imageView) {
            creator.into(imageView);
        }
    }
}
