/*
 * Binds content_video_player: a RelativeLayout root holding a close ImageButton and a VideoView,
 * both exposed as final fields. inflate inflates the layout and passes its root to bind, which
 * finds each child by id and throws NullPointerException naming the first missing one. A binding
 * is built only after both views are found.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class ContentVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton videoPlayerButtonClose;

  @NonNull
  public final VideoView videoPlayerView;

  private ContentVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton videoPlayerButtonClose, @NonNull VideoView videoPlayerView) {
    this.rootView = rootView;
    this.videoPlayerButtonClose = videoPlayerButtonClose;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams, and addView does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.content_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVideoPlayerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies which of the two views was
    // missing.
    int id;
    missingId: {
      id = R.id.video_player_button_close;
      ImageButton videoPlayerButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerButtonClose == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      // If the close button was found but this VideoView is absent, id now holds video_player_view
      // and the message names that resource.
      VideoView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another class throws ClassCastException even
      // after both children were found.
      return new ContentVideoPlayerBinding((RelativeLayout) rootView, videoPlayerButtonClose,
          videoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
