/*
 * Binds the row_header_instagram layout, which has a RelativeLayout root, to thirteen typed
 * fields: one image, two linear layouts and ten text views. inflate builds the tree and passes its
 * root to bind, which looks up each id in a fixed order. The private constructor runs only after
 * every lookup has returned a view, so each field of an instance points to a real view. The first
 * id that cannot be found stops binding, and the exception names it by resource name. The fields
 * are final, so a binding cannot be pointed at another view tree; a new tree needs a new bind
 * call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class RowHeaderInstagramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * None of these public fields is ever null: the constructor is private and bind calls it only
   * after checking each view against null.
   */
  @NonNull
  public final ImageView rowHeaderImgProfile;

  /**
   * These two fields hold LinearLayouts, not TextViews, so code using them gets container methods
   * such as addView and child access instead of text setters.
   */
  @NonNull
  public final LinearLayout rowHeaderLayoutFollowers;

  @NonNull
  public final LinearLayout rowHeaderLayoutFollowersTitle;

  @NonNull
  public final TextView rowHeaderTextComment;

  @NonNull
  public final TextView rowHeaderTextCommentDecription;

  @NonNull
  public final TextView rowHeaderTextCommentTitle;

  @NonNull
  public final TextView rowHeaderTextFollowers;

  @NonNull
  public final TextView rowHeaderTextFollowersTitle;

  @NonNull
  public final TextView rowHeaderTextLikes;

  @NonNull
  public final TextView rowHeaderTextLikesTitle;

  @NonNull
  public final TextView rowHeaderTextName;

  @NonNull
  public final TextView rowHeaderTextUsername;

  /**
   * All thirteen arguments are positional and ten share the TextView type. Reordering them here or
   * in the call from bind would still compile but attach text to the wrong view.
   */
  private RowHeaderInstagramBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rowHeaderImgProfile, @NonNull LinearLayout rowHeaderLayoutFollowers,
      @NonNull LinearLayout rowHeaderLayoutFollowersTitle,
      @NonNull TextView rowHeaderTextComment,
      @NonNull TextView rowHeaderTextCommentDecription,
      @NonNull TextView rowHeaderTextCommentTitle, @NonNull TextView rowHeaderTextFollowers,
      @NonNull TextView rowHeaderTextFollowersTitle, @NonNull TextView rowHeaderTextLikes,
      @NonNull TextView rowHeaderTextLikesTitle, @NonNull TextView rowHeaderTextName,
      @NonNull TextView rowHeaderTextUsername) {
    this.rootView = rootView;
    this.rowHeaderImgProfile = rowHeaderImgProfile;
    this.rowHeaderLayoutFollowers = rowHeaderLayoutFollowers;
    this.rowHeaderLayoutFollowersTitle = rowHeaderLayoutFollowersTitle;
    this.rowHeaderTextComment = rowHeaderTextComment;
    this.rowHeaderTextCommentDecription = rowHeaderTextCommentDecription;
    this.rowHeaderTextCommentTitle = rowHeaderTextCommentTitle;
    this.rowHeaderTextFollowers = rowHeaderTextFollowers;
    this.rowHeaderTextFollowersTitle = rowHeaderTextFollowersTitle;
    this.rowHeaderTextLikes = rowHeaderTextLikes;
    this.rowHeaderTextLikesTitle = rowHeaderTextLikesTitle;
    this.rowHeaderTextName = rowHeaderTextName;
    this.rowHeaderTextUsername = rowHeaderTextUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root while attach stays false. This keeps the root
    // unattached until the choice below.
    View root = inflater.inflate(R.layout.row_header_instagram, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or addView throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderInstagramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id in the shared variable, so a break at any step leaves that
      // step's id for the failure message.
      id = R.id.row_header_img_profile;
      ImageView rowHeaderImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderImgProfile == null) {
        break missingId;
      }

      id = R.id.row_header_layout_followers;
      // The generic lookup result is assigned to a LinearLayout local, so a view with this id but
      // another class causes a ClassCastException here rather than the missing-id path.
      LinearLayout rowHeaderLayoutFollowers = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderLayoutFollowers == null) {
        break missingId;
      }

      id = R.id.row_header_layout_followers_title;
      LinearLayout rowHeaderLayoutFollowersTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderLayoutFollowersTitle == null) {
        break missingId;
      }

      id = R.id.row_header_text_comment;
      TextView rowHeaderTextComment = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderTextComment == null) {
        break missingId;
      }

      // The field keeps the id's spelling, so renaming either side alone breaks the lookup or the
      // field name.
      id = R.id.row_header_text_comment_decription;
      TextView rowHeaderTextCommentDecription = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderTextCommentDecription == null) {
        break missingId;
      }

      id = R.id.row_header_text_comment_title;
      TextView rowHeaderTextCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderTextCommentTitle == null) {
        break missingId;
      }

      id = R.id.row_header_text_followers;
      TextView rowHeaderTextFollowers = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderTextFollowers == null) {
        break missingId;
      }

      id = R.id.row_header_text_followers_title;
      TextView rowHeaderTextFollowersTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderTextFollowersTitle == null) {
        break missingId;
      }

      id = R.id.row_header_text_likes;
      TextView rowHeaderTextLikes = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderTextLikes == null) {
        break missingId;
      }

      id = R.id.row_header_text_likes_title;
      TextView rowHeaderTextLikesTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderTextLikesTitle == null) {
        break missingId;
      }

      id = R.id.row_header_text_name;
      TextView rowHeaderTextName = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderTextName == null) {
        break missingId;
      }

      // The lookup order decides what is reported: if the name and username views are both absent,
      // the message names row_header_text_name, because that check runs first.
      id = R.id.row_header_text_username;
      TextView rowHeaderTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (rowHeaderTextUsername == null) {
        break missingId;
      }

      // rootView is cast only here, after all twelve lookups, so a root that is not a
      // RelativeLayout fails late with a ClassCastException.
      return new RowHeaderInstagramBinding((RelativeLayout) rootView, rowHeaderImgProfile,
          rowHeaderLayoutFollowers, rowHeaderLayoutFollowersTitle, rowHeaderTextComment,
          rowHeaderTextCommentDecription, rowHeaderTextCommentTitle, rowHeaderTextFollowers,
          rowHeaderTextFollowersTitle, rowHeaderTextLikes, rowHeaderTextLikesTitle,
          rowHeaderTextName, rowHeaderTextUsername);
    }
    // The message carries the full resource name. For example,
    // com.fenrora.narratrsv2:id/row_header_text_username is reported when only the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a ClassCastException or another
    // type. A caller that wants to recover from a bad layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
