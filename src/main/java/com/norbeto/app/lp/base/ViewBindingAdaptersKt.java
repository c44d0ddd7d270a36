/*
 * Static view helpers that fill an ImageView or TextView from bound values: an image loaded by
 * URL, a status code shown as a word, timestamps formatted through DateUtils, and any object shown
 * through toString.
 */
package com.norbeto.app.lp.base;

import android.widget.ImageView;
import android.widget.TextView;

import com.norbeto.app.lp.helper.ImageLoader;
import com.norbeto.app.lp.utils.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindingAdaptersKt {

    public static final void setImage(ImageView imageView, String url) {
        Intrinsics.checkParameterIsNotNull(imageView, "$this$setImage");
        // String.valueOf turns a null url into the text "null", so the loader always receives a
        // non-null string.
        ImageLoader.instance.loadImage(String.valueOf(url), imageView);
    }

    public static final void setStatus(TextView textView, int status) {
        String str;
        Intrinsics.checkParameterIsNotNull(textView, "$this$setStaus");
        // Status 1 shows Request, 2 Approved and 3 Rejected; any other value returns early and
        // leaves the text the view already had.
        if (status != 1) {
            if (status != 2) {
                if (status == 3) {
                    str = "Rejected";
                } else
                    return;
            } else {
                str = "Approved";
            }
        } else {
            str = "Request";
        }
        textView.setText(str);
    }


    public static final void setDate(TextView textView, Object obj) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$Date");
        Intrinsics.checkParameterIsNotNull(obj, "txt");

        // The value must print as a whole number that fits a long, e.g. Integer 42 becomes "42"
        // and then 42L; any other text throws NumberFormatException.
        textView.setText(com.norbeto.app.lp.utils.DateUtils.INSTANCE.formatTimestamp(Long.parseLong(obj.toString())));
    }

    public static final void setDateCustom(TextView textView, Object obj) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$DateCustom");
        Intrinsics.checkParameterIsNotNull(obj, "txt");
        textView.setText(DateUtils.INSTANCE.formatWithPattern(Long.parseLong(obj.toString()), "yyyy-MMM-dd hh:mm a"));
    }

    public static final void setText(TextView textView, Object obj) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$setText");
        Intrinsics.checkParameterIsNotNull(obj, "txt");
        textView.setText(obj.toString());
    }


}
