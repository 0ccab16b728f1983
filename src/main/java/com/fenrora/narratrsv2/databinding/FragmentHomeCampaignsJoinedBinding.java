/*
 * Holds typed references to the root ScrollView of fragment_home_campaigns_joined and ten of its
 * descendants: a CardView, three ImageViews, two RelativeLayouts, three TextViews and a
 * RecyclerView. The inflate overloads build the view tree and then call bind, which can also be
 * called directly on a tree the caller already has. bind looks up every child by id in a fixed
 * order, builds the object only when all ten are found, and otherwise throws naming the first id
 * that was absent. Every field is final and set once, so the references never change after bind.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class FragmentHomeCampaignsJoinedBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ScrollView rather than View, so callers can use scrolling methods
   * without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView fragmentHomeCampaignsJoinedCardGeneralChat;

  @NonNull
  public final ImageView fragmentHomeCampaignsJoinedGeneralChatImg;

  @NonNull
  public final ImageView fragmentHomeCampaignsJoinedGeneralChatImgNotif;

  @NonNull
  public final RelativeLayout fragmentHomeCampaignsJoinedGeneralChatLayoutNotifs;

  @NonNull
  public final TextView fragmentHomeCampaignsJoinedGeneralChatTextLastMessage;

  @NonNull
  public final TextView fragmentHomeCampaignsJoinedGeneralChatTextNotif;

  @NonNull
  public final TextView fragmentHomeCampaignsJoinedGeneralChatTextTitle;

  @NonNull
  public final ImageView fragmentHomeCampaignsJoinedImgSeparator;

  @NonNull
  public final RelativeLayout fragmentHomeCampaignsJoinedLayoutGeneralChat;

  @NonNull
  public final RecyclerView fragmentHomeCampaignsJoinedRecyclerView;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null before it reaches here.
   */
  private FragmentHomeCampaignsJoinedBinding(@NonNull ScrollView rootView,
      @NonNull CardView fragmentHomeCampaignsJoinedCardGeneralChat,
      @NonNull ImageView fragmentHomeCampaignsJoinedGeneralChatImg,
      @NonNull ImageView fragmentHomeCampaignsJoinedGeneralChatImgNotif,
      @NonNull RelativeLayout fragmentHomeCampaignsJoinedGeneralChatLayoutNotifs,
      @NonNull TextView fragmentHomeCampaignsJoinedGeneralChatTextLastMessage,
      @NonNull TextView fragmentHomeCampaignsJoinedGeneralChatTextNotif,
      @NonNull TextView fragmentHomeCampaignsJoinedGeneralChatTextTitle,
      @NonNull ImageView fragmentHomeCampaignsJoinedImgSeparator,
      @NonNull RelativeLayout fragmentHomeCampaignsJoinedLayoutGeneralChat,
      @NonNull RecyclerView fragmentHomeCampaignsJoinedRecyclerView) {
    this.rootView = rootView;
    this.fragmentHomeCampaignsJoinedCardGeneralChat = fragmentHomeCampaignsJoinedCardGeneralChat;
    this.fragmentHomeCampaignsJoinedGeneralChatImg = fragmentHomeCampaignsJoinedGeneralChatImg;
    this.fragmentHomeCampaignsJoinedGeneralChatImgNotif = fragmentHomeCampaignsJoinedGeneralChatImgNotif;
    this.fragmentHomeCampaignsJoinedGeneralChatLayoutNotifs = fragmentHomeCampaignsJoinedGeneralChatLayoutNotifs;
    this.fragmentHomeCampaignsJoinedGeneralChatTextLastMessage = fragmentHomeCampaignsJoinedGeneralChatTextLastMessage;
    this.fragmentHomeCampaignsJoinedGeneralChatTextNotif = fragmentHomeCampaignsJoinedGeneralChatTextNotif;
    this.fragmentHomeCampaignsJoinedGeneralChatTextTitle = fragmentHomeCampaignsJoinedGeneralChatTextTitle;
    this.fragmentHomeCampaignsJoinedImgSeparator = fragmentHomeCampaignsJoinedImgSeparator;
    this.fragmentHomeCampaignsJoinedLayoutGeneralChat = fragmentHomeCampaignsJoinedLayoutGeneralChat;
    this.fragmentHomeCampaignsJoinedRecyclerView = fragmentHomeCampaignsJoinedRecyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCampaignsJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCampaignsJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // leaving the attach to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home_campaigns_joined, parent, false);
    if (attachToParent) {
      // parent is dereferenced unchecked, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown while root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCampaignsJoinedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before testing, so at a break id holds exactly the id not found.
    // Example: with the card and first image found but the notification image absent, the third
    // break leaves id at fragment_home_campaigns_joined_general_chat_img_notif and the message
    // names that resource.
    missingId: {
      id = R.id.fragment_home_campaigns_joined_card_general_chat;
      // findChildViewById takes its return type from this variable, so a view with this id but a
      // different class fails with ClassCastException at the assignment rather than returning
      // null.
      CardView fragmentHomeCampaignsJoinedCardGeneralChat = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCampaignsJoinedCardGeneralChat == null) {
        break missingId;
      }

      id = R.id.fragment_home_campaigns_joined_general_chat_img;
      ImageView fragmentHomeCampaignsJoinedGeneralChatImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCampaignsJoinedGeneralChatImg == null) {
        break missingId;
      }

      id = R.id.fragment_home_campaigns_joined_general_chat_img_notif;
      ImageView fragmentHomeCampaignsJoinedGeneralChatImgNotif = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCampaignsJoinedGeneralChatImgNotif == null) {
        break missingId;
      }

      id = R.id.fragment_home_campaigns_joined_general_chat_layout_notifs;
      RelativeLayout fragmentHomeCampaignsJoinedGeneralChatLayoutNotifs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCampaignsJoinedGeneralChatLayoutNotifs == null) {
        break missingId;
      }

      id = R.id.fragment_home_campaigns_joined_general_chat_text_last_message;
      TextView fragmentHomeCampaignsJoinedGeneralChatTextLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCampaignsJoinedGeneralChatTextLastMessage == null) {
        break missingId;
      }

      id = R.id.fragment_home_campaigns_joined_general_chat_text_notif;
      TextView fragmentHomeCampaignsJoinedGeneralChatTextNotif = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCampaignsJoinedGeneralChatTextNotif == null) {
        break missingId;
      }

      id = R.id.fragment_home_campaigns_joined_general_chat_text_title;
      TextView fragmentHomeCampaignsJoinedGeneralChatTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCampaignsJoinedGeneralChatTextTitle == null) {
        break missingId;
      }

      id = R.id.fragment_home_campaigns_joined_img_separator;
      ImageView fragmentHomeCampaignsJoinedImgSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCampaignsJoinedImgSeparator == null) {
        break missingId;
      }

      id = R.id.fragment_home_campaigns_joined_layout_general_chat;
      RelativeLayout fragmentHomeCampaignsJoinedLayoutGeneralChat = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCampaignsJoinedLayoutGeneralChat == null) {
        break missingId;
      }

      id = R.id.fragment_home_campaigns_joined_recycler_view;
      RecyclerView fragmentHomeCampaignsJoinedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeCampaignsJoinedRecyclerView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new FragmentHomeCampaignsJoinedBinding((ScrollView) rootView,
          fragmentHomeCampaignsJoinedCardGeneralChat, fragmentHomeCampaignsJoinedGeneralChatImg,
          fragmentHomeCampaignsJoinedGeneralChatImgNotif,
          fragmentHomeCampaignsJoinedGeneralChatLayoutNotifs,
          fragmentHomeCampaignsJoinedGeneralChatTextLastMessage,
          fragmentHomeCampaignsJoinedGeneralChatTextNotif,
          fragmentHomeCampaignsJoinedGeneralChatTextTitle, fragmentHomeCampaignsJoinedImgSeparator,
          fragmentHomeCampaignsJoinedLayoutGeneralChat, fragmentHomeCampaignsJoinedRecyclerView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; this
    // String may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in check order is reported, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
