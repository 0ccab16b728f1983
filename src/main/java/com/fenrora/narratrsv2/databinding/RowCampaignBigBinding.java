/*
 * Gives typed access to the thirteen child views under the RelativeLayout root of the
 * row_campaign_big layout: five ImageViews, seven TextViews and one TagGroup. A caller either
 * inflates the layout through an inflate overload or hands an already inflated root to bind. Both
 * paths end in bind, which resolves every child by id in a fixed order and reaches the private
 * constructor only when all thirteen are found. An instance therefore never holds a null view, and
 * its fields are final after construction.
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

import com.fenrora.narratrsv2.R;

import me.gujun.android.taggroup.TagGroup;

public final class RowCampaignBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rowCampaignBigImgCountry;

  @NonNull
  public final ImageView rowCampaignBigImgHeader;

  @NonNull
  public final ImageView rowCampaignBigImgInfluencers;

  @NonNull
  public final ImageView rowCampaignBigImgLogo;

  @NonNull
  public final ImageView rowCampaignBigImgTimeLeft;

  @NonNull
  public final TextView rowCampaignBigTextCountry;

  @NonNull
  public final TextView rowCampaignBigTextDate;

  @NonNull
  public final TextView rowCampaignBigTextInfluencers;

  /**
   * Typed as a TagGroup from the taggroup library, not as a TextView, so TextView methods cannot
   * be called on it.
   */
  @NonNull
  public final TagGroup rowCampaignBigTextTags;

  @NonNull
  public final TextView rowCampaignBigTextTagsNew;

  @NonNull
  public final TextView rowCampaignBigTextTimeBrandName;

  @NonNull
  public final TextView rowCampaignBigTextTimeLeft;

  @NonNull
  public final TextView rowCampaignBigTextTitle;

  private RowCampaignBigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rowCampaignBigImgCountry, @NonNull ImageView rowCampaignBigImgHeader,
      @NonNull ImageView rowCampaignBigImgInfluencers, @NonNull ImageView rowCampaignBigImgLogo,
      @NonNull ImageView rowCampaignBigImgTimeLeft, @NonNull TextView rowCampaignBigTextCountry,
      @NonNull TextView rowCampaignBigTextDate, @NonNull TextView rowCampaignBigTextInfluencers,
      @NonNull TagGroup rowCampaignBigTextTags, @NonNull TextView rowCampaignBigTextTagsNew,
      @NonNull TextView rowCampaignBigTextTimeBrandName,
      @NonNull TextView rowCampaignBigTextTimeLeft, @NonNull TextView rowCampaignBigTextTitle) {
    // Only stores the references, with no lookup or null check, so it stays private and bind calls
    // it only after every view was found.
    this.rootView = rootView;
    this.rowCampaignBigImgCountry = rowCampaignBigImgCountry;
    this.rowCampaignBigImgHeader = rowCampaignBigImgHeader;
    this.rowCampaignBigImgInfluencers = rowCampaignBigImgInfluencers;
    this.rowCampaignBigImgLogo = rowCampaignBigImgLogo;
    this.rowCampaignBigImgTimeLeft = rowCampaignBigImgTimeLeft;
    this.rowCampaignBigTextCountry = rowCampaignBigTextCountry;
    this.rowCampaignBigTextDate = rowCampaignBigTextDate;
    this.rowCampaignBigTextInfluencers = rowCampaignBigTextInfluencers;
    this.rowCampaignBigTextTags = rowCampaignBigTextTags;
    this.rowCampaignBigTextTagsNew = rowCampaignBigTextTagsNew;
    this.rowCampaignBigTextTimeBrandName = rowCampaignBigTextTimeBrandName;
    this.rowCampaignBigTextTimeLeft = rowCampaignBigTextTimeLeft;
    this.rowCampaignBigTextTitle = rowCampaignBigTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCampaignBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so root attributes that need a parent's layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCampaignBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so inflate returns the row's own root instead of parent; a
    // non-null parent still produces the root's layout params.
    View root = inflater.inflate(R.layout.row_campaign_big, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws at this call, so attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCampaignBigBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names only the
      // first of them; row_campaign_big_img_country is reported before any other.
      id = R.id.row_campaign_big_img_country;
      ImageView rowCampaignBigImgCountry = ViewBindings.findChildViewById(rootView, id);
      if (rowCampaignBigImgCountry == null) {
        break missingId;
      }

      id = R.id.row_campaign_big_img_header;
      ImageView rowCampaignBigImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (rowCampaignBigImgHeader == null) {
        break missingId;
      }

      id = R.id.row_campaign_big_img_influencers;
      ImageView rowCampaignBigImgInfluencers = ViewBindings.findChildViewById(rootView, id);
      if (rowCampaignBigImgInfluencers == null) {
        break missingId;
      }

      id = R.id.row_campaign_big_img_logo;
      ImageView rowCampaignBigImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (rowCampaignBigImgLogo == null) {
        break missingId;
      }

      id = R.id.row_campaign_big_img_time_left;
      ImageView rowCampaignBigImgTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (rowCampaignBigImgTimeLeft == null) {
        break missingId;
      }

      id = R.id.row_campaign_big_text_country;
      TextView rowCampaignBigTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (rowCampaignBigTextCountry == null) {
        break missingId;
      }

      id = R.id.row_campaign_big_text_date;
      TextView rowCampaignBigTextDate = ViewBindings.findChildViewById(rootView, id);
      if (rowCampaignBigTextDate == null) {
        break missingId;
      }

      id = R.id.row_campaign_big_text_influencers;
      TextView rowCampaignBigTextInfluencers = ViewBindings.findChildViewById(rootView, id);
      if (rowCampaignBigTextInfluencers == null) {
        break missingId;
      }

      id = R.id.row_campaign_big_text_tags;
      // The generic lookup takes its type from this variable, so a view with this id that is not a
      // TagGroup throws ClassCastException here instead of breaking to the missing-id path.
      TagGroup rowCampaignBigTextTags = ViewBindings.findChildViewById(rootView, id);
      if (rowCampaignBigTextTags == null) {
        break missingId;
      }

      id = R.id.row_campaign_big_text_tags_new;
      TextView rowCampaignBigTextTagsNew = ViewBindings.findChildViewById(rootView, id);
      if (rowCampaignBigTextTagsNew == null) {
        break missingId;
      }

      id = R.id.row_campaign_big_text_time_brand_name;
      TextView rowCampaignBigTextTimeBrandName = ViewBindings.findChildViewById(rootView, id);
      if (rowCampaignBigTextTimeBrandName == null) {
        break missingId;
      }

      id = R.id.row_campaign_big_text_time_left;
      TextView rowCampaignBigTextTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (rowCampaignBigTextTimeLeft == null) {
        break missingId;
      }

      id = R.id.row_campaign_big_text_title;
      TextView rowCampaignBigTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowCampaignBigTextTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views; the cast needs the root to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new RowCampaignBigBinding((RelativeLayout) rootView, rowCampaignBigImgCountry,
          rowCampaignBigImgHeader, rowCampaignBigImgInfluencers, rowCampaignBigImgLogo,
          rowCampaignBigImgTimeLeft, rowCampaignBigTextCountry, rowCampaignBigTextDate,
          rowCampaignBigTextInfluencers, rowCampaignBigTextTags, rowCampaignBigTextTagsNew,
          rowCampaignBigTextTimeBrandName, rowCampaignBigTextTimeLeft, rowCampaignBigTextTitle);
    }
    // id still holds the failed lookup's id. If only the title view is missing, it is
    // R.id.row_campaign_big_text_title. getResourceName turns that into its full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
