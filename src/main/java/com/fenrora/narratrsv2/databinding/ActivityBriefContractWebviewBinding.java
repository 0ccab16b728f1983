/*
 * Binds the activity_brief_contract_webview layout, whose fields name a FixedWebView, a navigation
 * bar with a back button and a title, and a bottom spacer. inflate builds the tree and passes the
 * root to bind. bind looks up the five children by id in declaration order, leaving through the
 * break with the first missing id, and otherwise returns an instance whose fields are all final.
 * The bar's button and title are found directly beneath this root rather than through a nested
 * AppNavBarInsideBinding.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.utils.FixedWebView;

public final class ActivityBriefContractWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so bind requires the view with this id to be one.
   */
  @NonNull
  public final RelativeLayout briefContractBottomSpacer;

  @NonNull
  public final ImageButton briefContractNavBarInsideButtonBack;

  @NonNull
  public final TextView briefContractNavBarInsideTextTitle;

  @NonNull
  public final RelativeLayout briefContractNewNavBar;

  /**
   * FixedWebView comes from the project's utils package, and bind casts the found view to it.
   */
  @NonNull
  public final FixedWebView briefContractWebview;

  @NonNull
  public static ActivityBriefContractWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private ActivityBriefContractWebviewBinding(RelativeLayout rootView,
      RelativeLayout briefContractBottomSpacer, ImageButton briefContractNavBarInsideButtonBack,
      TextView briefContractNavBarInsideTextTitle, RelativeLayout briefContractNewNavBar,
      FixedWebView briefContractWebview) {
    this.rootView = rootView;
    this.briefContractBottomSpacer = briefContractBottomSpacer;
    this.briefContractNavBarInsideButtonBack = briefContractNavBarInsideButtonBack;
    this.briefContractNavBarInsideTextTitle = briefContractNavBarInsideTextTitle;
    this.briefContractNewNavBar = briefContractNewNavBar;
    this.briefContractWebview = briefContractWebview;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBriefContractWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brief_contract_webview, parent, false);
    // parent must be non-null when attachToParent is true; the false passed to inflate only lets
    // parent supply layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBriefContractWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // If, say, the back button and the webview are both missing, the spacer check passes, the
    // back-button check breaks first, and the message names
    // brief_contract_nav_bar_inside_button_back.
    missingId: {
      id = R.id.brief_contract_bottom_spacer;
      RelativeLayout briefContractBottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (briefContractBottomSpacer == null) {
        break missingId;
      }

      id = R.id.brief_contract_nav_bar_inside_button_back;
      ImageButton briefContractNavBarInsideButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (briefContractNavBarInsideButtonBack == null) {
        break missingId;
      }

      id = R.id.brief_contract_nav_bar_inside_text_title;
      TextView briefContractNavBarInsideTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (briefContractNavBarInsideTextTitle == null) {
        break missingId;
      }

      id = R.id.brief_contract_new_nav_bar;
      RelativeLayout briefContractNewNavBar = ViewBindings.findChildViewById(rootView, id);
      if (briefContractNewNavBar == null) {
        break missingId;
      }

      id = R.id.brief_contract_webview;
      FixedWebView briefContractWebview = ViewBindings.findChildViewById(rootView, id);
      if (briefContractWebview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout with another root type throws
      // ClassCastException.
      return new ActivityBriefContractWebviewBinding((RelativeLayout) rootView,
          briefContractBottomSpacer, briefContractNavBarInsideButtonBack,
          briefContractNavBarInsideTextTitle, briefContractNewNavBar, briefContractWebview);
    }
    // id still holds the value set just before the failing lookup, and getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
