/*
 * Wraps the menu drawer layout and keeps direct references to its disconnect button, header image,
 * recycler view and version text, so callers skip repeated id lookups. Both inflate overloads end
 * in bind, which finds each child by id in a fixed order. On the first child it cannot find, bind
 * throws with that id's resource name. Objects come only from bind through the private
 * constructor, so every field is non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class FragmentMenuDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button menuButtonDisconnect;

  @NonNull
  public final ImageView menuImgHeader;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final TextView menuTextVersion;

  private FragmentMenuDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button menuButtonDisconnect, @NonNull ImageView menuImgHeader,
      @NonNull RecyclerView menuRecyclerView, @NonNull TextView menuTextVersion) {
    this.rootView = rootView;
    this.menuButtonDisconnect = menuButtonDisconnect;
    this.menuImgHeader = menuImgHeader;
    this.menuRecyclerView = menuRecyclerView;
    this.menuTextVersion = menuTextVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false returns a detached root, and the layout root's own layout
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach always false still lets a non-null parent supply layout params, and
    // bind always gets the layout root. If the inflater attached the view itself, it would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_menu_drawer, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException here, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.menu_button_disconnect;
      // The lookup's generic return is cast to the declared type, so a view with this id of some
      // other class throws ClassCastException instead of breaking out.
      Button menuButtonDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonDisconnect == null) {
        break missingId;
      }

      id = R.id.menu_img_header;
      ImageView menuImgHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuImgHeader == null) {
        break missingId;
      }

      id = R.id.menu_recycler_view;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.menu_text_version;
      TextView menuTextVersion = ViewBindings.findChildViewById(rootView, id);
      if (menuTextVersion == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentMenuDrawerBinding((RelativeLayout) rootView, menuButtonDisconnect,
          menuImgHeader, menuRecyclerView, menuTextVersion);
    }
    // Here id still holds the lookup that failed. If both the button and the version text are
    // missing, the message names only menu_button_disconnect, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
