/*
 * Holds typed references to the views of the activity_instagram_profile layout so callers need no
 * lookups of their own. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up five child views by id in a fixed order and stops at the first one that is absent.
 * When every lookup succeeds, the private constructor stores the root and the five views in final
 * fields, so an instance never changes after bind returns.
 */
package com.fenrora.narratrsv2.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.fenrora.narratrsv2.R;

@SuppressLint("NonConstantResourceId")
public final class ActivityInstagramProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView instagramProfileLayoutRecyclerview;

  @NonNull
  public final LinearLayout instagramProfileLayoutView;

  @NonNull
  public final LoginButton instagramProfileLoginFacebookButton;

  @NonNull
  public final ScrollView instagramProfileScrollview;

  @NonNull
  public final ImageButton navBarInsideButtonBack;

  private ActivityInstagramProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView instagramProfileLayoutRecyclerview,
      @NonNull LinearLayout instagramProfileLayoutView,
      @NonNull LoginButton instagramProfileLoginFacebookButton,
      @NonNull ScrollView instagramProfileScrollview, @NonNull ImageButton navBarInsideButtonBack) {
    this.rootView = rootView;
    this.instagramProfileLayoutRecyclerview = instagramProfileLayoutRecyclerview;
    this.instagramProfileLayoutView = instagramProfileLayoutView;
    this.instagramProfileLoginFacebookButton = instagramProfileLoginFacebookButton;
    this.instagramProfileScrollview = instagramProfileScrollview;
    this.navBarInsideButtonBack = navBarInsideButtonBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstagramProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflater no container to build the root's layout parameters
    // from, so the caller supplies them when it later adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstagramProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent is passed only so the root receives layout
    // parameters that fit it, and the add happens below when requested.
    View root = inflater.inflate(R.layout.activity_instagram_profile, parent, false);
    if (attachToParent) {
      // Nothing guards this call, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstagramProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.instagram_profile_layout_recyclerview;
      // findChildViewById is generic. If a view with this id exists but is not a RecyclerView, the
      // assignment fails with ClassCastException instead of reaching the null check.
      RecyclerView instagramProfileLayoutRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (instagramProfileLayoutRecyclerview == null) {
        break missingId;
      }

      id = R.id.instagram_profile_layout_view;
      LinearLayout instagramProfileLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (instagramProfileLayoutView == null) {
        break missingId;
      }

      id = R.id.instagram_profile_login_facebook_button;
      LoginButton instagramProfileLoginFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramProfileLoginFacebookButton == null) {
        break missingId;
      }

      id = R.id.instagram_profile_scrollview;
      ScrollView instagramProfileScrollview = ViewBindings.findChildViewById(rootView, id);
      if (instagramProfileScrollview == null) {
        break missingId;
      }

      id = R.id.nav_bar_inside_button_back;
      ImageButton navBarInsideButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (navBarInsideButtonBack == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast requires the inflated root to be
      // a RelativeLayout.
      return new ActivityInstagramProfileBinding((RelativeLayout) rootView,
          instagramProfileLayoutRecyclerview, instagramProfileLayoutView,
          instagramProfileLoginFacebookButton, instagramProfileScrollview, navBarInsideButtonBack);
    }
    // Only the first missing id in lookup order is named. For example, if the scroll view and the
    // back button were both absent, the message names instagram_profile_scrollview, because the
    // block breaks before the back button is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
