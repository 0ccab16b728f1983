/*
 * Binds the fragment_campaign_available layout, whose root is a FrameLayout. Inflate builds the
 * view tree and calls bind. Bind finds six descendants in a fixed order: a placeholder text, a
 * Material TextInputLayout with an AutoCompleteTextView, a RelativeLayout, a RecyclerView and a
 * Spinner. It passes them to a private constructor and exposes them as public final fields. The
 * first missing id stops the search and throws a NullPointerException naming that resource, so a
 * returned binding always holds all six views.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;

public final class FragmentCampaignAvailableBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a FrameLayout without a cast at the
   * call site.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView campaignAvailableTextPlaceholderFilters;

  /**
   * The TextInputLayout comes from the Material components library and is looked up by its own id,
   * separately from the text field stored next to it.
   */
  @NonNull
  public final TextInputLayout campaignsAvailableInputLayoutCountrySelection;

  /**
   * Found from the root by its own id rather than through the layout above, because
   * findChildViewById searches every descendant.
   */
  @NonNull
  public final AutoCompleteTextView campaignsAvailableInputTextCountrySelection;

  @NonNull
  public final RelativeLayout campaignsAvailableLayoutCountrySelection;

  @NonNull
  public final RecyclerView campaignsAvailableRecyclerView;

  @NonNull
  public final Spinner campaignsAvailableSpinnerCountrySelection;

  /**
   * Takes arguments in the same order bind finds the views. Swapping two same-typed parameters
   * would compile but mix up the fields.
   */
  private FragmentCampaignAvailableBinding(@NonNull FrameLayout rootView,
      @NonNull TextView campaignAvailableTextPlaceholderFilters,
      @NonNull TextInputLayout campaignsAvailableInputLayoutCountrySelection,
      @NonNull AutoCompleteTextView campaignsAvailableInputTextCountrySelection,
      @NonNull RelativeLayout campaignsAvailableLayoutCountrySelection,
      @NonNull RecyclerView campaignsAvailableRecyclerView,
      @NonNull Spinner campaignsAvailableSpinnerCountrySelection) {
    this.rootView = rootView;
    this.campaignAvailableTextPlaceholderFilters = campaignAvailableTextPlaceholderFilters;
    this.campaignsAvailableInputLayoutCountrySelection = campaignsAvailableInputLayoutCountrySelection;
    this.campaignsAvailableInputTextCountrySelection = campaignsAvailableInputTextCountrySelection;
    this.campaignsAvailableLayoutCountrySelection = campaignsAvailableLayoutCountrySelection;
    this.campaignsAvailableRecyclerView = campaignsAvailableRecyclerView;
    this.campaignsAvailableSpinnerCountrySelection = campaignsAvailableSpinnerCountrySelection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params derived from
   * a parent.
   */
  @NonNull
  public static FragmentCampaignAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the new root rather than parent. Passing parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_campaign_available, parent, false);
    // Parent must be non-null here. If bind later throws, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignAvailableBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.campaign_available_text_placeholder_filters;
      TextView campaignAvailableTextPlaceholderFilters = ViewBindings.findChildViewById(rootView, id);
      if (campaignAvailableTextPlaceholderFilters == null) {
        break missingId;
      }

      id = R.id.campaigns_available_input_layout_country_selection;
      // The result is cast to TextInputLayout at the assignment. A different view class under this
      // id throws ClassCastException, not the missing-view message.
      TextInputLayout campaignsAvailableInputLayoutCountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAvailableInputLayoutCountrySelection == null) {
        break missingId;
      }

      id = R.id.campaigns_available_input_text_country_selection;
      AutoCompleteTextView campaignsAvailableInputTextCountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAvailableInputTextCountrySelection == null) {
        break missingId;
      }

      id = R.id.campaigns_available_layout_country_selection;
      RelativeLayout campaignsAvailableLayoutCountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAvailableLayoutCountrySelection == null) {
        break missingId;
      }

      // Example: if only the recycler view is missing, the first four lookups succeed, id becomes
      // R.id.campaigns_available_recycler_view, and the spinner is never searched for.
      id = R.id.campaigns_available_recycler_view;
      RecyclerView campaignsAvailableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAvailableRecyclerView == null) {
        break missingId;
      }

      id = R.id.campaigns_available_spinner_country_selection;
      Spinner campaignsAvailableSpinnerCountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (campaignsAvailableSpinnerCountrySelection == null) {
        break missingId;
      }

      // Reached only after all six lookups are non-null. Casting the root to FrameLayout last
      // means a missing child is reported before a wrong root type.
      return new FragmentCampaignAvailableBinding((FrameLayout) rootView,
          campaignAvailableTextPlaceholderFilters, campaignsAvailableInputLayoutCountrySelection,
          campaignsAvailableInputTextCountrySelection, campaignsAvailableLayoutCountrySelection,
          campaignsAvailableRecyclerView, campaignsAvailableSpinnerCountrySelection);
    }
    // getResourceName gives the package:type/entry form of id, or throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
