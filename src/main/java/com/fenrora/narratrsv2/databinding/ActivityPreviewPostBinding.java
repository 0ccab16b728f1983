/*
 * Maps sixteen views of the activity_preview_post layout onto typed final fields: containers, a
 * card, an image carousel, a ViewPager with a page indicator, a nested navigation-bar binding,
 * seven text views and an ActionProcessButton. The inflate overloads create the tree and pass its
 * root to bind. bind looks up every id in alphabetical order. It wraps the included navigation bar
 * as soon as the bar is found, and throws with the first missing id's name if any lookup fails.
 * Only bind calls the private constructor, so every field of a returned instance is non-null.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dd.processbutton.iml.ActionProcessButton;
import com.fenrora.narratrsv2.R;
import com.rd.PageIndicatorView;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public final class ActivityPreviewPostBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; this is the outer element, distinct from
   * previewPostMainLayout, which has its own id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView previewPostCardPreview;

  @NonNull
  public final ImageCarousel previewPostImgCarousel;

  @NonNull
  public final RelativeLayout previewPostLayoutViewPager;

  /**
   * A RelativeLayout found by its own id under the root, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout previewPostMainLayout;

  /**
   * Holds the nested binding for the included bar rather than the view itself, so the bar's
   * children are reached through this object.
   */
  @NonNull
  public final AppNavBarInsideBinding previewPostNavBar;

  /**
   * Paired in the same layout with previewPostViewPagerHeaderPosts; this class only holds the two
   * references and does not connect them.
   */
  @NonNull
  public final PageIndicatorView previewPostPagerIndicatorView;

  @NonNull
  public final RelativeLayout previewPostPreviewLayoutMedias;

  @NonNull
  public final TextView previewPostPreviewTextDescriptionPost;

  @NonNull
  public final TextView previewPostPreviewTextHashtagsPost;

  @NonNull
  public final TextView previewPostPreviewTextTitlePost;

  @NonNull
  public final TextView previewPostTextTitleStatus;

  @NonNull
  public final TextView previewPostTextTitleTeamComment;

  @NonNull
  public final TextView previewPostTextValueStatus;

  @NonNull
  public final TextView previewPostTextValueTeamComment;

  /**
   * Typed as the androidx ViewPager, so the element under this id must be that class or a subclass
   * of it.
   */
  @NonNull
  public final ViewPager previewPostViewPagerHeaderPosts;

  /**
   * The field name carries the plural prefix because it mirrors the id
   * preview_posts_button_modify_post.
   */
  @NonNull
  public final ActionProcessButton previewPostsButtonModifyPost;

  /**
   * Private; bind is the only caller and passes the nested navigation-bar binding, not the raw
   * view, in fifth position.
   */
  private ActivityPreviewPostBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView previewPostCardPreview, @NonNull ImageCarousel previewPostImgCarousel,
      @NonNull RelativeLayout previewPostLayoutViewPager,
      @NonNull RelativeLayout previewPostMainLayout,
      @NonNull AppNavBarInsideBinding previewPostNavBar,
      @NonNull PageIndicatorView previewPostPagerIndicatorView,
      @NonNull RelativeLayout previewPostPreviewLayoutMedias,
      @NonNull TextView previewPostPreviewTextDescriptionPost,
      @NonNull TextView previewPostPreviewTextHashtagsPost,
      @NonNull TextView previewPostPreviewTextTitlePost,
      @NonNull TextView previewPostTextTitleStatus,
      @NonNull TextView previewPostTextTitleTeamComment,
      @NonNull TextView previewPostTextValueStatus,
      @NonNull TextView previewPostTextValueTeamComment,
      @NonNull ViewPager previewPostViewPagerHeaderPosts,
      @NonNull ActionProcessButton previewPostsButtonModifyPost) {
    this.rootView = rootView;
    this.previewPostCardPreview = previewPostCardPreview;
    this.previewPostImgCarousel = previewPostImgCarousel;
    this.previewPostLayoutViewPager = previewPostLayoutViewPager;
    this.previewPostMainLayout = previewPostMainLayout;
    this.previewPostNavBar = previewPostNavBar;
    this.previewPostPagerIndicatorView = previewPostPagerIndicatorView;
    this.previewPostPreviewLayoutMedias = previewPostPreviewLayoutMedias;
    this.previewPostPreviewTextDescriptionPost = previewPostPreviewTextDescriptionPost;
    this.previewPostPreviewTextHashtagsPost = previewPostPreviewTextHashtagsPost;
    this.previewPostPreviewTextTitlePost = previewPostPreviewTextTitlePost;
    this.previewPostTextTitleStatus = previewPostTextTitleStatus;
    this.previewPostTextTitleTeamComment = previewPostTextTitleTeamComment;
    this.previewPostTextValueStatus = previewPostTextValueStatus;
    this.previewPostTextValueTeamComment = previewPostTextValueTeamComment;
    this.previewPostViewPagerHeaderPosts = previewPostViewPagerHeaderPosts;
    this.previewPostsButtonModifyPost = previewPostsButtonModifyPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which is what bind casts;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_preview_post, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out here with id naming the missing view. Example: if
    // only preview_post_text_value_status is absent, the twelve lookups before it succeed, the
    // navigation bar is wrapped, and the last three ids are never searched.
    missingId: {
      id = R.id.preview_post_card_preview;
      // The declared type drives the generic findChildViewById, so a view with this id but of
      // another class throws ClassCastException rather than counting as missing.
      CardView previewPostCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (previewPostCardPreview == null) {
        break missingId;
      }

      id = R.id.preview_post_img_carousel;
      ImageCarousel previewPostImgCarousel = ViewBindings.findChildViewById(rootView, id);
      if (previewPostImgCarousel == null) {
        break missingId;
      }

      id = R.id.preview_post_layout_view_pager;
      RelativeLayout previewPostLayoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewPostLayoutViewPager == null) {
        break missingId;
      }

      id = R.id.preview_post_main_layout;
      RelativeLayout previewPostMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewPostMainLayout == null) {
        break missingId;
      }

      id = R.id.preview_post_nav_bar;
      // Declared as a plain View because it is only handed to the nested bind below.
      View previewPostNavBar = ViewBindings.findChildViewById(rootView, id);
      if (previewPostNavBar == null) {
        break missingId;
      }
      // Runs before the remaining eleven lookups, so anything the nested bind throws escapes
      // before any later missing id can be reported.
      AppNavBarInsideBinding binding_previewPostNavBar = AppNavBarInsideBinding.bind(previewPostNavBar);

      id = R.id.preview_post_pager_indicator_view;
      PageIndicatorView previewPostPagerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (previewPostPagerIndicatorView == null) {
        break missingId;
      }

      id = R.id.preview_post_preview_layout_medias;
      RelativeLayout previewPostPreviewLayoutMedias = ViewBindings.findChildViewById(rootView, id);
      if (previewPostPreviewLayoutMedias == null) {
        break missingId;
      }

      id = R.id.preview_post_preview_text_description_post;
      TextView previewPostPreviewTextDescriptionPost = ViewBindings.findChildViewById(rootView, id);
      if (previewPostPreviewTextDescriptionPost == null) {
        break missingId;
      }

      id = R.id.preview_post_preview_text_hashtags_post;
      TextView previewPostPreviewTextHashtagsPost = ViewBindings.findChildViewById(rootView, id);
      if (previewPostPreviewTextHashtagsPost == null) {
        break missingId;
      }

      id = R.id.preview_post_preview_text_title_post;
      TextView previewPostPreviewTextTitlePost = ViewBindings.findChildViewById(rootView, id);
      if (previewPostPreviewTextTitlePost == null) {
        break missingId;
      }

      id = R.id.preview_post_text_title_status;
      TextView previewPostTextTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (previewPostTextTitleStatus == null) {
        break missingId;
      }

      id = R.id.preview_post_text_title_team_comment;
      TextView previewPostTextTitleTeamComment = ViewBindings.findChildViewById(rootView, id);
      if (previewPostTextTitleTeamComment == null) {
        break missingId;
      }

      id = R.id.preview_post_text_value_status;
      TextView previewPostTextValueStatus = ViewBindings.findChildViewById(rootView, id);
      if (previewPostTextValueStatus == null) {
        break missingId;
      }

      id = R.id.preview_post_text_value_team_comment;
      TextView previewPostTextValueTeamComment = ViewBindings.findChildViewById(rootView, id);
      if (previewPostTextValueTeamComment == null) {
        break missingId;
      }

      id = R.id.preview_post_view_pager_header_posts;
      // Typed as ViewPager, so a view of another class under this id throws on assignment.
      ViewPager previewPostViewPagerHeaderPosts = ViewBindings.findChildViewById(rootView, id);
      if (previewPostViewPagerHeaderPosts == null) {
        break missingId;
      }

      id = R.id.preview_posts_button_modify_post;
      // This is the last check, and the id sorts after every preview_post_ id because an
      // underscore sorts before s.
      ActionProcessButton previewPostsButtonModifyPost = ViewBindings.findChildViewById(rootView, id);
      if (previewPostsButtonModifyPost == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root element throws
      // ClassCastException.
      return new ActivityPreviewPostBinding((RelativeLayout) rootView, previewPostCardPreview,
          previewPostImgCarousel, previewPostLayoutViewPager, previewPostMainLayout,
          binding_previewPostNavBar, previewPostPagerIndicatorView, previewPostPreviewLayoutMedias,
          previewPostPreviewTextDescriptionPost, previewPostPreviewTextHashtagsPost,
          previewPostPreviewTextTitlePost, previewPostTextTitleStatus,
          previewPostTextTitleTeamComment, previewPostTextValueStatus,
          previewPostTextValueTeamComment, previewPostViewPagerHeaderPosts,
          previewPostsButtonModifyPost);
    }
    // Reached only through a break, when id holds the first absent id in alphabetical order.
    String missingId = rootView.getResources().getResourceName(id);
    // Removing or renaming any of the sixteen ids makes bind fail here, with that id's full
    // resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
