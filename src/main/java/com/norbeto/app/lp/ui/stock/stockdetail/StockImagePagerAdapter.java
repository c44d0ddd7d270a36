/*
 * Shows one zoomable image page for each stock linen item in a ViewPager. `instantiateItem` builds
 * a `TouchImageView` for a position and starts a Glide bitmap load of the item's image URL into a
 * `StockImageTarget`, or shows the placeholder icon at once when there is no URL. The view is
 * added to the container and returned as the page key, so `isViewFromObject` compares by identity
 * and `destroyItem` removes that same view. The target swaps in the bitmap when it arrives, and
 * the placeholder when the load is cleared or fails.
 */
package com.norbeto.app.lp.ui.stock.stockdetail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norbeto.app.lp.helper.TouchImageView;
import com.norbeto.app.lp.model.StockLinenItem;
import com.norbeto.app.lp.model.StockLinenItemArr;
import com.norbeto.lpappmw.R;

public final class StockImagePagerAdapter extends PagerAdapter {

    private final StockLinenItemArr items;

    public StockImagePagerAdapter(StockLinenItemArr stockLinenItemArr) {
        this.items = stockLinenItemArr;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        TouchImageView imageView = new TouchImageView(viewGroup.getContext());
        StockLinenItem item = this.items.get(position);
        // A null item and an item with a null URL both fall through to the placeholder, so no
        // Glide request is made.
        if ((item != null ? item.getImageUrl() : null) != null) {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(viewGroup.getContext()).asBitmap();
            requestBuilder.load(item.getImageUrl());
            // The load is asynchronous: the page is added right away, and the target fills it when
            // the bitmap is delivered.
            requestBuilder.into(new StockImageTarget(imageView));
        } else {
            imageView.setImageResource(R.drawable.ic_image_black_24dp);
        }
        viewGroup.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The view itself is the page key, which is why `isViewFromObject` and `destroyItem` can
        // treat the object as a View.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    public static final class StockImageTarget extends CustomTarget<Bitmap> {

        final TouchImageView imageView;

        StockImageTarget(TouchImageView touchImageView) {
            this.imageView = touchImageView;
        }

        @Override
        public void onLoadCleared(Drawable drawable) {
            // Glide may reuse a cleared bitmap, so the view must stop showing it; the placeholder
            // takes its place.
            this.imageView.setImageResource(R.drawable.ic_image_black_24dp);
        }

        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            this.imageView.setImageBitmap(bitmap);
            // Zoom is reset to 1.0 so each newly delivered bitmap starts unscaled.
            this.imageView.setZoom(1.0f);
        }

        @Override
        public void onLoadFailed(Drawable drawable) {
            super.onLoadFailed(drawable);
            this.imageView.setImageResource(R.drawable.ic_image_black_24dp);
        }
    }
}
