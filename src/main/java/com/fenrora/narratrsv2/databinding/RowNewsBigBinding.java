/*
 * Binds the row_news_big layout, a RelativeLayout root holding a header image of the app's
 * RoundedImageView class and three text views. inflate creates the tree and delegates to bind.
 * bind finds the four views by id and throws NullPointerException with the missing id's resource
 * name if any is absent. Otherwise it builds a binding whose fields never change.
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
import com.fenrora.narratrsv2.utils.roundedimage.RoundedImageView;

public final class RowNewsBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field is typed as RoundedImageView rather than ImageView, so the view at this id must be
   * that class or a subclass of it.
   */
  @NonNull
  public final RoundedImageView rowNewsBigImgHeader;

  @NonNull
  public final TextView rowNewsBigTextDate;

  @NonNull
  public final TextView rowNewsBigTextDesc;

  @NonNull
  public final TextView rowNewsBigTextTitle;

  private RowNewsBigBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView rowNewsBigImgHeader, @NonNull TextView rowNewsBigTextDate,
      @NonNull TextView rowNewsBigTextDesc, @NonNull TextView rowNewsBigTextTitle) {
    this.rootView = rootView;
    this.rowNewsBigImgHeader = rowNewsBigImgHeader;
    this.rowNewsBigTextDate = rowNewsBigTextDate;
    this.rowNewsBigTextDesc = rowNewsBigTextDesc;
    this.rowNewsBigTextTitle = rowNewsBigTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps none of its XML layout attributes and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_news_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go header, date, description, title. A layout missing both the date and the title
   * reports only the date, because the first failure ends the search.
   */
  @NonNull
  public static RowNewsBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.row_news_big_img_header;
      // findChildViewById searches below the root, so the header must be a descendant of the root,
      // not the root itself.
      RoundedImageView rowNewsBigImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (rowNewsBigImgHeader == null) {
        break missingId;
      }

      id = R.id.row_news_big_text_date;
      TextView rowNewsBigTextDate = ViewBindings.findChildViewById(rootView, id);
      if (rowNewsBigTextDate == null) {
        break missingId;
      }

      id = R.id.row_news_big_text_desc;
      TextView rowNewsBigTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (rowNewsBigTextDesc == null) {
        break missingId;
      }

      id = R.id.row_news_big_text_title;
      TextView rowNewsBigTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowNewsBigTextTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout matches the return type declared by getRoot.
      return new RowNewsBigBinding((RelativeLayout) rootView, rowNewsBigImgHeader,
          rowNewsBigTextDate, rowNewsBigTextDesc, rowNewsBigTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
