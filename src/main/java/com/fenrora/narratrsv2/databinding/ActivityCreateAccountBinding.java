/*
 * Binds the views of the activity_create_account layout to typed final fields, so callers reach
 * each widget without their own id lookups. Callers use one of the inflate overloads, which
 * inflates the layout and hands the root to bind, or call bind directly on a root they already
 * hold. bind looks up twenty-two child views by id in a fixed order, stops at the first one that
 * is absent and throws a NullPointerException naming it, and otherwise passes them all to the
 * private constructor. Instances share no state; each holds references into one inflated view
 * tree.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;

public final class ActivityCreateAccountBinding implements ViewBinding {
    /**
     * Top view of the tree, exposed through getRoot; bind casts the view it receives to
     * RelativeLayout, so the field is only set when the layout's top element is of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is assigned once by the private constructor, and bind only reaches
     * that constructor after every lookup returned non-null, so no field is null on a built
     * binding.
     */
    @NonNull
    public final Button createAccountButtonSignUp;

    @NonNull
    public final ImageButton createAccountImgBack;

    @NonNull
    public final ImageView createAccountImgLogo;

    /**
     * The eight TextInputLayout fields and the eight TextInputEditText fields are found separately
     * by their own ids; bind does not check that an edit text sits inside the layout of the
     * matching name.
     */
    @NonNull
    public final TextInputLayout createAccountInputLayoutCountry;

    @NonNull
    public final TextInputLayout createAccountInputLayoutEmail;

    @NonNull
    public final TextInputLayout createAccountInputLayoutInstagramUsername;

    @NonNull
    public final TextInputLayout createAccountInputLayoutLastName;

    @NonNull
    public final TextInputLayout createAccountInputLayoutName;

    @NonNull
    public final TextInputLayout createAccountInputLayoutPassword;

    @NonNull
    public final TextInputLayout createAccountInputLayoutPhoneNumber;

    @NonNull
    public final TextInputLayout createAccountInputLayoutReferralCode;

    @NonNull
    public final TextInputEditText createAccountInputTextCountry;

    @NonNull
    public final TextInputEditText createAccountInputTextEmail;

    @NonNull
    public final TextInputEditText createAccountInputTextInstagramUsername;

    @NonNull
    public final TextInputEditText createAccountInputTextLastName;

    @NonNull
    public final TextInputEditText createAccountInputTextName;

    @NonNull
    public final TextInputEditText createAccountInputTextPassword;

    @NonNull
    public final TextInputEditText createAccountInputTextPhoneNumber;

    @NonNull
    public final TextInputEditText createAccountInputTextReferralCode;

    /**
     * The spinner is looked up independently of the country layout and edit text; the binding only
     * holds references and does not tie their contents together.
     */
    @NonNull
    public final Spinner createAccountSpinnerCountries;

    @NonNull
    public final Switch createAccountSwitch;

    @NonNull
    public final TextView createAccountTextTermsAndConditions;

    /**
     * Private so that instances come only from bind, which has already confirmed every argument
     * exists; the constructor just stores the references and does no checks of its own.
     */
    private ActivityCreateAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull Button createAccountButtonSignUp, @NonNull ImageButton createAccountImgBack,
            @NonNull ImageView createAccountImgLogo,
            @NonNull TextInputLayout createAccountInputLayoutCountry,
            @NonNull TextInputLayout createAccountInputLayoutEmail,
            @NonNull TextInputLayout createAccountInputLayoutInstagramUsername,
            @NonNull TextInputLayout createAccountInputLayoutLastName,
            @NonNull TextInputLayout createAccountInputLayoutName,
            @NonNull TextInputLayout createAccountInputLayoutPassword,
            @NonNull TextInputLayout createAccountInputLayoutPhoneNumber,
            @NonNull TextInputLayout createAccountInputLayoutReferralCode,
            @NonNull TextInputEditText createAccountInputTextCountry,
            @NonNull TextInputEditText createAccountInputTextEmail,
            @NonNull TextInputEditText createAccountInputTextInstagramUsername,
            @NonNull TextInputEditText createAccountInputTextLastName,
            @NonNull TextInputEditText createAccountInputTextName,
            @NonNull TextInputEditText createAccountInputTextPassword,
            @NonNull TextInputEditText createAccountInputTextPhoneNumber,
            @NonNull TextInputEditText createAccountInputTextReferralCode,
            @NonNull Spinner createAccountSpinnerCountries, @NonNull Switch createAccountSwitch,
            @NonNull TextView createAccountTextTermsAndConditions) {
        this.rootView = rootView;
        this.createAccountButtonSignUp = createAccountButtonSignUp;
        this.createAccountImgBack = createAccountImgBack;
        this.createAccountImgLogo = createAccountImgLogo;
        this.createAccountInputLayoutCountry = createAccountInputLayoutCountry;
        this.createAccountInputLayoutEmail = createAccountInputLayoutEmail;
        this.createAccountInputLayoutInstagramUsername = createAccountInputLayoutInstagramUsername;
        this.createAccountInputLayoutLastName = createAccountInputLayoutLastName;
        this.createAccountInputLayoutName = createAccountInputLayoutName;
        this.createAccountInputLayoutPassword = createAccountInputLayoutPassword;
        this.createAccountInputLayoutPhoneNumber = createAccountInputLayoutPhoneNumber;
        this.createAccountInputLayoutReferralCode = createAccountInputLayoutReferralCode;
        this.createAccountInputTextCountry = createAccountInputTextCountry;
        this.createAccountInputTextEmail = createAccountInputTextEmail;
        this.createAccountInputTextInstagramUsername = createAccountInputTextInstagramUsername;
        this.createAccountInputTextLastName = createAccountInputTextLastName;
        this.createAccountInputTextName = createAccountInputTextName;
        this.createAccountInputTextPassword = createAccountInputTextPassword;
        this.createAccountInputTextPhoneNumber = createAccountInputTextPhoneNumber;
        this.createAccountInputTextReferralCode = createAccountInputTextReferralCode;
        this.createAccountSpinnerCountries = createAccountSpinnerCountries;
        this.createAccountSwitch = createAccountSwitch;
        this.createAccountTextTermsAndConditions = createAccountTextTermsAndConditions;
    }

    /**
     * Hands back the exact view bind received, narrowed from View to RelativeLayout by the
     * covariant return type, for placing on screen or attaching elsewhere.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated without layout params from any
     * parent and is left unattached.
     */
    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because the attach
     * step calls parent.addView directly and a null parent would raise a NullPointerException
     * there.
     */
    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own top view
        // rather than the parent, which is what bind needs; a non-null parent still lets the
        // inflater build matching LayoutParams for that root.
        View root = inflater.inflate(R.layout.activity_create_account, parent, false);
        // Attaching by hand after inflation keeps root pointing at the inflated view while still
        // honouring the caller's request to add it to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Missing views surface here as bind's exception; if attachToParent was true, the root has
        // already been added to the parent by the time that exception is thrown.
        return bind(root);
    }

    /**
     * Works on any tree containing the expected ids, not only one inflated above. Each result is
     * assigned to its declared widget type, so a view of another class under a matching id fails
     * with a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is reassigned before each lookup, so after a break it holds the id just searched for;
        // the order of these steps decides which id gets reported when several views are absent.
        missingId: {
            id = R.id.create_account_button_sign_up;
            Button createAccountButtonSignUp = ViewBindings.findChildViewById(rootView, id);
            if (createAccountButtonSignUp == null) {
                break missingId;
            }

            // Example: if the sign-up button is found but this image button is not, the check
            // below breaks out with id still equal to R.id.create_account_img_back, and that
            // entry's name ends up in the exception message.
            id = R.id.create_account_img_back;
            ImageButton createAccountImgBack = ViewBindings.findChildViewById(rootView, id);
            if (createAccountImgBack == null) {
                break missingId;
            }

            id = R.id.create_account_img_logo;
            ImageView createAccountImgLogo = ViewBindings.findChildViewById(rootView, id);
            if (createAccountImgLogo == null) {
                break missingId;
            }

            id = R.id.create_account_input_layout_country;
            TextInputLayout createAccountInputLayoutCountry = ViewBindings.findChildViewById(rootView, id);
            if (createAccountInputLayoutCountry == null) {
                break missingId;
            }

            id = R.id.create_account_input_layout_email;
            TextInputLayout createAccountInputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
            if (createAccountInputLayoutEmail == null) {
                break missingId;
            }

            id = R.id.create_account_input_layout_instagram_username;
            TextInputLayout createAccountInputLayoutInstagramUsername = ViewBindings.findChildViewById(rootView, id);
            if (createAccountInputLayoutInstagramUsername == null) {
                break missingId;
            }

            id = R.id.create_account_input_layout_last_name;
            TextInputLayout createAccountInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
            if (createAccountInputLayoutLastName == null) {
                break missingId;
            }

            id = R.id.create_account_input_layout_name;
            TextInputLayout createAccountInputLayoutName = ViewBindings.findChildViewById(rootView, id);
            if (createAccountInputLayoutName == null) {
                break missingId;
            }

            id = R.id.create_account_input_layout_password;
            TextInputLayout createAccountInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
            if (createAccountInputLayoutPassword == null) {
                break missingId;
            }

            id = R.id.create_account_input_layout_phone_number;
            TextInputLayout createAccountInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (createAccountInputLayoutPhoneNumber == null) {
                break missingId;
            }

            id = R.id.create_account_input_layout_referral_code;
            TextInputLayout createAccountInputLayoutReferralCode = ViewBindings.findChildViewById(rootView, id);
            if (createAccountInputLayoutReferralCode == null) {
                break missingId;
            }

            id = R.id.create_account_input_text_country;
            TextInputEditText createAccountInputTextCountry = ViewBindings.findChildViewById(rootView, id);
            if (createAccountInputTextCountry == null) {
                break missingId;
            }

            id = R.id.create_account_input_text_email;
            TextInputEditText createAccountInputTextEmail = ViewBindings.findChildViewById(rootView, id);
            if (createAccountInputTextEmail == null) {
                break missingId;
            }

            id = R.id.create_account_input_text_instagram_username;
            TextInputEditText createAccountInputTextInstagramUsername = ViewBindings.findChildViewById(rootView, id);
            if (createAccountInputTextInstagramUsername == null) {
                break missingId;
            }

            id = R.id.create_account_input_text_last_name;
            TextInputEditText createAccountInputTextLastName = ViewBindings.findChildViewById(rootView, id);
            if (createAccountInputTextLastName == null) {
                break missingId;
            }

            id = R.id.create_account_input_text_name;
            TextInputEditText createAccountInputTextName = ViewBindings.findChildViewById(rootView, id);
            if (createAccountInputTextName == null) {
                break missingId;
            }

            id = R.id.create_account_input_text_password;
            TextInputEditText createAccountInputTextPassword = ViewBindings.findChildViewById(rootView, id);
            if (createAccountInputTextPassword == null) {
                break missingId;
            }

            id = R.id.create_account_input_text_phone_number;
            TextInputEditText createAccountInputTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (createAccountInputTextPhoneNumber == null) {
                break missingId;
            }

            id = R.id.create_account_input_text_referral_code;
            TextInputEditText createAccountInputTextReferralCode = ViewBindings.findChildViewById(rootView, id);
            if (createAccountInputTextReferralCode == null) {
                break missingId;
            }

            id = R.id.create_account_spinner_countries;
            Spinner createAccountSpinnerCountries = ViewBindings.findChildViewById(rootView, id);
            if (createAccountSpinnerCountries == null) {
                break missingId;
            }

            id = R.id.create_account_switch;
            Switch createAccountSwitch = ViewBindings.findChildViewById(rootView, id);
            if (createAccountSwitch == null) {
                break missingId;
            }

            id = R.id.create_account_text_terms_and_conditions;
            TextView createAccountTextTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (createAccountTextTermsAndConditions == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups succeeded; the cast requires the root
            // itself to be a RelativeLayout, and the arguments must follow the constructor's
            // parameter order exactly.
            return new ActivityCreateAccountBinding((RelativeLayout) rootView,
                    createAccountButtonSignUp, createAccountImgBack, createAccountImgLogo,
                    createAccountInputLayoutCountry, createAccountInputLayoutEmail,
                    createAccountInputLayoutInstagramUsername, createAccountInputLayoutLastName,
                    createAccountInputLayoutName, createAccountInputLayoutPassword,
                    createAccountInputLayoutPhoneNumber, createAccountInputLayoutReferralCode,
                    createAccountInputTextCountry, createAccountInputTextEmail,
                    createAccountInputTextInstagramUsername, createAccountInputTextLastName,
                    createAccountInputTextName, createAccountInputTextPassword,
                    createAccountInputTextPhoneNumber, createAccountInputTextReferralCode,
                    createAccountSpinnerCountries, createAccountSwitch,
                    createAccountTextTermsAndConditions);
        }
        // Runs only after a break; getResourceName turns the numeric id into its full
        // package:type/entry name, so the message shows a readable view id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view fails with NullPointerException, whose message is the
        // fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
