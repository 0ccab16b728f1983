/*
 * Wraps the activity_campaign_description_new layout so callers get typed, non-null references to
 * its root RelativeLayout and six views inside it. inflate builds the view tree and hands its root
 * to bind. bind looks up each view by id in a fixed order and either returns a filled binding or
 * throws on the first id it cannot find. All fields are final and set once in the private
 * constructor, so inflate and bind are the only ways to obtain an instance.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class ActivityCampaignDescriptionNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton campaignDescriptionButtonBack;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout campaignDescriptionMainCoordinatorLayout;

  @NonNull
  public final ImageView campaignDescriptionNewImgBackgroundHeader;

  @NonNull
  public final ImageView campaignDescriptionNewImgHeader;

  @NonNull
  public final RelativeLayout campaignDescriptionNewNavBar;

  @NonNull
  public final ImageButton navBarInsideButtonBack;

  @NonNull
  public final TextView navBarInsideTextTitle;

  private ActivityCampaignDescriptionNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton campaignDescriptionButtonBack,
      @NonNull RelativeLayout campaignDescriptionMainCoordinatorLayout,
      @NonNull ImageView campaignDescriptionNewImgBackgroundHeader,
      @NonNull ImageView campaignDescriptionNewImgHeader,
      @NonNull RelativeLayout campaignDescriptionNewNavBar,
      @NonNull ImageButton navBarInsideButtonBack, @NonNull TextView navBarInsideTextTitle) {
    this.rootView = rootView;
    this.campaignDescriptionButtonBack = campaignDescriptionButtonBack;
    this.campaignDescriptionMainCoordinatorLayout = campaignDescriptionMainCoordinatorLayout;
    this.campaignDescriptionNewImgBackgroundHeader = campaignDescriptionNewImgBackgroundHeader;
    this.campaignDescriptionNewImgHeader = campaignDescriptionNewImgHeader;
    this.campaignDescriptionNewNavBar = campaignDescriptionNewNavBar;
    this.navBarInsideButtonBack = navBarInsideButtonBack;
    this.navBarInsideTextTitle = navBarInsideTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, the same instance
    // campaignDescriptionMainCoordinatorLayout holds.
    return rootView;
  }

  @NonNull
  public static ActivityCampaignDescriptionNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and LayoutInflater has no container against
    // which to resolve the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignDescriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching, so it returns the inflated root rather
    // than parent, which is what bind needs. Parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_campaign_description_new, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignDescriptionNewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in this order and stop at the first null, so only the first missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.campaign_description_button_back;
      ImageButton campaignDescriptionButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionButtonBack == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // lookups run.
      RelativeLayout campaignDescriptionMainCoordinatorLayout = (RelativeLayout) rootView;

      id = R.id.campaign_description_new_img_background_header;
      ImageView campaignDescriptionNewImgBackgroundHeader = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionNewImgBackgroundHeader == null) {
        break missingId;
      }

      id = R.id.campaign_description_new_img_header;
      ImageView campaignDescriptionNewImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionNewImgHeader == null) {
        break missingId;
      }

      id = R.id.campaign_description_new_nav_bar;
      RelativeLayout campaignDescriptionNewNavBar = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionNewNavBar == null) {
        break missingId;
      }

      id = R.id.nav_bar_inside_button_back;
      ImageButton navBarInsideButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (navBarInsideButtonBack == null) {
        break missingId;
      }

      id = R.id.nav_bar_inside_text_title;
      TextView navBarInsideTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (navBarInsideTextTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every field of the new binding is non-null.
      return new ActivityCampaignDescriptionNewBinding((RelativeLayout) rootView,
          campaignDescriptionButtonBack, campaignDescriptionMainCoordinatorLayout,
          campaignDescriptionNewImgBackgroundHeader, campaignDescriptionNewImgHeader,
          campaignDescriptionNewNavBar, navBarInsideButtonBack, navBarInsideTextTitle);
    }
    // id still holds the last value assigned, which is the id whose lookup failed. For example, a
    // missing title view puts its full resource name, in package:type/entry form, into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
