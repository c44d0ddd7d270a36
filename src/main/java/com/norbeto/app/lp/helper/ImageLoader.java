package com.norbeto.app.lp.helper;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;

/**
 * Loads images into views with Glide.
 */
public final class ImageLoader {

    /**
     * This is a shared stateless instance, and the constructor is private.
     */
    public static final ImageLoader instance = new ImageLoader();
    private ImageLoader() {

    }


    /**
     * load the given image file into a given {@link ImageView}
     *
     * @param file  image file
     * @param v     target view
     */
    public final void loadImage( File file, ImageView v) {
        // The request is tied to the view's context. Both overloads build the same request and
        // differ only in the source type.
        RequestBuilder<Drawable> requestBuilder = Glide.with(v.getContext()).load(file)
                .a(com.bumptech.glide.r.f_2.H()).a(new com.bumptech.glide.r.f_2().a(com.bumptech.glide.load.o.j_2.a_4));
        requestBuilder.a(com.bumptech.glide.load.q.f.c.c());
        requestBuilder.into(v);
    }


    public final void loadImage( String file, ImageView v) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(v.getContext()).load(file)
                .a(com.bumptech.glide.r.f_2.H()).a(new com.bumptech.glide.r.f_2().a(com.bumptech.glide.load.o.j_2.a_4));
        requestBuilder.a(com.bumptech.glide.load.q.f.c.c());
        requestBuilder.into(v);
    }

}
