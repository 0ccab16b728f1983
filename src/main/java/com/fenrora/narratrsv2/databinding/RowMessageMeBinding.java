/*
 * Binds the row_message_me layout, a LinearLayout root holding nine required child views: two
 * AppCompatButtons, three ImageViews, two nested RelativeLayouts and two TextViews. Callers reach
 * an instance only through bind, either directly or via one of the inflate overloads. bind checks
 * the nine ids in a fixed order before calling the private constructor. Because the fields are
 * final and set once, a binding keeps pointing at the exact views found when bind ran.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class RowMessageMeBinding implements ViewBinding {
  /**
   * Unlike the row bindings in this package that use a RelativeLayout root, the root here is a
   * LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton rowTchatButtonMediaMe;

  @NonNull
  public final AppCompatButton rowTchatButtonMessageMe;

  @NonNull
  public final ImageView rowTchatImgBackgroundMe;

  @NonNull
  public final ImageView rowTchatImgBackgroundMediaMe;

  @NonNull
  public final ImageView rowTchatImgMediaMe;

  @NonNull
  public final RelativeLayout rowTchatLayoutMe;

  @NonNull
  public final RelativeLayout rowTchatLayoutMediaMe;

  @NonNull
  public final TextView rowTchatMeTextTime;

  @NonNull
  public final TextView rowTchatTextMessageMe;

  private RowMessageMeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton rowTchatButtonMediaMe,
      @NonNull AppCompatButton rowTchatButtonMessageMe,
      @NonNull ImageView rowTchatImgBackgroundMe,
      @NonNull ImageView rowTchatImgBackgroundMediaMe, @NonNull ImageView rowTchatImgMediaMe,
      @NonNull RelativeLayout rowTchatLayoutMe, @NonNull RelativeLayout rowTchatLayoutMediaMe,
      @NonNull TextView rowTchatMeTextTime, @NonNull TextView rowTchatTextMessageMe) {
    this.rootView = rootView;
    this.rowTchatButtonMediaMe = rowTchatButtonMediaMe;
    this.rowTchatButtonMessageMe = rowTchatButtonMessageMe;
    this.rowTchatImgBackgroundMe = rowTchatImgBackgroundMe;
    this.rowTchatImgBackgroundMediaMe = rowTchatImgBackgroundMediaMe;
    this.rowTchatImgMediaMe = rowTchatImgMediaMe;
    this.rowTchatLayoutMe = rowTchatLayoutMe;
    this.rowTchatLayoutMediaMe = rowTchatLayoutMediaMe;
    this.rowTchatMeTextTime = rowTchatMeTextTime;
    this.rowTchatTextMessageMe = rowTchatTextMessageMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout attributes written on the root element in the XML are
   * dropped.
   */
  @NonNull
  public static RowMessageMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so the addView below is the only
    // place where the root joins the parent.
    View root = inflater.inflate(R.layout.row_message_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, media button first and message text last, and stop at the
   * first null. At that point id still holds that view's id, so the exception names only that one
   * even if several views are absent. For instance, if only row_tchat_img_media_me and
   * row_tchat_me_text_time were missing, the fifth lookup would break out and the message would
   * name row_tchat_img_media_me.
   */
  @NonNull
  public static RowMessageMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.row_tchat_button_media_me;
      AppCompatButton rowTchatButtonMediaMe = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatButtonMediaMe == null) {
        break missingId;
      }

      id = R.id.row_tchat_button_message_me;
      AppCompatButton rowTchatButtonMessageMe = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatButtonMessageMe == null) {
        break missingId;
      }

      id = R.id.row_tchat_img_background_me;
      ImageView rowTchatImgBackgroundMe = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatImgBackgroundMe == null) {
        break missingId;
      }

      id = R.id.row_tchat_img_background_media_me;
      ImageView rowTchatImgBackgroundMediaMe = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatImgBackgroundMediaMe == null) {
        break missingId;
      }

      id = R.id.row_tchat_img_media_me;
      ImageView rowTchatImgMediaMe = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatImgMediaMe == null) {
        break missingId;
      }

      id = R.id.row_tchat_layout_me;
      // This RelativeLayout is a descendant of the LinearLayout root, since findChildViewById
      // searches only below the root.
      RelativeLayout rowTchatLayoutMe = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatLayoutMe == null) {
        break missingId;
      }

      id = R.id.row_tchat_layout_media_me;
      RelativeLayout rowTchatLayoutMediaMe = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatLayoutMediaMe == null) {
        break missingId;
      }

      id = R.id.row_tchat_me_text_time;
      TextView rowTchatMeTextTime = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatMeTextTime == null) {
        break missingId;
      }

      id = R.id.row_tchat_text_message_me;
      TextView rowTchatTextMessageMe = ViewBindings.findChildViewById(rootView, id);
      if (rowTchatTextMessageMe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a row whose root is another layout class
      // throws ClassCastException even after all nine lookups succeed.
      return new RowMessageMeBinding((LinearLayout) rootView, rowTchatButtonMediaMe,
          rowTchatButtonMessageMe, rowTchatImgBackgroundMe, rowTchatImgBackgroundMediaMe,
          rowTchatImgMediaMe, rowTchatLayoutMe, rowTchatLayoutMediaMe, rowTchatMeTextTime,
          rowTchatTextMessageMe);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
