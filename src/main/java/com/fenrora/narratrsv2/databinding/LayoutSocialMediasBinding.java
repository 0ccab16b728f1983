/*
 * Binds the social-media panel layout: a RelativeLayout root holding a horizontal scroller, a
 * LinearLayout, a title, a close button, and four parallel groups of views, one for each platform
 * suffix in the field names. Each group has a RelativeLayout container, a RoundedImageView icon, a
 * username TextView, and two ImageViews, one named for a confirm mark and one for its background.
 * The inflate overloads inflate the layout and delegate to bind. bind resolves all twenty-four
 * children by id and either returns a binding with every field filled or throws at the first
 * missing id, so no field of a constructed instance is null.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.utils.roundedimage.RoundedImageView;

public final class LayoutSocialMediasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind looks this view up first, so a layout without it is reported before any other missing
   * view.
   */
  @NonNull
  public final HorizontalScrollView landingHorizontalScrollSocialMedias;

  /**
   * The four background fields share one suffix order with every other group: Facebook, Instagram,
   * Tiktok, Youtube. Keeping that order consistent makes the constructor call at the end of bind
   * easy to check.
   */
  @NonNull
  public final ImageView landingImgConfirmBackgroundFacebook;

  @NonNull
  public final ImageView landingImgConfirmBackgroundInstagram;

  @NonNull
  public final ImageView landingImgConfirmBackgroundTiktok;

  @NonNull
  public final ImageView landingImgConfirmBackgroundYoutube;

  /**
   * Confirm images are separate views from their backgrounds above, so changing one does not touch
   * the other.
   */
  @NonNull
  public final ImageView landingImgConfirmFacebook;

  @NonNull
  public final ImageView landingImgConfirmInstagram;

  @NonNull
  public final ImageView landingImgConfirmTiktok;

  @NonNull
  public final ImageView landingImgConfirmYoutube;

  /**
   * Icons are declared with the project's RoundedImageView type. The layout must put that class,
   * or a subclass of it, at each icon id, because the lookup result is cast on assignment.
   */
  @NonNull
  public final RoundedImageView landingImgIconFacebook;

  @NonNull
  public final RoundedImageView landingImgIconInstagram;

  @NonNull
  public final RoundedImageView landingImgIconTiktok;

  @NonNull
  public final RoundedImageView landingImgIconYoutube;

  /**
   * A LinearLayout child distinct from the root RelativeLayout. Where it sits in the tree is
   * decided by the layout resource, not by this class.
   */
  @NonNull
  public final LinearLayout landingLayoutSocialMedias;

  /**
   * One RelativeLayout per suffix, looked up independently of the icon, text and images that share
   * the suffix. bind does not check that those views are nested inside it.
   */
  @NonNull
  public final RelativeLayout landingLayoutSocialMediasFacebook;

  @NonNull
  public final RelativeLayout landingLayoutSocialMediasInstagram;

  @NonNull
  public final RelativeLayout landingLayoutSocialMediasTiktok;

  @NonNull
  public final RelativeLayout landingLayoutSocialMediasYoutube;

  /**
   * The single title view for the panel; unlike the username fields it has no per-suffix
   * counterpart.
   */
  @NonNull
  public final TextView landingTextTitleSocialMedia;

  /**
   * Username texts come fourth in each group's order of lookup in bind, after the containers and
   * the title.
   */
  @NonNull
  public final TextView landingTextUsernameFacebook;

  @NonNull
  public final TextView landingTextUsernameInstagram;

  @NonNull
  public final TextView landingTextUsernameTiktok;

  @NonNull
  public final TextView landingTextUsernameYoutube;

  /**
   * Looked up last of all, so a layout missing only this button still runs every other lookup
   * before failing.
   */
  @NonNull
  public final ImageButton socialMediasImgButtonClose;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check.
   * Parameter order must match the argument list in the call at the end of bind; swapping two
   * views of the same type would compile but bind the wrong view.
   */
  private LayoutSocialMediasBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView landingHorizontalScrollSocialMedias,
      @NonNull ImageView landingImgConfirmBackgroundFacebook,
      @NonNull ImageView landingImgConfirmBackgroundInstagram,
      @NonNull ImageView landingImgConfirmBackgroundTiktok,
      @NonNull ImageView landingImgConfirmBackgroundYoutube,
      @NonNull ImageView landingImgConfirmFacebook, @NonNull ImageView landingImgConfirmInstagram,
      @NonNull ImageView landingImgConfirmTiktok, @NonNull ImageView landingImgConfirmYoutube,
      @NonNull RoundedImageView landingImgIconFacebook,
      @NonNull RoundedImageView landingImgIconInstagram,
      @NonNull RoundedImageView landingImgIconTiktok,
      @NonNull RoundedImageView landingImgIconYoutube,
      @NonNull LinearLayout landingLayoutSocialMedias,
      @NonNull RelativeLayout landingLayoutSocialMediasFacebook,
      @NonNull RelativeLayout landingLayoutSocialMediasInstagram,
      @NonNull RelativeLayout landingLayoutSocialMediasTiktok,
      @NonNull RelativeLayout landingLayoutSocialMediasYoutube,
      @NonNull TextView landingTextTitleSocialMedia, @NonNull TextView landingTextUsernameFacebook,
      @NonNull TextView landingTextUsernameInstagram,
      @NonNull TextView landingTextUsernameTiktok, @NonNull TextView landingTextUsernameYoutube,
      @NonNull ImageButton socialMediasImgButtonClose) {
    this.rootView = rootView;
    this.landingHorizontalScrollSocialMedias = landingHorizontalScrollSocialMedias;
    this.landingImgConfirmBackgroundFacebook = landingImgConfirmBackgroundFacebook;
    this.landingImgConfirmBackgroundInstagram = landingImgConfirmBackgroundInstagram;
    this.landingImgConfirmBackgroundTiktok = landingImgConfirmBackgroundTiktok;
    this.landingImgConfirmBackgroundYoutube = landingImgConfirmBackgroundYoutube;
    this.landingImgConfirmFacebook = landingImgConfirmFacebook;
    this.landingImgConfirmInstagram = landingImgConfirmInstagram;
    this.landingImgConfirmTiktok = landingImgConfirmTiktok;
    this.landingImgConfirmYoutube = landingImgConfirmYoutube;
    this.landingImgIconFacebook = landingImgIconFacebook;
    this.landingImgIconInstagram = landingImgIconInstagram;
    this.landingImgIconTiktok = landingImgIconTiktok;
    this.landingImgIconYoutube = landingImgIconYoutube;
    this.landingLayoutSocialMedias = landingLayoutSocialMedias;
    this.landingLayoutSocialMediasFacebook = landingLayoutSocialMediasFacebook;
    this.landingLayoutSocialMediasInstagram = landingLayoutSocialMediasInstagram;
    this.landingLayoutSocialMediasTiktok = landingLayoutSocialMediasTiktok;
    this.landingLayoutSocialMediasYoutube = landingLayoutSocialMediasYoutube;
    this.landingTextTitleSocialMedia = landingTextTitleSocialMedia;
    this.landingTextUsernameFacebook = landingTextUsernameFacebook;
    this.landingTextUsernameInstagram = landingTextUsernameInstagram;
    this.landingTextUsernameTiktok = landingTextUsernameTiktok;
    this.landingTextUsernameYoutube = landingTextUsernameYoutube;
    this.socialMediasImgButtonClose = socialMediasImgButtonClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialMediasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialMediasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually below means the view is added to the parent at most
    // once. A non-null parent here only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_social_medias, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialMediasBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup. That is what lets the code after the
      // block name whichever view was missing when a break leaves it.
      id = R.id.landing_horizontal_scroll_social_medias;
      HorizontalScrollView landingHorizontalScrollSocialMedias = ViewBindings.findChildViewById(rootView, id);
      if (landingHorizontalScrollSocialMedias == null) {
        break missingId;
      }

      // A missing background ends the block at once, so the confirm, icon and later lookups never
      // run for that layout.
      id = R.id.landing_img_confirm_background_facebook;
      ImageView landingImgConfirmBackgroundFacebook = ViewBindings.findChildViewById(rootView, id);
      if (landingImgConfirmBackgroundFacebook == null) {
        break missingId;
      }

      id = R.id.landing_img_confirm_background_instagram;
      ImageView landingImgConfirmBackgroundInstagram = ViewBindings.findChildViewById(rootView, id);
      if (landingImgConfirmBackgroundInstagram == null) {
        break missingId;
      }

      id = R.id.landing_img_confirm_background_tiktok;
      ImageView landingImgConfirmBackgroundTiktok = ViewBindings.findChildViewById(rootView, id);
      if (landingImgConfirmBackgroundTiktok == null) {
        break missingId;
      }

      id = R.id.landing_img_confirm_background_youtube;
      ImageView landingImgConfirmBackgroundYoutube = ViewBindings.findChildViewById(rootView, id);
      if (landingImgConfirmBackgroundYoutube == null) {
        break missingId;
      }

      // The confirm images are looked up only after all four backgrounds exist.
      id = R.id.landing_img_confirm_facebook;
      ImageView landingImgConfirmFacebook = ViewBindings.findChildViewById(rootView, id);
      if (landingImgConfirmFacebook == null) {
        break missingId;
      }

      id = R.id.landing_img_confirm_instagram;
      ImageView landingImgConfirmInstagram = ViewBindings.findChildViewById(rootView, id);
      if (landingImgConfirmInstagram == null) {
        break missingId;
      }

      id = R.id.landing_img_confirm_tiktok;
      ImageView landingImgConfirmTiktok = ViewBindings.findChildViewById(rootView, id);
      if (landingImgConfirmTiktok == null) {
        break missingId;
      }

      id = R.id.landing_img_confirm_youtube;
      ImageView landingImgConfirmYoutube = ViewBindings.findChildViewById(rootView, id);
      if (landingImgConfirmYoutube == null) {
        break missingId;
      }

      // The result is assigned to RoundedImageView, so a view of another class at this id throws
      // ClassCastException instead of reaching the break.
      id = R.id.landing_img_icon_facebook;
      RoundedImageView landingImgIconFacebook = ViewBindings.findChildViewById(rootView, id);
      if (landingImgIconFacebook == null) {
        break missingId;
      }

      id = R.id.landing_img_icon_instagram;
      RoundedImageView landingImgIconInstagram = ViewBindings.findChildViewById(rootView, id);
      if (landingImgIconInstagram == null) {
        break missingId;
      }

      id = R.id.landing_img_icon_tiktok;
      RoundedImageView landingImgIconTiktok = ViewBindings.findChildViewById(rootView, id);
      if (landingImgIconTiktok == null) {
        break missingId;
      }

      id = R.id.landing_img_icon_youtube;
      RoundedImageView landingImgIconYoutube = ViewBindings.findChildViewById(rootView, id);
      if (landingImgIconYoutube == null) {
        break missingId;
      }

      // The LinearLayout is looked up before the per-suffix containers, and the containers' order
      // below follows the same suffix order as the icons.
      id = R.id.landing_layout_social_medias;
      LinearLayout landingLayoutSocialMedias = ViewBindings.findChildViewById(rootView, id);
      if (landingLayoutSocialMedias == null) {
        break missingId;
      }

      id = R.id.landing_layout_social_medias_facebook;
      RelativeLayout landingLayoutSocialMediasFacebook = ViewBindings.findChildViewById(rootView, id);
      if (landingLayoutSocialMediasFacebook == null) {
        break missingId;
      }

      id = R.id.landing_layout_social_medias_instagram;
      RelativeLayout landingLayoutSocialMediasInstagram = ViewBindings.findChildViewById(rootView, id);
      if (landingLayoutSocialMediasInstagram == null) {
        break missingId;
      }

      id = R.id.landing_layout_social_medias_tiktok;
      RelativeLayout landingLayoutSocialMediasTiktok = ViewBindings.findChildViewById(rootView, id);
      if (landingLayoutSocialMediasTiktok == null) {
        break missingId;
      }

      id = R.id.landing_layout_social_medias_youtube;
      RelativeLayout landingLayoutSocialMediasYoutube = ViewBindings.findChildViewById(rootView, id);
      if (landingLayoutSocialMediasYoutube == null) {
        break missingId;
      }

      // Only one title lookup sits between the containers and the usernames, so a missing title
      // reports this id before any username id.
      id = R.id.landing_text_title_social_media;
      TextView landingTextTitleSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (landingTextTitleSocialMedia == null) {
        break missingId;
      }

      // The usernames follow the same suffix order, and each still needs its own null check,
      // because one missing text must stop the whole bind.
      id = R.id.landing_text_username_facebook;
      TextView landingTextUsernameFacebook = ViewBindings.findChildViewById(rootView, id);
      if (landingTextUsernameFacebook == null) {
        break missingId;
      }

      id = R.id.landing_text_username_instagram;
      TextView landingTextUsernameInstagram = ViewBindings.findChildViewById(rootView, id);
      if (landingTextUsernameInstagram == null) {
        break missingId;
      }

      id = R.id.landing_text_username_tiktok;
      TextView landingTextUsernameTiktok = ViewBindings.findChildViewById(rootView, id);
      if (landingTextUsernameTiktok == null) {
        break missingId;
      }

      id = R.id.landing_text_username_youtube;
      TextView landingTextUsernameYoutube = ViewBindings.findChildViewById(rootView, id);
      if (landingTextUsernameYoutube == null) {
        break missingId;
      }

      // The final lookup; once it passes, every local passed to the constructor below is non-null.
      id = R.id.social_medias_img_button_close;
      ImageButton socialMediasImgButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (socialMediasImgButtonClose == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast requires the root to be a
      // RelativeLayout, or ClassCastException is thrown.
      return new LayoutSocialMediasBinding((RelativeLayout) rootView,
          landingHorizontalScrollSocialMedias, landingImgConfirmBackgroundFacebook,
          landingImgConfirmBackgroundInstagram, landingImgConfirmBackgroundTiktok,
          landingImgConfirmBackgroundYoutube, landingImgConfirmFacebook, landingImgConfirmInstagram,
          landingImgConfirmTiktok, landingImgConfirmYoutube, landingImgIconFacebook,
          landingImgIconInstagram, landingImgIconTiktok, landingImgIconYoutube,
          landingLayoutSocialMedias, landingLayoutSocialMediasFacebook,
          landingLayoutSocialMediasInstagram, landingLayoutSocialMediasTiktok,
          landingLayoutSocialMediasYoutube, landingTextTitleSocialMedia,
          landingTextUsernameFacebook, landingTextUsernameInstagram, landingTextUsernameTiktok,
          landingTextUsernameYoutube, socialMediasImgButtonClose);
    }
    // Example: if every view through landingTextTitleSocialMedia is found but the first username
    // text is not, id holds R.id.landing_text_username_facebook, and the message ends with that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
