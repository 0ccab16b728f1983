package com.fenrora.narratrsv2.utils.roundedimage;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's rounded image view, as the layouts name it. The rounding (corner radius, border,
 * oval, riv_* attributes) is done by com.makeramen:roundedimageview; the screens use it as a plain
 * ImageView.
 */
public class RoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {

    private static String TAG = "RoundedImageView";

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
