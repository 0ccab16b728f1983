/*
 * Binds the fragment_gallery layout to two typed ImageView fields. inflate builds the view tree
 * and hands its root to bind, which resolves both children by id and builds the holder, or throws
 * if one is absent.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fragmentGalleryImgMedia;

  @NonNull
  public final ImageView fragmentGalleryImgMediaPlay;

  private FragmentGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fragmentGalleryImgMedia, @NonNull ImageView fragmentGalleryImgMediaPlay) {
    this.rootView = rootView;
    this.fragmentGalleryImgMedia = fragmentGalleryImgMedia;
    this.fragmentGalleryImgMediaPlay = fragmentGalleryImgMediaPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent's type, while
    // inflate still returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed.
      id = R.id.fragment_gallery_img_media;
      ImageView fragmentGalleryImgMedia = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGalleryImgMedia == null) {
        break missingId;
      }

      id = R.id.fragment_gallery_img_media_play;
      ImageView fragmentGalleryImgMediaPlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGalleryImgMediaPlay == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentGalleryBinding((FrameLayout) rootView, fragmentGalleryImgMedia,
          fragmentGalleryImgMediaPlay);
    }
    // Turns the int id into a package:type/entry name, for example one ending in
    // id/fragment_gallery_img_media_play when that image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
