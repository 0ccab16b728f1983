/*
 * Gives typed access to the one TextView of the row_campaign_spinner_selected layout under a
 * RelativeLayout root. The inflate overloads build the view tree and pass its root to bind, which
 * finds the text view by id before calling the private constructor. A missing view ends in an
 * exception naming its resource, so no instance holds a null field.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class RowCampaignSpinnerSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowCampaignSpinnerSelectedText;

  private RowCampaignSpinnerSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rowCampaignSpinnerSelectedText) {
    this.rootView = rootView;
    this.rowCampaignSpinnerSelectedText = rowCampaignSpinnerSelectedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCampaignSpinnerSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCampaignSpinnerSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return this layout's root, which bind then
    // searches for its child.
    View root = inflater.inflate(R.layout.row_campaign_spinner_selected, parent, false);
    if (attachToParent) {
      // Attaching is done separately and needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCampaignSpinnerSelectedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.row_campaign_spinner_selected_text;
      // The generic lookup is typed by this variable, so a view with this id that is not a
      // TextView throws ClassCastException rather than taking the missing-id path.
      TextView rowCampaignSpinnerSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (rowCampaignSpinnerSelectedText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new RowCampaignSpinnerSelectedBinding((RelativeLayout) rootView,
          rowCampaignSpinnerSelectedText);
    }
    // With one lookup only, the message always names row_campaign_spinner_selected_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
