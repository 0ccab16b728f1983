/*
 * Binds the activity_qanswer layout, whose only required view is the included navigation bar,
 * wrapped as an AppNavBarInsideBinding. inflate builds the tree without attaching it, optionally
 * adds it to the parent, then hands the root to bind. bind either returns a complete binding or
 * throws a NullPointerException naming the missing id.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class ActivityQanswerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppNavBarInsideBinding qanswerAppNavBarInside;

    private ActivityQanswerBinding(@NonNull RelativeLayout rootView,
            @NonNull AppNavBarInsideBinding qanswerAppNavBarInside) {
        this.rootView = rootView;
        this.qanswerAppNavBarInside = qanswerAppNavBarInside;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQanswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQanswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root rather than the parent; if
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_qanswer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQanswerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With only one lookup, a break here can come only from the navigation bar id.
        missingId: {
            id = R.id.qanswer_app_nav_bar_inside;
            View qanswerAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
            if (qanswerAppNavBarInside == null) {
                break missingId;
            }
            AppNavBarInsideBinding binding_qanswerAppNavBarInside = AppNavBarInsideBinding.bind(qanswerAppNavBarInside);

            // The root cast throws ClassCastException if the layout's top view is not a
            // RelativeLayout.
            return new ActivityQanswerBinding((RelativeLayout) rootView, binding_qanswerAppNavBarInside);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
