/*
 * Binds one new-post card, with a CardView as root. Its children are a copy-caption button, an
 * image carousel, a media layout, a page indicator with its ViewPager header, and description,
 * hashtags, status and title text views. The inflate overloads build the tree from the
 * row_posts_new layout and pass it to bind. bind looks up each child in field order and creates
 * the binding only when all are present. The card preview field is not a child but the root
 * itself, so it and getRoot share one object.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenrora.narratrsv2.R;
import com.rd.PageIndicatorView;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public final class RowPostsNewBinding implements ViewBinding {
  /**
   * Holds the same CardView as rowPostsNewCardPreview; both are set from the one root passed to
   * bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton rowPostsNewButtonCopyCaption;

  @NonNull
  public final CardView rowPostsNewCardPreview;

  @NonNull
  public final ImageCarousel rowPostsNewImgCarousel;

  @NonNull
  public final RelativeLayout rowPostsNewLayoutMedias;

  @NonNull
  public final PageIndicatorView rowPostsNewPagerIndicatorView;

  @NonNull
  public final TextView rowPostsNewTextDescriptionPost;

  @NonNull
  public final TextView rowPostsNewTextHashtagsPost;

  @NonNull
  public final TextView rowPostsNewTextStatusPost;

  @NonNull
  public final TextView rowPostsNewTextTitlePost;

  @NonNull
  public final ViewPager rowPostsNewViewPagerHeaderPost;

  /**
   * Called only from bind once every view is in hand, so no field is null.
   */
  private RowPostsNewBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton rowPostsNewButtonCopyCaption, @NonNull CardView rowPostsNewCardPreview,
      @NonNull ImageCarousel rowPostsNewImgCarousel, @NonNull RelativeLayout rowPostsNewLayoutMedias,
      @NonNull PageIndicatorView rowPostsNewPagerIndicatorView,
      @NonNull TextView rowPostsNewTextDescriptionPost,
      @NonNull TextView rowPostsNewTextHashtagsPost, @NonNull TextView rowPostsNewTextStatusPost,
      @NonNull TextView rowPostsNewTextTitlePost, @NonNull ViewPager rowPostsNewViewPagerHeaderPost) {
    this.rootView = rootView;
    this.rowPostsNewButtonCopyCaption = rowPostsNewButtonCopyCaption;
    this.rowPostsNewCardPreview = rowPostsNewCardPreview;
    this.rowPostsNewImgCarousel = rowPostsNewImgCarousel;
    this.rowPostsNewLayoutMedias = rowPostsNewLayoutMedias;
    this.rowPostsNewPagerIndicatorView = rowPostsNewPagerIndicatorView;
    this.rowPostsNewTextDescriptionPost = rowPostsNewTextDescriptionPost;
    this.rowPostsNewTextHashtagsPost = rowPostsNewTextHashtagsPost;
    this.rowPostsNewTextStatusPost = rowPostsNewTextStatusPost;
    this.rowPostsNewTextTitlePost = rowPostsNewTextTitlePost;
    this.rowPostsNewViewPagerHeaderPost = rowPostsNewViewPagerHeaderPost;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPostsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no XML layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the row root, not the parent, comes back; a parent still lets
    // the root's XML layout parameters be generated.
    View root = inflater.inflate(R.layout.row_posts_new, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPostsNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.row_posts_new_button_copy_caption;
      AppCompatButton rowPostsNewButtonCopyCaption = ViewBindings.findChildViewById(rootView, id);
      if (rowPostsNewButtonCopyCaption == null) {
        break missingId;
      }

      // The preview is the root, not a child, so it is cast rather than looked up. This cast runs
      // after the copy-caption lookup: a root without that button reports it missing, while a root
      // with it but not a CardView throws ClassCastException here, before the remaining lookups.
      CardView rowPostsNewCardPreview = (CardView) rootView;

      id = R.id.row_posts_new_img_carousel;
      ImageCarousel rowPostsNewImgCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rowPostsNewImgCarousel == null) {
        break missingId;
      }

      id = R.id.row_posts_new_layout_medias;
      RelativeLayout rowPostsNewLayoutMedias = ViewBindings.findChildViewById(rootView, id);
      if (rowPostsNewLayoutMedias == null) {
        break missingId;
      }

      id = R.id.row_posts_new_pager_indicator_view;
      PageIndicatorView rowPostsNewPagerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (rowPostsNewPagerIndicatorView == null) {
        break missingId;
      }

      id = R.id.row_posts_new_text_description_post;
      TextView rowPostsNewTextDescriptionPost = ViewBindings.findChildViewById(rootView, id);
      if (rowPostsNewTextDescriptionPost == null) {
        break missingId;
      }

      id = R.id.row_posts_new_text_hashtags_post;
      TextView rowPostsNewTextHashtagsPost = ViewBindings.findChildViewById(rootView, id);
      if (rowPostsNewTextHashtagsPost == null) {
        break missingId;
      }

      id = R.id.row_posts_new_text_status_post;
      TextView rowPostsNewTextStatusPost = ViewBindings.findChildViewById(rootView, id);
      if (rowPostsNewTextStatusPost == null) {
        break missingId;
      }

      id = R.id.row_posts_new_text_title_post;
      TextView rowPostsNewTextTitlePost = ViewBindings.findChildViewById(rootView, id);
      if (rowPostsNewTextTitlePost == null) {
        break missingId;
      }

      // Last lookup; the page indicator was checked earlier, so a layout missing both the
      // indicator and this pager reports the indicator id.
      id = R.id.row_posts_new_view_pager_header_post;
      ViewPager rowPostsNewViewPagerHeaderPost = ViewBindings.findChildViewById(rootView, id);
      if (rowPostsNewViewPagerHeaderPost == null) {
        break missingId;
      }

      return new RowPostsNewBinding((CardView) rootView, rowPostsNewButtonCopyCaption,
          rowPostsNewCardPreview, rowPostsNewImgCarousel, rowPostsNewLayoutMedias,
          rowPostsNewPagerIndicatorView, rowPostsNewTextDescriptionPost,
          rowPostsNewTextHashtagsPost, rowPostsNewTextStatusPost, rowPostsNewTextTitlePost,
          rowPostsNewViewPagerHeaderPost);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
