/*
 * Binds the activity_read_notification layout to a single field, its included navigation bar,
 * wrapped as an AppNavBarInsideBinding. Both inflate overloads end in bind. bind finds the bar by
 * id and wraps it through AppNavBarInsideBinding.bind; if the bar is missing, it throws a
 * NullPointerException naming that resource.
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

public final class ActivityReadNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppNavBarInsideBinding readNotifAppNavBarInside;

    /**
     * Only bind calls this constructor, so both arguments have already been found and checked.
     */
    private ActivityReadNotificationBinding(@NonNull RelativeLayout rootView,
            @NonNull AppNavBarInsideBinding readNotifAppNavBarInside) {
        this.rootView = rootView;
        this.readNotifAppNavBarInside = readNotifAppNavBarInside;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReadNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply the root's layout params
        // without attaching it; attaching happens only in the next step.
        View root = inflater.inflate(R.layout.activity_read_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadNotificationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.read_notif_app_nav_bar_inside;
            View readNotifAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
            if (readNotifAppNavBarInside == null) {
                break missingId;
            }
            // This nested bind runs only on a view that was found; a null lookup skips it and goes
            // straight to the error path.
            AppNavBarInsideBinding binding_readNotifAppNavBarInside = AppNavBarInsideBinding.bind(readNotifAppNavBarInside);

            return new ActivityReadNotificationBinding((RelativeLayout) rootView, binding_readNotifAppNavBarInside);
        }
        // id can only be R.id.read_notif_app_nav_bar_inside here, the one id this method checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
