/*
 * Binds the landing_layout_notifications tree: under a LinearLayout root it exposes a container
 * LinearLayout, a HorizontalScrollView, a bottom separator ImageView and a title TextView. Both
 * inflate overloads route through bind, which checks the four ids one by one. It throws, naming
 * the first absent id, before any holder is built, and constructs the instance only when all four
 * exist. References are final and fixed at construction.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class LandingLayoutNotificationsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is distinct from the container field even though both
   * are LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout landingNotificationsContainerLinearLayout;

  @NonNull
  public final HorizontalScrollView landingNotificationsHorizontalScrollview;

  @NonNull
  public final ImageView landingNotificationsImgSepBottom;

  @NonNull
  public final TextView landingNotificationsTitle;

  private LandingLayoutNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout landingNotificationsContainerLinearLayout,
      @NonNull HorizontalScrollView landingNotificationsHorizontalScrollview,
      @NonNull ImageView landingNotificationsImgSepBottom,
      @NonNull TextView landingNotificationsTitle) {
    this.rootView = rootView;
    this.landingNotificationsContainerLinearLayout = landingNotificationsContainerLinearLayout;
    this.landingNotificationsHorizontalScrollview = landingNotificationsHorizontalScrollview;
    this.landingNotificationsImgSepBottom = landingNotificationsImgSepBottom;
    this.landingNotificationsTitle = landingNotificationsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingLayoutNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root starts detached and ignores parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingLayoutNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root, which bind needs. When
    // attachToParent is true the root is added by hand, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.landing_layout_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingLayoutNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null from any lookup leaves this block early, skipping the constructor, and id then still
    // names the failing view for the message below.
    missingId: {
      id = R.id.landing_notifications_container_linear_layout;
      LinearLayout landingNotificationsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (landingNotificationsContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.landing_notifications_horizontal_scrollview;
      HorizontalScrollView landingNotificationsHorizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (landingNotificationsHorizontalScrollview == null) {
        break missingId;
      }

      id = R.id.landing_notifications_img_sep_bottom;
      ImageView landingNotificationsImgSepBottom = ViewBindings.findChildViewById(rootView, id);
      if (landingNotificationsImgSepBottom == null) {
        break missingId;
      }

      id = R.id.landing_notifications_title;
      TextView landingNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (landingNotificationsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout, even
      // after all four children were found.
      return new LandingLayoutNotificationsBinding((LinearLayout) rootView,
          landingNotificationsContainerLinearLayout, landingNotificationsHorizontalScrollview,
          landingNotificationsImgSepBottom, landingNotificationsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
