/*
 * Binds the activity_referral layout: the included navigation bar, plus the code button, share
 * button, code container and three text views. inflate builds the tree, attaches it only on
 * request and passes the root to bind. bind looks up each id in a fixed order. A null lookup
 * breaks to one error path, which throws a NullPointerException with the missing id's resource
 * name; otherwise all the views go to the private constructor as final fields.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.fenrora.narratrsv2.R;

public final class ActivityReferralBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the nested binding made by AppNavBarInsideBinding.bind, not the raw included view.
     */
    @NonNull
    public final AppNavBarInsideBinding referralAppNavBarInside;

    @NonNull
    public final Button referralButtonCode;

    @NonNull
    public final ActionProcessButton referralButtonShare;

    /**
     * A RelativeLayout found by id under the root, separate from rootView, which is the layout's
     * top view.
     */
    @NonNull
    public final RelativeLayout referralLayoutCode;

    @NonNull
    public final TextView referralTextCode;

    @NonNull
    public final TextView referralTextDescription;

    @NonNull
    public final TextView referralTextIntro;

    private ActivityReferralBinding(@NonNull RelativeLayout rootView,
            @NonNull AppNavBarInsideBinding referralAppNavBarInside,
            @NonNull Button referralButtonCode, @NonNull ActionProcessButton referralButtonShare,
            @NonNull RelativeLayout referralLayoutCode, @NonNull TextView referralTextCode,
            @NonNull TextView referralTextDescription, @NonNull TextView referralTextIntro) {
        this.rootView = rootView;
        this.referralAppNavBarInside = referralAppNavBarInside;
        this.referralButtonCode = referralButtonCode;
        this.referralButtonShare = referralButtonShare;
        this.referralLayoutCode = referralLayoutCode;
        this.referralTextCode = referralTextCode;
        this.referralTextDescription = referralTextDescription;
        this.referralTextIntro = referralTextIntro;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout root; if attachToParent is true,
        // parent must be non-null or the addView call throws.
        View root = inflater.inflate(R.layout.activity_referral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReferralBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.referral_app_nav_bar_inside;
            // The navigation bar is checked first, so when several views are missing, the error
            // names this one.
            View referralAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
            if (referralAppNavBarInside == null) {
                break missingId;
            }
            // The nested bind happens before the remaining lookups, so it still runs when a later
            // id turns out to be missing and bind then throws.
            AppNavBarInsideBinding binding_referralAppNavBarInside = AppNavBarInsideBinding.bind(referralAppNavBarInside);

            // id is reassigned before every lookup, so a break leaves it on the one that failed.
            // For example, with referral_text_code absent, the block exits at that lookup and the
            // message ends with "id/referral_text_code".
            id = R.id.referral_button_code;
            Button referralButtonCode = ViewBindings.findChildViewById(rootView, id);
            if (referralButtonCode == null) {
                break missingId;
            }

            id = R.id.referral_button_share;
            // The declared type sets the cast applied to the result; a view of another class under
            // this id raises ClassCastException rather than returning null.
            ActionProcessButton referralButtonShare = ViewBindings.findChildViewById(rootView, id);
            if (referralButtonShare == null) {
                break missingId;
            }

            id = R.id.referral_layout_code;
            RelativeLayout referralLayoutCode = ViewBindings.findChildViewById(rootView, id);
            if (referralLayoutCode == null) {
                break missingId;
            }

            id = R.id.referral_text_code;
            TextView referralTextCode = ViewBindings.findChildViewById(rootView, id);
            if (referralTextCode == null) {
                break missingId;
            }

            id = R.id.referral_text_description;
            TextView referralTextDescription = ViewBindings.findChildViewById(rootView, id);
            if (referralTextDescription == null) {
                break missingId;
            }

            id = R.id.referral_text_intro;
            TextView referralTextIntro = ViewBindings.findChildViewById(rootView, id);
            if (referralTextIntro == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. The three TextViews share a type, so
            // swapping them would compile and put the wrong text view in each field.
            return new ActivityReferralBinding((RelativeLayout) rootView, binding_referralAppNavBarInside,
                    referralButtonCode, referralButtonShare, referralLayoutCode, referralTextCode,
                    referralTextDescription, referralTextIntro);
        }
        // getResourceName gives a "package:id/name" string, so the exception names the view rather
        // than showing a raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
