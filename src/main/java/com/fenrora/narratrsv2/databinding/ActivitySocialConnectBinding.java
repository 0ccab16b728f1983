/*
 * Binds the social-connect layout. inflate builds the tree from R.layout.activity_social_connect,
 * and bind looks up five required views under its root by id, then passes them with the root to
 * the private constructor. A missing view stops bind at that lookup and throws a
 * NullPointerException naming its resource, so any returned binding has every field set.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;

public final class ActivitySocialConnectBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to RelativeLayout, so the layout must
   * have that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionProcessButton socialConnectButtonContinue;

  @NonNull
  public final ImageView socialConnectImgHeader;

  @NonNull
  public final TextView socialConnectTextInfos;

  @NonNull
  public final TextInputLayout socialConnectTextInputLayoutUsername;

  @NonNull
  public final TextView socialConnectTextTitle;

  private ActivitySocialConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionProcessButton socialConnectButtonContinue,
      @NonNull ImageView socialConnectImgHeader, @NonNull TextView socialConnectTextInfos,
      @NonNull TextInputLayout socialConnectTextInputLayoutUsername,
      @NonNull TextView socialConnectTextTitle) {
    this.rootView = rootView;
    this.socialConnectButtonContinue = socialConnectButtonContinue;
    this.socialConnectImgHeader = socialConnectImgHeader;
    this.socialConnectTextInfos = socialConnectTextInfos;
    this.socialConnectTextInputLayoutUsername = socialConnectTextInputLayoutUsername;
    this.socialConnectTextTitle = socialConnectTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root while attachToRoot stays false, so the returned
    // view is the layout root that bind expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_social_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialConnectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure path can name the missing view.
    int id;
    missingId: {
      // The order of lookups decides which view is reported. If both the header image and the
      // title were missing, the message would name social_connect_img_header, because the block
      // exits at the first null and never reaches the title.
      id = R.id.social_connect_button_continue;
      ActionProcessButton socialConnectButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (socialConnectButtonContinue == null) {
        break missingId;
      }

      id = R.id.social_connect_img_header;
      ImageView socialConnectImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (socialConnectImgHeader == null) {
        break missingId;
      }

      id = R.id.social_connect_text_infos;
      TextView socialConnectTextInfos = ViewBindings.findChildViewById(rootView, id);
      if (socialConnectTextInfos == null) {
        break missingId;
      }

      id = R.id.social_connect_text_input_layout_username;
      TextInputLayout socialConnectTextInputLayoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (socialConnectTextInputLayoutUsername == null) {
        break missingId;
      }

      id = R.id.social_connect_text_title;
      TextView socialConnectTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialConnectTextTitle == null) {
        break missingId;
      }

      return new ActivitySocialConnectBinding((RelativeLayout) rootView,
          socialConnectButtonContinue, socialConnectImgHeader, socialConnectTextInfos,
          socialConnectTextInputLayoutUsername, socialConnectTextTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
