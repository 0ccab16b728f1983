/*
 * Binds the fragment_campaign_messages layout under a FrameLayout root. Bind first finds the
 * included message bar view and wraps it with MessageBarBinding.bind, then finds the RecyclerView.
 * Both results go to a private constructor. A missing view ends in a NullPointerException naming
 * its id.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class FragmentCampaignMessagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Stored as a nested MessageBarBinding rather than a raw View, so callers reach the message
   * bar's views through that binding's fields.
   */
  @NonNull
  public final MessageBarBinding fragmentCampaignMessagesCardLayoutMessage;

  @NonNull
  public final RecyclerView fragmentCampaignMessagesRecyclerView;

  private FragmentCampaignMessagesBinding(@NonNull FrameLayout rootView,
      @NonNull MessageBarBinding fragmentCampaignMessagesCardLayoutMessage,
      @NonNull RecyclerView fragmentCampaignMessagesRecyclerView) {
    this.rootView = rootView;
    this.fragmentCampaignMessagesCardLayoutMessage = fragmentCampaignMessagesCardLayoutMessage;
    this.fragmentCampaignMessagesRecyclerView = fragmentCampaignMessagesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campaign_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignMessagesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.fragment_campaign_messages_card_layout_message;
      // Looked up as a plain View because only MessageBarBinding needs its concrete type. No cast
      // happens at this step.
      View fragmentCampaignMessagesCardLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignMessagesCardLayoutMessage == null) {
        break missingId;
      }
      // Runs before the recycler lookup. Any exception from MessageBarBinding.bind propagates
      // straight out of this method, skipping the missingId path, and the recycler view is never
      // searched for.
      MessageBarBinding binding_fragmentCampaignMessagesCardLayoutMessage = MessageBarBinding.bind(fragmentCampaignMessagesCardLayoutMessage);

      // Id is reassigned only after the nested bind, so a break below reports the recycler id
      // rather than the message bar id.
      id = R.id.fragment_campaign_messages_recycler_view;
      RecyclerView fragmentCampaignMessagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCampaignMessagesRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both views exist, so a root of another type throws
      // ClassCastException only at this point.
      return new FragmentCampaignMessagesBinding((FrameLayout) rootView,
          binding_fragmentCampaignMessagesCardLayoutMessage, fragmentCampaignMessagesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
