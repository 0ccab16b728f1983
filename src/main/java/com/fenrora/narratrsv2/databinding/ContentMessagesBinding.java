/*
 * Binds the content_messages layout, whose root view is a RecyclerView and is the only view it
 * exposes, once through getRoot and once as messagesRecyclerView. inflate inflates the layout
 * unattached, adds it to parent only when attachToParent is true, then calls bind. bind only
 * checks the root for null and casts it.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrora.narratrsv2.R;

public final class ContentMessagesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  private ContentMessagesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView messagesRecyclerView) {
    this.rootView = rootView;
    this.messagesRecyclerView = messagesRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the RecyclerView root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.content_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMessagesBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what keeps bind from returning a binding that holds
    // null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RecyclerView messagesRecyclerView = (RecyclerView) rootView;

    return new ContentMessagesBinding((RecyclerView) rootView, messagesRecyclerView);
  }
}
