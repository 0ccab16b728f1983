/*
 * Binds the row_item_menu layout to a button, two image views and a text view under a
 * RelativeLayout root. inflate builds the view tree, attaches it if asked, and hands the root to
 * bind. bind looks up the four ids in order, and only when every lookup returns a view does it
 * call the private constructor, so an instance has no null fields. At the first missing id, bind
 * throws with that id's resource name.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class RowItemMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as android.widget.Button, so the view with this id must be a Button or a subclass, or
   * the assignment in bind fails.
   */
  @NonNull
  public final Button rowItemMenuButton;

  @NonNull
  public final ImageView rowItemMenuImgPicto;

  @NonNull
  public final ImageView rowItemMenuImgSeparator;

  @NonNull
  public final TextView rowItemMenuTextName;

  /**
   * The two ImageView parameters, picto then separator, are told apart only by position; keep the
   * order bind uses.
   */
  private RowItemMenuBinding(@NonNull RelativeLayout rootView, @NonNull Button rowItemMenuButton,
      @NonNull ImageView rowItemMenuImgPicto, @NonNull ImageView rowItemMenuImgSeparator,
      @NonNull TextView rowItemMenuTextName) {
    this.rootView = rootView;
    this.rowItemMenuButton = rowItemMenuButton;
    this.rowItemMenuImgPicto = rowItemMenuImgPicto;
    this.rowItemMenuImgSeparator = rowItemMenuImgSeparator;
    this.rowItemMenuTextName = rowItemMenuTextName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive layout params suited to it, while attach stays
    // false until the explicit step below.
    View root = inflater.inflate(R.layout.row_item_menu, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any lookup is done.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so the value left after a break belongs to the failing
      // step; with all but the text found, it ends as row_item_menu_text_name.
      id = R.id.row_item_menu_button;
      // The lookup result is assigned to a Button local, so a view of another class under this id
      // throws a ClassCastException at this line.
      Button rowItemMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (rowItemMenuButton == null) {
        break missingId;
      }

      id = R.id.row_item_menu_img_picto;
      ImageView rowItemMenuImgPicto = ViewBindings.findChildViewById(rootView, id);
      if (rowItemMenuImgPicto == null) {
        break missingId;
      }

      id = R.id.row_item_menu_img_separator;
      ImageView rowItemMenuImgSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rowItemMenuImgSeparator == null) {
        break missingId;
      }

      id = R.id.row_item_menu_text_name;
      TextView rowItemMenuTextName = ViewBindings.findChildViewById(rootView, id);
      if (rowItemMenuTextName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all four lookups succeed.
      return new RowItemMenuBinding((RelativeLayout) rootView, rowItemMenuButton, rowItemMenuImgPicto,
          rowItemMenuImgSeparator, rowItemMenuTextName);
    }
    // Turns the id left by the failing lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
