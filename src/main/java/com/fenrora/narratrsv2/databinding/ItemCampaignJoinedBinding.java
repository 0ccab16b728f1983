/*
 * Binds the joined campaign list item: a CardView root holding an image, a notification badge
 * layout with its icon and count text, date, last message and title texts, and an inner
 * RelativeLayout. inflate creates the item and passes its root to bind. bind takes the card from
 * the root itself and finds the other eight views by id in a fixed order. It throws with the
 * resource name of the first id it cannot find. The private constructor runs only from bind, so
 * every field is non-null and final.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class ItemCampaignJoinedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field is the same object as rootView, exposed as a public field alongside getRoot.
   */
  @NonNull
  public final CardView itemCampaignsJoinedCard;

  @NonNull
  public final ImageView itemCampaignsJoinedChatImg;

  /**
   * The badge icon, badge layout and count text are three separate fields, so each can be shown or
   * changed on its own.
   */
  @NonNull
  public final ImageView itemCampaignsJoinedChatImgNotifs;

  @NonNull
  public final RelativeLayout itemCampaignsJoinedChatLayoutNotifs;

  @NonNull
  public final TextView itemCampaignsJoinedChatTextDate;

  @NonNull
  public final TextView itemCampaignsJoinedChatTextLastMessage;

  @NonNull
  public final TextView itemCampaignsJoinedChatTextNumberNotifs;

  @NonNull
  public final TextView itemCampaignsJoinedChatTextTitle;

  @NonNull
  public final RelativeLayout itemCampaignsJoinedLayout;

  /**
   * rootView and itemCampaignsJoinedCard receive the same CardView from bind.
   */
  private ItemCampaignJoinedBinding(@NonNull CardView rootView,
      @NonNull CardView itemCampaignsJoinedCard, @NonNull ImageView itemCampaignsJoinedChatImg,
      @NonNull ImageView itemCampaignsJoinedChatImgNotifs,
      @NonNull RelativeLayout itemCampaignsJoinedChatLayoutNotifs,
      @NonNull TextView itemCampaignsJoinedChatTextDate,
      @NonNull TextView itemCampaignsJoinedChatTextLastMessage,
      @NonNull TextView itemCampaignsJoinedChatTextNumberNotifs,
      @NonNull TextView itemCampaignsJoinedChatTextTitle,
      @NonNull RelativeLayout itemCampaignsJoinedLayout) {
    this.rootView = rootView;
    this.itemCampaignsJoinedCard = itemCampaignsJoinedCard;
    this.itemCampaignsJoinedChatImg = itemCampaignsJoinedChatImg;
    this.itemCampaignsJoinedChatImgNotifs = itemCampaignsJoinedChatImgNotifs;
    this.itemCampaignsJoinedChatLayoutNotifs = itemCampaignsJoinedChatLayoutNotifs;
    this.itemCampaignsJoinedChatTextDate = itemCampaignsJoinedChatTextDate;
    this.itemCampaignsJoinedChatTextLastMessage = itemCampaignsJoinedChatTextLastMessage;
    this.itemCampaignsJoinedChatTextNumberNotifs = itemCampaignsJoinedChatTextNumberNotifs;
    this.itemCampaignsJoinedChatTextTitle = itemCampaignsJoinedChatTextTitle;
    this.itemCampaignsJoinedLayout = itemCampaignsJoinedLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the CardView root rather than the parent, while a non-null
    // parent still sets layout params.
    View root = inflater.inflate(R.layout.item_campaign_joined, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignJoinedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // The card is the layout root itself, so it is taken by cast rather than by lookup.
      // findChildViewById searches only below the view it is given. A non-CardView root throws
      // ClassCastException here, before any lookup.
      final CardView itemCampaignsJoinedCard = (CardView) rootView;

      id = R.id.item_campaigns_joined_chat_img;
      // A view with this id of a class other than ImageView makes the assignment's cast throw
      // ClassCastException instead of reaching the missing path.
      ImageView itemCampaignsJoinedChatImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCampaignsJoinedChatImg == null) {
        break missingId;
      }

      id = R.id.item_campaigns_joined_chat_img_notifs;
      ImageView itemCampaignsJoinedChatImgNotifs = ViewBindings.findChildViewById(rootView, id);
      if (itemCampaignsJoinedChatImgNotifs == null) {
        break missingId;
      }

      id = R.id.item_campaigns_joined_chat_layout_notifs;
      // The badge container is looked up by its own id as a RelativeLayout, separate from the icon
      // and count text inside it.
      RelativeLayout itemCampaignsJoinedChatLayoutNotifs = ViewBindings.findChildViewById(rootView, id);
      if (itemCampaignsJoinedChatLayoutNotifs == null) {
        break missingId;
      }

      id = R.id.item_campaigns_joined_chat_text_date;
      TextView itemCampaignsJoinedChatTextDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCampaignsJoinedChatTextDate == null) {
        break missingId;
      }

      id = R.id.item_campaigns_joined_chat_text_last_message;
      TextView itemCampaignsJoinedChatTextLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemCampaignsJoinedChatTextLastMessage == null) {
        break missingId;
      }

      id = R.id.item_campaigns_joined_chat_text_number_notifs;
      TextView itemCampaignsJoinedChatTextNumberNotifs = ViewBindings.findChildViewById(rootView, id);
      if (itemCampaignsJoinedChatTextNumberNotifs == null) {
        break missingId;
      }

      id = R.id.item_campaigns_joined_chat_text_title;
      TextView itemCampaignsJoinedChatTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCampaignsJoinedChatTextTitle == null) {
        break missingId;
      }

      // This inner layout is checked last, so it is reported only when the seven lookups before it
      // all succeeded.
      id = R.id.item_campaigns_joined_layout;
      RelativeLayout itemCampaignsJoinedLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemCampaignsJoinedLayout == null) {
        break missingId;
      }

      // The root was already cast to CardView above, so this cast cannot fail at this point. The
      // same object goes in as both rootView and the card field.
      return new ItemCampaignJoinedBinding((CardView) rootView, itemCampaignsJoinedCard,
          itemCampaignsJoinedChatImg, itemCampaignsJoinedChatImgNotifs,
          itemCampaignsJoinedChatLayoutNotifs, itemCampaignsJoinedChatTextDate,
          itemCampaignsJoinedChatTextLastMessage, itemCampaignsJoinedChatTextNumberNotifs,
          itemCampaignsJoinedChatTextTitle, itemCampaignsJoinedLayout);
    }
    // Example: if the date text and the title text are both missing, the break happens at the date
    // lookup, so the message names item_campaigns_joined_chat_text_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
