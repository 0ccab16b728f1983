/*
 * Binds the row_item_faq_home layout, whose one required child is a title text view, under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind finds the title,
 * casts the root and constructs the instance, or throws a NullPointerException naming the id if
 * the title is absent.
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

public final class RowItemFaqHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowItemFaqHomeTextTitle;

  private RowItemFaqHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rowItemFaqHomeTextTitle) {
    this.rootView = rootView;
    this.rowItemFaqHomeTextTitle = rowItemFaqHomeTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemFaqHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemFaqHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.row_item_faq_home, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemFaqHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, the failure message can only name row_item_faq_home_text_title.
      id = R.id.row_item_faq_home_text_title;
      TextView rowItemFaqHomeTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowItemFaqHomeTextTitle == null) {
        break missingId;
      }

      // Reached only when the title was found; the cast then throws if the root is not a
      // RelativeLayout.
      return new RowItemFaqHomeBinding((RelativeLayout) rootView, rowItemFaqHomeTextTitle);
    }
    // Converts the id that broke out of the block into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
