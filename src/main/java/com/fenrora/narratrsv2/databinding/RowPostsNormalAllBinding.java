/*
 * Binds one normal post row under a RelativeLayout root. Its children are date, description,
 * campaign name, status, team comment and team comment title text views, a header image, a play
 * icon image, a page indicator and a header ViewPager. The inflate overloads build the tree from
 * the row_posts_normal_all layout and pass it to bind. bind checks the ten children in field order
 * and creates the instance only when all are found. A missing child ends bind with a
 * NullPointerException naming its id; the fields are final and set once by the private
 * constructor.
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

public final class RowPostsNormalAllBinding implements ViewBinding {
  /**
   * Private, reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowPostNormalTextDate;

  @NonNull
  public final TextView rowPostNormalTextDescription;

  @NonNull
  public final TextView rowPostNormalTextNameCampaign;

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
   * Only bind calls this, with views it has already found, so no field is null.
   */
  private RowPostsNormalAllBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rowPostNormalTextDate, @NonNull TextView rowPostNormalTextDescription,
      @NonNull TextView rowPostNormalTextNameCampaign, @NonNull TextView rowPostNormalTextStatus,
      @NonNull TextView rowPostNormalTextTeamComment,
      @NonNull TextView rowPostNormalTextTitleTeamComment,
      @NonNull ImageView rowPostsNormalImgHeaderPost,
      @NonNull ImageView rowPostsNormalImgIconPlay,
      @NonNull PageIndicatorView rowPostsNormalPagerIndicatorView,
      @NonNull ViewPager rowPostsNormalViewPagerHeaderPost) {
    this.rootView = rootView;
    this.rowPostNormalTextDate = rowPostNormalTextDate;
    this.rowPostNormalTextDescription = rowPostNormalTextDescription;
    this.rowPostNormalTextNameCampaign = rowPostNormalTextNameCampaign;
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
  public static RowPostsNormalAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no XML layout parameters and the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostsNormalAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the row root rather than the parent,
    // while the parent still lets the root's XML layout parameters be generated.
    View root = inflater.inflate(R.layout.row_posts_normal_all, parent, false);
    // A true attachToParent needs a non-null parent; the view is added by hand so bind still
    // receives the row root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostsNormalAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Order follows the ids sorted by name, and the row_post_normal ids sort before the
      // row_posts_normal ones because an underscore sorts before s. So a layout missing both the
      // date text and the play icon reports the date text id.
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

      id = R.id.row_post_normal_text_name_campaign;
      TextView rowPostNormalTextNameCampaign = ViewBindings.findChildViewById(rootView, id);
      if (rowPostNormalTextNameCampaign == null) {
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

      // Both paging views are required; a layout with the pager but not its indicator fails here,
      // before the pager is ever checked.
      id = R.id.row_posts_normal_pager_indicator_view;
      PageIndicatorView rowPostsNormalPagerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (rowPostsNormalPagerIndicatorView == null) {
        break missingId;
      }

      id = R.id.row_posts_normal_view_pager_header_post;
      ViewPager rowPostsNormalViewPagerHeaderPost = ViewBindings.findChildViewById(rootView, id);
      if (rowPostsNormalViewPagerHeaderPost == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a root of another type then throws
      // ClassCastException rather than the missing-view error.
      return new RowPostsNormalAllBinding((RelativeLayout) rootView,
          rowPostNormalTextDate, rowPostNormalTextDescription, rowPostNormalTextNameCampaign,
          rowPostNormalTextStatus, rowPostNormalTextTeamComment, rowPostNormalTextTitleTeamComment,
          rowPostsNormalImgHeaderPost, rowPostsNormalImgIconPlay, rowPostsNormalPagerIndicatorView,
          rowPostsNormalViewPagerHeaderPost);
    }
    // The id is reported by resource name in package:type/entry form, for example
    // com.fenrora.narratrsv2:id/row_post_normal_text_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
