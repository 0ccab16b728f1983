/*
 * Holds the messages screen layout: a recycler view and a nested binding for a message bar inside
 * it. Both inflate overloads hand the new root to bind. bind finds the bar's container by id and
 * binds it through MessageBarBinding, then finds the recycler view. It throws a
 * NullPointerException naming the first id it could not find. The private constructor is reached
 * only from bind, so both fields are set once and never null.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds a binding rather than a view, so the bar's own children are reached through
   * it.
   */
  @NonNull
  public final MessageBarBinding fragmentMessagesCardLayoutMessage;

  @NonNull
  public final RecyclerView fragmentMessagesRecyclerView;

  private FragmentMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull MessageBarBinding fragmentMessagesCardLayoutMessage,
      @NonNull RecyclerView fragmentMessagesRecyclerView) {
    this.rootView = rootView;
    this.fragmentMessagesCardLayoutMessage = fragmentMessagesCardLayoutMessage;
    this.fragmentMessagesRecyclerView = fragmentMessagesRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so a non-null parent still supplies layout params while bind receives the
    // layout root; attaching by hand follows.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_messages_card_layout_message;
      // Typed as a plain View because only the container is needed here; the next line resolves
      // its children.
      View fragmentMessagesCardLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMessagesCardLayoutMessage == null) {
        break missingId;
      }
      // The nested bind runs before the recycler view is checked. If that later check fails, this
      // binding is dropped along with the throw.
      MessageBarBinding binding_fragmentMessagesCardLayoutMessage = MessageBarBinding.bind(fragmentMessagesCardLayoutMessage);

      id = R.id.fragment_messages_recycler_view;
      RecyclerView fragmentMessagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMessagesRecyclerView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the layout root, or it throws ClassCastException.
      return new FragmentMessagesBinding((RelativeLayout) rootView,
          binding_fragmentMessagesCardLayoutMessage, fragmentMessagesRecyclerView);
    }
    // Example: if only the recycler view is absent, id was last set to
    // fragment_messages_recycler_view, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
