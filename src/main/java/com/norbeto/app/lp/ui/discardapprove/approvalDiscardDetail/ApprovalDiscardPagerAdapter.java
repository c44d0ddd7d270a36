/*
 * Shows one zoomable image page per approval detail in a ViewPager, loading each detail's image
 * path through Glide as a bitmap. instantiateItem builds a TouchImageView, starts the load into a
 * DiscardImageTarget and adds the view to the container. It returns that same view as the page
 * key, so isViewFromObject compares by identity and destroyItem casts the key back to a View to
 * remove it. The target fills the view when the bitmap arrives, or shows a placeholder on failure,
 * and resets zoom to 1 in both cases.
 */
package com.norbeto.app.lp.ui.discardapprove.approvalDiscardDetail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.Transition;
import com.norbeto.app.lp.helper.TouchImageView;
import com.norbeto.app.lp.model.ResultDiscardApprovalDetail;
import com.norbeto.lpappmw.R;

import java.util.ArrayList;

public final class ApprovalDiscardPagerAdapter extends PagerAdapter {
    /**
     * The caller's list is kept as is, not copied, so getCount follows its current size; entries
     * may be null, which instantiateItem allows for.
     */
    private final ArrayList<ResultDiscardApprovalDetail> details;

    public ApprovalDiscardPagerAdapter(ArrayList<ResultDiscardApprovalDetail> arr) {
        this.details = arr;
    }

    @Override
    public int getCount() {
        return this.details.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TouchImageView touchImageView = new TouchImageView(container.getContext());
        RequestBuilder<Bitmap> requestBuilder = Glide.with(container.getContext()).asBitmap();
        ResultDiscardApprovalDetail detail = this.details.get(position);
        // A null detail gives Glide a null model, which it reports as a failed load, so the
        // placeholder from onLoadFailed appears.
        requestBuilder.load(detail != null ? detail.getImagePath() : null);
        requestBuilder.into(new DiscardImageTarget(touchImageView));
        // The view is added at once and filled later, because the load finishes asynchronously in
        // the target.
        container.addView(touchImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return touchImageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public static final class DiscardImageTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
        final TouchImageView imageView;

        DiscardImageTarget(TouchImageView touchImageView) {
            this.imageView = touchImageView;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            this.imageView.setImageBitmap(resource);
            // Zoom goes back to 1 so each newly shown bitmap starts unzoomed.
            this.imageView.setZoom(1.0f);
        }

        @Override
        public void onLoadCleared(Drawable drawable) {
        }

        // Shows the placeholder image at the default zoom.
        @Override
        public void onLoadFailed(Drawable drawable) {
            super.onLoadFailed(drawable);
            this.imageView.setImageResource(R.drawable.ic_image_black_holder_24dp);
            this.imageView.setZoom(1.0f);
        }
    }
}
