/*
 * Binds one post-row layout whose root is a RelativeLayout and hands out eleven of its children,
 * including a user image and user-name text, as final fields. inflate creates the layout without
 * attaching it, attaches it by hand if asked, and passes the root to bind. bind resolves every
 * child id in a fixed sequence and stops at the first one absent from the tree. A missing id is
 * turned into a readable resource name in the exception message. A successful bind produces an
 * immutable holder whose only state is these references, with the root reachable through getRoot.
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
import androidx.viewpager.widget.ViewPager;

import com.fenrora.narratrsv2.R;
import com.rd.PageIndicatorView;

public final class RowPostsNormalBinding implements ViewBinding {
  /**
   * The root stays private; getRoot exposes it with the RelativeLayout type, so callers need no
   * cast to add it to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public child reference is final and non-null on any built instance, because bind refuses
   * to construct one unless all eleven lookups succeed.
   */
  @NonNull
  public final ImageView rowPostNormalImgUser;

  @NonNull
  public final TextView rowPostNormalTextDate;

  @NonNull
  public final TextView rowPostNormalTextDescription;

  @NonNull
  public final TextView rowPostNormalTextNameUser;

  @NonNull
  public final TextView rowPostNormalTextStatus;

  @NonNull
  public final TextView rowPostNormalTextTeamComment;

  @NonNull
  public final TextView rowPostNormalTextTitleTeamComment;

  @NonNull
  public final ImageView rowPostsNormalImgHeaderPost;

  @NonNull
  public final ImageView rowPostsNormalImgIconPlay;

  @NonNull
  public final PageIndicatorView rowPostsNormalPagerIndicatorView;

  @NonNull
  public final ViewPager rowPostsNormalViewPagerHeaderPost;

  /**
   * The constructor is reachable only from bind, which guarantees that the layout root and each
   * view argument have already been found.
   */
  private RowPostsNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rowPostNormalImgUser, @NonNull TextView rowPostNormalTextDate,
      @NonNull TextView rowPostNormalTextDescription, @NonNull TextView rowPostNormalTextNameUser,
      @NonNull TextView rowPostNormalTextStatus, @NonNull TextView rowPostNormalTextTeamComment,
      @NonNull TextView rowPostNormalTextTitleTeamComment,
      @NonNull ImageView rowPostsNormalImgHeaderPost, @NonNull ImageView rowPostsNormalImgIconPlay,
      @NonNull PageIndicatorView rowPostsNormalPagerIndicatorView,
      @NonNull ViewPager rowPostsNormalViewPagerHeaderPost) {
    this.rootView = rootView;
    this.rowPostNormalImgUser = rowPostNormalImgUser;
    this.rowPostNormalTextDate = rowPostNormalTextDate;
    this.rowPostNormalTextDescription = rowPostNormalTextDescription;
    this.rowPostNormalTextNameUser = rowPostNormalTextNameUser;
    this.rowPostNormalTextStatus = rowPostNormalTextStatus;
    this.rowPostNormalTextTeamComment = rowPostNormalTextTeamComment;
    this.rowPostNormalTextTitleTeamComment = rowPostNormalTextTitleTeamComment;
    this.rowPostsNormalImgHeaderPost = rowPostsNormalImgHeaderPost;
    this.rowPostsNormalImgIconPlay = rowPostsNormalImgIconPlay;
    this.rowPostsNormalPagerIndicatorView = rowPostsNormalPagerIndicatorView;
    this.rowPostsNormalViewPagerHeaderPost = rowPostsNormalViewPagerHeaderPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout params and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. The optional parent
    // still supplies layout params, and attaching is left to the explicit addView that follows.
    View root = inflater.inflate(R.layout.row_posts_normal, parent, false);
    // A true attachToParent with a null parent fails at this addView call with
    // NullPointerException, so the two arguments must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostsNormalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order, and id always holds the one being tried. If the user
      // image and date are present but the description is absent, the block exits with id set to
      // row_post_normal_text_description, and the earlier finds are discarded.
      id = R.id.row_post_normal_img_user;
      ImageView rowPostNormalImgUser = ViewBindings.findChildViewById(rootView, id);
      if (rowPostNormalImgUser == null) {
        break missingId;
      }

      id = R.id.row_post_normal_text_date;
      TextView rowPostNormalTextDate = ViewBindings.findChildViewById(rootView, id);
      if (rowPostNormalTextDate == null) {
        break missingId;
      }

      id = R.id.row_post_normal_text_description;
      TextView rowPostNormalTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (rowPostNormalTextDescription == null) {
        break missingId;
      }

      id = R.id.row_post_normal_text_name_user;
      TextView rowPostNormalTextNameUser = ViewBindings.findChildViewById(rootView, id);
      if (rowPostNormalTextNameUser == null) {
        break missingId;
      }

      id = R.id.row_post_normal_text_status;
      TextView rowPostNormalTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (rowPostNormalTextStatus == null) {
        break missingId;
      }

      id = R.id.row_post_normal_text_team_comment;
      TextView rowPostNormalTextTeamComment = ViewBindings.findChildViewById(rootView, id);
      if (rowPostNormalTextTeamComment == null) {
        break missingId;
      }

      id = R.id.row_post_normal_text_title_team_comment;
      TextView rowPostNormalTextTitleTeamComment = ViewBindings.findChildViewById(rootView, id);
      if (rowPostNormalTextTitleTeamComment == null) {
        break missingId;
      }

      id = R.id.row_posts_normal_img_header_post;
      ImageView rowPostsNormalImgHeaderPost = ViewBindings.findChildViewById(rootView, id);
      if (rowPostsNormalImgHeaderPost == null) {
        break missingId;
      }

      id = R.id.row_posts_normal_img_icon_play;
      ImageView rowPostsNormalImgIconPlay = ViewBindings.findChildViewById(rootView, id);
      if (rowPostsNormalImgIconPlay == null) {
        break missingId;
      }

      id = R.id.row_posts_normal_pager_indicator_view;
      // A view found under this id but of another class fails the implicit cast from the generic
      // return with ClassCastException, not with the missing-view message.
      PageIndicatorView rowPostsNormalPagerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (rowPostsNormalPagerIndicatorView == null) {
        break missingId;
      }

      id = R.id.row_posts_normal_view_pager_header_post;
      ViewPager rowPostsNormalViewPagerHeaderPost = ViewBindings.findChildViewById(rootView, id);
      if (rowPostsNormalViewPagerHeaderPost == null) {
        break missingId;
      }

      // Every child has been found by this point. The root is cast to RelativeLayout, which throws
      // ClassCastException if the layout's top view is of another class.
      return new RowPostsNormalBinding((RelativeLayout) rootView, rowPostNormalImgUser,
          rowPostNormalTextDate, rowPostNormalTextDescription, rowPostNormalTextNameUser,
          rowPostNormalTextStatus, rowPostNormalTextTeamComment, rowPostNormalTextTitleTeamComment,
          rowPostsNormalImgHeaderPost, rowPostsNormalImgIconPlay, rowPostsNormalPagerIndicatorView,
          rowPostsNormalViewPagerHeaderPost);
    }
    // Resources translate the numeric id into its package:type/entry name for the message. This is
    // reached only after a break, so id always names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so code handling binding errors must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
