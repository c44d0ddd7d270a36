/*
 * Loads a File or a String model into an ImageView through Glide. The image is cropped to a
 * circle, cached on disk for both its source and its transformed data, and faded in. Both
 * overloads build the same request; only the model type differs.
 */
package com.norbeto.app.lp.helper;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Loads images into views with Glide.
 */
public final class ImageLoader {

    /**
     * Shared instance. The constructor is private, and the class holds no state.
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
        // Glide is bound to the view's context, so the request follows that context's lifecycle.
        RequestBuilder<Drawable> requestBuilder = Glide.with(v.getContext()).load(file)
                .apply(RequestOptions.circleCropTransform()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        requestBuilder.into(v);
    }


    /**
     * Same pipeline as the File overload, with the String handed to Glide as the model.
     */
    public final void loadImage( String file, ImageView v) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(v.getContext()).load(file)
                .apply(RequestOptions.circleCropTransform()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
        requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
        requestBuilder.into(v);
    }

}
