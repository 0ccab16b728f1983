/*
 * Holds typed references to the root FrameLayout of fragment_home_my_posts and fifteen of its
 * descendants: six AppCompatButtons, six ImageViews, a HorizontalScrollView, a LinearLayout and a
 * ViewPager. The inflate overloads create the view tree and pass it to bind, which may also be
 * called directly on an existing tree. bind checks the six buttons first, then the six images,
 * then the HorizontalScrollView, LinearLayout and ViewPager, and returns an instance only when all
 * fifteen are present; the first absent id is named in a NullPointerException. The fields are
 * final, so they keep the views found at bind time.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrora.narratrsv2.R;

public final class FragmentHomeMyPostsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, so callers get the concrete type without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The six buttons and the six images share the same suffixes, All through Rejected, giving one
   * button and one image per suffix; bind looks up all buttons before any image.
   */
  @NonNull
  public final AppCompatButton fragmentHomeMyPostsButtonTopBarAll;

  @NonNull
  public final AppCompatButton fragmentHomeMyPostsButtonTopBarApproved;

  @NonNull
  public final AppCompatButton fragmentHomeMyPostsButtonTopBarEditing;

  @NonNull
  public final AppCompatButton fragmentHomeMyPostsButtonTopBarLive;

  @NonNull
  public final AppCompatButton fragmentHomeMyPostsButtonTopBarPending;

  @NonNull
  public final AppCompatButton fragmentHomeMyPostsButtonTopBarRejected;

  @NonNull
  public final ImageView fragmentHomeMyPostsImgTopBarAll;

  @NonNull
  public final ImageView fragmentHomeMyPostsImgTopBarApproved;

  @NonNull
  public final ImageView fragmentHomeMyPostsImgTopBarEditing;

  @NonNull
  public final ImageView fragmentHomeMyPostsImgTopBarLive;

  @NonNull
  public final ImageView fragmentHomeMyPostsImgTopBarPending;

  @NonNull
  public final ImageView fragmentHomeMyPostsImgTopBarRejected;

  /**
   * The HorizontalScrollView and LinearLayout are each found by id under the root; bind does not
   * check that one sits inside the other.
   */
  @NonNull
  public final HorizontalScrollView fragmentHomeMyPostsTopBarHorizontalScrollView;

  @NonNull
  public final LinearLayout fragmentHomeMyPostsTopBarLayoutButtons;

  /**
   * Checked last in bind, so it is named in the message only when all fourteen earlier lookups
   * succeeded.
   */
  @NonNull
  public final ViewPager fragmentHomeMyPostsViewPager;

  /**
   * Private; bind is the only caller, so each argument has already passed its null check.
   */
  private FragmentHomeMyPostsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton fragmentHomeMyPostsButtonTopBarAll,
      @NonNull AppCompatButton fragmentHomeMyPostsButtonTopBarApproved,
      @NonNull AppCompatButton fragmentHomeMyPostsButtonTopBarEditing,
      @NonNull AppCompatButton fragmentHomeMyPostsButtonTopBarLive,
      @NonNull AppCompatButton fragmentHomeMyPostsButtonTopBarPending,
      @NonNull AppCompatButton fragmentHomeMyPostsButtonTopBarRejected,
      @NonNull ImageView fragmentHomeMyPostsImgTopBarAll,
      @NonNull ImageView fragmentHomeMyPostsImgTopBarApproved,
      @NonNull ImageView fragmentHomeMyPostsImgTopBarEditing,
      @NonNull ImageView fragmentHomeMyPostsImgTopBarLive,
      @NonNull ImageView fragmentHomeMyPostsImgTopBarPending,
      @NonNull ImageView fragmentHomeMyPostsImgTopBarRejected,
      @NonNull HorizontalScrollView fragmentHomeMyPostsTopBarHorizontalScrollView,
      @NonNull LinearLayout fragmentHomeMyPostsTopBarLayoutButtons,
      @NonNull ViewPager fragmentHomeMyPostsViewPager) {
    this.rootView = rootView;
    this.fragmentHomeMyPostsButtonTopBarAll = fragmentHomeMyPostsButtonTopBarAll;
    this.fragmentHomeMyPostsButtonTopBarApproved = fragmentHomeMyPostsButtonTopBarApproved;
    this.fragmentHomeMyPostsButtonTopBarEditing = fragmentHomeMyPostsButtonTopBarEditing;
    this.fragmentHomeMyPostsButtonTopBarLive = fragmentHomeMyPostsButtonTopBarLive;
    this.fragmentHomeMyPostsButtonTopBarPending = fragmentHomeMyPostsButtonTopBarPending;
    this.fragmentHomeMyPostsButtonTopBarRejected = fragmentHomeMyPostsButtonTopBarRejected;
    this.fragmentHomeMyPostsImgTopBarAll = fragmentHomeMyPostsImgTopBarAll;
    this.fragmentHomeMyPostsImgTopBarApproved = fragmentHomeMyPostsImgTopBarApproved;
    this.fragmentHomeMyPostsImgTopBarEditing = fragmentHomeMyPostsImgTopBarEditing;
    this.fragmentHomeMyPostsImgTopBarLive = fragmentHomeMyPostsImgTopBarLive;
    this.fragmentHomeMyPostsImgTopBarPending = fragmentHomeMyPostsImgTopBarPending;
    this.fragmentHomeMyPostsImgTopBarRejected = fragmentHomeMyPostsImgTopBarRejected;
    this.fragmentHomeMyPostsTopBarHorizontalScrollView = fragmentHomeMyPostsTopBarHorizontalScrollView;
    this.fragmentHomeMyPostsTopBarLayoutButtons = fragmentHomeMyPostsTopBarLayoutButtons;
    this.fragmentHomeMyPostsViewPager = fragmentHomeMyPostsViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMyPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here: parent, when given, only supplies layout params, and attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_home_my_posts, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, since parent
      // is not checked.
      parent.addView(root);
    }
    // A failed bind still leaves root attached to parent if the attach already happened.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMyPostsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with id
    // still set to the id it tried; leaving the block without a break cannot happen because its
    // last statement returns.
    missingId: {
      id = R.id.fragment_home_my_posts_button_top_bar_all;
      // A view that has this id but is not an AppCompatButton makes the assignment throw
      // ClassCastException instead of yielding null.
      AppCompatButton fragmentHomeMyPostsButtonTopBarAll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMyPostsButtonTopBarAll == null) {
        break missingId;
      }

      id = R.id.fragment_home_my_posts_button_top_bar_approved;
      AppCompatButton fragmentHomeMyPostsButtonTopBarApproved = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMyPostsButtonTopBarApproved == null) {
        break missingId;
      }

      id = R.id.fragment_home_my_posts_button_top_bar_editing;
      AppCompatButton fragmentHomeMyPostsButtonTopBarEditing = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMyPostsButtonTopBarEditing == null) {
        break missingId;
      }

      id = R.id.fragment_home_my_posts_button_top_bar_live;
      AppCompatButton fragmentHomeMyPostsButtonTopBarLive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMyPostsButtonTopBarLive == null) {
        break missingId;
      }

      id = R.id.fragment_home_my_posts_button_top_bar_pending;
      AppCompatButton fragmentHomeMyPostsButtonTopBarPending = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMyPostsButtonTopBarPending == null) {
        break missingId;
      }

      id = R.id.fragment_home_my_posts_button_top_bar_rejected;
      AppCompatButton fragmentHomeMyPostsButtonTopBarRejected = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMyPostsButtonTopBarRejected == null) {
        break missingId;
      }

      // Image lookups start only after all six buttons are found. Example: with every button
      // present but the Approved image missing, the second image step breaks with id at
      // fragment_home_my_posts_img_top_bar_approved.
      id = R.id.fragment_home_my_posts_img_top_bar_all;
      ImageView fragmentHomeMyPostsImgTopBarAll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMyPostsImgTopBarAll == null) {
        break missingId;
      }

      id = R.id.fragment_home_my_posts_img_top_bar_approved;
      ImageView fragmentHomeMyPostsImgTopBarApproved = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMyPostsImgTopBarApproved == null) {
        break missingId;
      }

      id = R.id.fragment_home_my_posts_img_top_bar_editing;
      ImageView fragmentHomeMyPostsImgTopBarEditing = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMyPostsImgTopBarEditing == null) {
        break missingId;
      }

      id = R.id.fragment_home_my_posts_img_top_bar_live;
      ImageView fragmentHomeMyPostsImgTopBarLive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMyPostsImgTopBarLive == null) {
        break missingId;
      }

      id = R.id.fragment_home_my_posts_img_top_bar_pending;
      ImageView fragmentHomeMyPostsImgTopBarPending = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMyPostsImgTopBarPending == null) {
        break missingId;
      }

      id = R.id.fragment_home_my_posts_img_top_bar_rejected;
      ImageView fragmentHomeMyPostsImgTopBarRejected = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMyPostsImgTopBarRejected == null) {
        break missingId;
      }

      id = R.id.fragment_home_my_posts_top_bar_horizontal_scroll_view;
      HorizontalScrollView fragmentHomeMyPostsTopBarHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMyPostsTopBarHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_home_my_posts_top_bar_layout_buttons;
      LinearLayout fragmentHomeMyPostsTopBarLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMyPostsTopBarLayoutButtons == null) {
        break missingId;
      }

      // Fifteenth and final lookup; passing it means every field can be filled.
      id = R.id.fragment_home_my_posts_view_pager;
      ViewPager fragmentHomeMyPostsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeMyPostsViewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout;
      // argument order must match the constructor's parameter order, since several arguments share
      // a type and a swap would still compile.
      return new FragmentHomeMyPostsBinding((FrameLayout) rootView,
          fragmentHomeMyPostsButtonTopBarAll, fragmentHomeMyPostsButtonTopBarApproved,
          fragmentHomeMyPostsButtonTopBarEditing, fragmentHomeMyPostsButtonTopBarLive,
          fragmentHomeMyPostsButtonTopBarPending, fragmentHomeMyPostsButtonTopBarRejected,
          fragmentHomeMyPostsImgTopBarAll, fragmentHomeMyPostsImgTopBarApproved,
          fragmentHomeMyPostsImgTopBarEditing, fragmentHomeMyPostsImgTopBarLive,
          fragmentHomeMyPostsImgTopBarPending, fragmentHomeMyPostsImgTopBarRejected,
          fragmentHomeMyPostsTopBarHorizontalScrollView, fragmentHomeMyPostsTopBarLayoutButtons,
          fragmentHomeMyPostsViewPager);
    }
    // getResourceName yields the full package:type/entry name of the id held at the break; the
    // local String can reuse the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; only the first missing id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
