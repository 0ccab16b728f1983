/*
 * Wraps the view tree of R.layout.activity_facture in an object that exposes 22 of its views
 * through public final fields, one of them as a nested AppNavBarInsideBinding. Both inflate
 * overloads end in bind, which looks each id up in a fixed order inside the labeled block
 * missingId. The first lookup that returns null breaks out of the block and becomes a
 * NullPointerException naming that resource. The private constructor runs only once all 22 lookups
 * have succeeded.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.utils.roundedimage.RoundedImageView;

public final class ActivityFactureBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the given view to that type; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from the view that bind found under R.id.add_post_img_shadow, and
   * never reassigned. Every other view field works the same way.
   */
  @NonNull
  public final RoundedImageView addPostImgShadow;

  @NonNull
  public final RoundedImageView addPostImgThumbnailMedia;

  @NonNull
  public final RelativeLayout addPostLayoutMainFile;

  @NonNull
  public final TextView addPostTextTypeFile;

  /**
   * This is a binding rather than a view. bind finds the included sub-layout by id as a plain View
   * and wraps it with AppNavBarInsideBinding.bind, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final AppNavBarInsideBinding factureAppNavBarInside;

  @NonNull
  public final Button factureButtonAddReceipt;

  @NonNull
  public final Button factureButtonSend;

  /**
   * The generic lookup result is cast to TextInputEditText at the assignment in bind, so a
   * different widget class under this id fails there with ClassCastException.
   */
  @NonNull
  public final TextInputEditText factureEditTextAmount;

  @NonNull
  public final TextInputEditText factureEditTextContent;

  @NonNull
  public final ImageView factureImgPlayMedia;

  @NonNull
  public final ImageView factureImgSepTitleAmount;

  @NonNull
  public final ImageView factureImgSepTitleCampaign;

  @NonNull
  public final ImageView factureImgSepTitleReceipt;

  @NonNull
  public final RelativeLayout factureLayoutAmount;

  @NonNull
  public final RelativeLayout factureLayoutCampaign;

  @NonNull
  public final RelativeLayout factureLayoutChooseFile;

  @NonNull
  public final ScrollView factureScrollview;

  @NonNull
  public final Spinner factureSpinnerCampaigns;

  @NonNull
  public final TextView factureTextChooseMedia;

  @NonNull
  public final TextView factureTextTitleAmount;

  @NonNull
  public final TextView factureTextTitleCampaign;

  @NonNull
  public final TextView factureTextTitleReceipt;

  /**
   * Private, so instances come only from bind. It copies its arguments into the fields without any
   * checks of its own.
   */
  private ActivityFactureBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView addPostImgShadow,
      @NonNull RoundedImageView addPostImgThumbnailMedia,
      @NonNull RelativeLayout addPostLayoutMainFile, @NonNull TextView addPostTextTypeFile,
      @NonNull AppNavBarInsideBinding factureAppNavBarInside,
      @NonNull Button factureButtonAddReceipt, @NonNull Button factureButtonSend,
      @NonNull TextInputEditText factureEditTextAmount,
      @NonNull TextInputEditText factureEditTextContent, @NonNull ImageView factureImgPlayMedia,
      @NonNull ImageView factureImgSepTitleAmount, @NonNull ImageView factureImgSepTitleCampaign,
      @NonNull ImageView factureImgSepTitleReceipt, @NonNull RelativeLayout factureLayoutAmount,
      @NonNull RelativeLayout factureLayoutCampaign,
      @NonNull RelativeLayout factureLayoutChooseFile, @NonNull ScrollView factureScrollview,
      @NonNull Spinner factureSpinnerCampaigns, @NonNull TextView factureTextChooseMedia,
      @NonNull TextView factureTextTitleAmount, @NonNull TextView factureTextTitleCampaign,
      @NonNull TextView factureTextTitleReceipt) {
    this.rootView = rootView;
    this.addPostImgShadow = addPostImgShadow;
    this.addPostImgThumbnailMedia = addPostImgThumbnailMedia;
    this.addPostLayoutMainFile = addPostLayoutMainFile;
    this.addPostTextTypeFile = addPostTextTypeFile;
    this.factureAppNavBarInside = factureAppNavBarInside;
    this.factureButtonAddReceipt = factureButtonAddReceipt;
    this.factureButtonSend = factureButtonSend;
    this.factureEditTextAmount = factureEditTextAmount;
    this.factureEditTextContent = factureEditTextContent;
    this.factureImgPlayMedia = factureImgPlayMedia;
    this.factureImgSepTitleAmount = factureImgSepTitleAmount;
    this.factureImgSepTitleCampaign = factureImgSepTitleCampaign;
    this.factureImgSepTitleReceipt = factureImgSepTitleReceipt;
    this.factureLayoutAmount = factureLayoutAmount;
    this.factureLayoutCampaign = factureLayoutCampaign;
    this.factureLayoutChooseFile = factureLayoutChooseFile;
    this.factureScrollview = factureScrollview;
    this.factureSpinnerCampaigns = factureSpinnerCampaigns;
    this.factureTextChooseMedia = factureTextChooseMedia;
    this.factureTextTitleAmount = factureTextTitleAmount;
    this.factureTextTitleCampaign = factureTextTitleCampaign;
    this.factureTextTitleReceipt = factureTextTitleReceipt;
  }

  /**
   * Overrides getRoot with the narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater has no container to build the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityFactureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityFactureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return parent instead of the new
    // view, and bind would cast and search the wrong root. Parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.activity_facture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from this layout. It rejects such a view with an
   * exception instead of returning a partly filled binding.
   */
  @NonNull
  public static ActivityFactureBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    int id;
    // Each break jumps past the return at the end of the block, straight to the error path below.
    missingId: {
      // Only the first absent view is reported. If both facture_button_send and facture_scrollview
      // were missing, the message would name facture_button_send, because it is checked earlier.
      id = R.id.add_post_img_shadow;
      RoundedImageView addPostImgShadow = ViewBindings.findChildViewById(rootView, id);
      if (addPostImgShadow == null) {
        break missingId;
      }

      id = R.id.add_post_img_thumbnail_media;
      RoundedImageView addPostImgThumbnailMedia = ViewBindings.findChildViewById(rootView, id);
      if (addPostImgThumbnailMedia == null) {
        break missingId;
      }

      id = R.id.add_post_layout_main_file;
      RelativeLayout addPostLayoutMainFile = ViewBindings.findChildViewById(rootView, id);
      if (addPostLayoutMainFile == null) {
        break missingId;
      }

      id = R.id.add_post_text_type_file;
      TextView addPostTextTypeFile = ViewBindings.findChildViewById(rootView, id);
      if (addPostTextTypeFile == null) {
        break missingId;
      }

      id = R.id.facture_app_nav_bar_inside;
      // Looked up as a plain View because it is an include; the next line binds its contents.
      View factureAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
      if (factureAppNavBarInside == null) {
        break missingId;
      }
      // Any checks on the include's own children happen inside AppNavBarInsideBinding.bind, not in
      // this method's id list.
      AppNavBarInsideBinding binding_factureAppNavBarInside = AppNavBarInsideBinding.bind(factureAppNavBarInside);

      id = R.id.facture_button_add_receipt;
      Button factureButtonAddReceipt = ViewBindings.findChildViewById(rootView, id);
      if (factureButtonAddReceipt == null) {
        break missingId;
      }

      id = R.id.facture_button_send;
      Button factureButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (factureButtonSend == null) {
        break missingId;
      }

      id = R.id.facture_edit_text_amount;
      TextInputEditText factureEditTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (factureEditTextAmount == null) {
        break missingId;
      }

      id = R.id.facture_edit_text_content;
      TextInputEditText factureEditTextContent = ViewBindings.findChildViewById(rootView, id);
      if (factureEditTextContent == null) {
        break missingId;
      }

      id = R.id.facture_img_play_media;
      ImageView factureImgPlayMedia = ViewBindings.findChildViewById(rootView, id);
      if (factureImgPlayMedia == null) {
        break missingId;
      }

      id = R.id.facture_img_sep_title_amount;
      ImageView factureImgSepTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (factureImgSepTitleAmount == null) {
        break missingId;
      }

      id = R.id.facture_img_sep_title_campaign;
      ImageView factureImgSepTitleCampaign = ViewBindings.findChildViewById(rootView, id);
      if (factureImgSepTitleCampaign == null) {
        break missingId;
      }

      id = R.id.facture_img_sep_title_receipt;
      ImageView factureImgSepTitleReceipt = ViewBindings.findChildViewById(rootView, id);
      if (factureImgSepTitleReceipt == null) {
        break missingId;
      }

      id = R.id.facture_layout_amount;
      RelativeLayout factureLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (factureLayoutAmount == null) {
        break missingId;
      }

      id = R.id.facture_layout_campaign;
      RelativeLayout factureLayoutCampaign = ViewBindings.findChildViewById(rootView, id);
      if (factureLayoutCampaign == null) {
        break missingId;
      }

      id = R.id.facture_layout_choose_file;
      RelativeLayout factureLayoutChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (factureLayoutChooseFile == null) {
        break missingId;
      }

      id = R.id.facture_scrollview;
      ScrollView factureScrollview = ViewBindings.findChildViewById(rootView, id);
      if (factureScrollview == null) {
        break missingId;
      }

      id = R.id.facture_spinner_campaigns;
      // Only the Spinner reference is kept here; bind sets no entries on it.
      Spinner factureSpinnerCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (factureSpinnerCampaigns == null) {
        break missingId;
      }

      id = R.id.facture_text_choose_media;
      TextView factureTextChooseMedia = ViewBindings.findChildViewById(rootView, id);
      if (factureTextChooseMedia == null) {
        break missingId;
      }

      id = R.id.facture_text_title_amount;
      TextView factureTextTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (factureTextTitleAmount == null) {
        break missingId;
      }

      id = R.id.facture_text_title_campaign;
      TextView factureTextTitleCampaign = ViewBindings.findChildViewById(rootView, id);
      if (factureTextTitleCampaign == null) {
        break missingId;
      }

      id = R.id.facture_text_title_receipt;
      TextView factureTextTitleReceipt = ViewBindings.findChildViewById(rootView, id);
      if (factureTextTitleReceipt == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeeded, and the cast throws ClassCastException if the
      // root is not a LinearLayout. The argument order must follow the constructor's parameters.
      // Same-typed neighbours, such as the three factureImgSepTitle ImageViews, would still
      // compile if swapped and would silently bind the wrong views.
      return new ActivityFactureBinding((LinearLayout) rootView, addPostImgShadow,
          addPostImgThumbnailMedia, addPostLayoutMainFile, addPostTextTypeFile,
          binding_factureAppNavBarInside, factureButtonAddReceipt, factureButtonSend,
          factureEditTextAmount, factureEditTextContent, factureImgPlayMedia,
          factureImgSepTitleAmount, factureImgSepTitleCampaign, factureImgSepTitleReceipt,
          factureLayoutAmount, factureLayoutCampaign, factureLayoutChooseFile, factureScrollview,
          factureSpinnerCampaigns, factureTextChooseMedia, factureTextTitleAmount,
          factureTextTitleCampaign, factureTextTitleReceipt);
    }
    // Reached only through a break. getResourceName turns the int id into its package-qualified
    // name, ending for example in id/facture_button_send, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so inflate and bind never hand callers a binding with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
