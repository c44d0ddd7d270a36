package com.norbeto.app.lp.helper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public final class DepthPageTransformer implements ViewPager.PageTransformer {

    @Override
  public void transformPage(@NonNull View view, float position) {
    int pageWidth = view.getWidth();

      // Pages further left than -1 are hidden.
      if (position < -1) {
          view.setAlpha(0);
      } else if (position <= 0f) {
        // Views are reused, so the page on the left is fully reset to undo any earlier fade or
        // scale.
        view.setAlpha(1);
        view.setTranslationX(0);
        view.setScaleX(1);
        view.setScaleY(1);
      } else if (position <= 1) {
        // Fade the page out.
          view.setAlpha(1 - position);

          // This cancels the pager's own offset, so the incoming page stays in place while it
          // fades.
          view.setTranslationX(pageWidth * -position);

          // For position 0.5: alpha 0.5, shifted by half the width, scale 0.875. The scale ranges
          // from 0.75 to 1.
          float scaleFactor=0.75f+ ((1- Math.abs(position))*0.25f);
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);

      } else {
        // (1,+Infinity]
        // This page is way off-screen to the right.
        view.setAlpha(0);
      }

  }
}
