// Stand-in for ImageCarousel of the WhyNot Image Carousel library: not served by any registry here.
// The app only inflates it from its layouts and binds it by id (no method is called on it), so it
// is a plain container view.
package org.imaginativeworld.whynotimagecarousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class ImageCarousel extends FrameLayout {

    public ImageCarousel(Context context) {
        super(context);
    }

    public ImageCarousel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
