/*
 * Ties the activity_profile_new layout's views to typed, final fields, so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required id in turn and builds the object only when every one is
 * found. The first lookup that comes back null stops the search, and that id's resource name goes
 * into a NullPointerException, so a partly filled binding is never returned. The included
 * navigation bar is wrapped in its own AppNavBarInsideBinding, made by that class's bind on the
 * found view.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;

/**
 * Instances come only from bind, because the constructor is private; both inflate methods also end
 * by calling bind.
 */
public final class ActivityProfileNewBinding implements ViewBinding {
    /**
     * The same view that bind was given, cast to RelativeLayout; bind throws ClassCastException at
     * that cast if the layout's top view is another type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton myProfileButtonGenderFemale;

    @NonNull
    public final AppCompatButton myProfileButtonGenderMale;

    @NonNull
    public final AppCompatButton myProfileButtonGenderOther;

    @NonNull
    public final ActionProcessButton myProfileButtonSaveInfos;

    @NonNull
    public final ImageView myProfileImgProfile;

    @NonNull
    public final AppCompatButton myProfileInputButtonCountryLocked;

    @NonNull
    public final AppCompatButton myProfileInputButtonDateOfBirth;

    @NonNull
    public final TextInputLayout myProfileInputLayoutCountry;

    @NonNull
    public final TextInputLayout myProfileInputLayoutDateOfBirth;

    @NonNull
    public final TextInputLayout myProfileInputLayoutEmailAddress;

    @NonNull
    public final TextInputLayout myProfileInputLayoutLastName;

    @NonNull
    public final TextInputLayout myProfileInputLayoutName;

    @NonNull
    public final TextInputLayout myProfileInputLayoutPhoneNumber;

    @NonNull
    public final TextInputEditText myProfileInputTextDateOfBirth;

    @NonNull
    public final TextInputEditText myProfileInputTextEmailAddress;

    @NonNull
    public final TextInputEditText myProfileInputTextLastName;

    @NonNull
    public final TextInputEditText myProfileInputTextName;

    @NonNull
    public final TextInputEditText myProfileInputTextPhoneNumber;

    /**
     * Holds a nested binding rather than a raw View: bind finds the included view by id and passes
     * it to AppNavBarInsideBinding.bind.
     */
    @NonNull
    public final AppNavBarInsideBinding profileAppNavBarInside;

    private ActivityProfileNewBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton myProfileButtonGenderFemale,
            @NonNull AppCompatButton myProfileButtonGenderMale,
            @NonNull AppCompatButton myProfileButtonGenderOther,
            @NonNull ActionProcessButton myProfileButtonSaveInfos,
            @NonNull ImageView myProfileImgProfile,
            @NonNull AppCompatButton myProfileInputButtonCountryLocked,
            @NonNull AppCompatButton myProfileInputButtonDateOfBirth,
            @NonNull TextInputLayout myProfileInputLayoutCountry,
            @NonNull TextInputLayout myProfileInputLayoutDateOfBirth,
            @NonNull TextInputLayout myProfileInputLayoutEmailAddress,
            @NonNull TextInputLayout myProfileInputLayoutLastName,
            @NonNull TextInputLayout myProfileInputLayoutName,
            @NonNull TextInputLayout myProfileInputLayoutPhoneNumber,
            @NonNull TextInputEditText myProfileInputTextDateOfBirth,
            @NonNull TextInputEditText myProfileInputTextEmailAddress,
            @NonNull TextInputEditText myProfileInputTextLastName,
            @NonNull TextInputEditText myProfileInputTextName,
            @NonNull TextInputEditText myProfileInputTextPhoneNumber,
            @NonNull AppNavBarInsideBinding profileAppNavBarInside) {
        this.rootView = rootView;
        this.myProfileButtonGenderFemale = myProfileButtonGenderFemale;
        this.myProfileButtonGenderMale = myProfileButtonGenderMale;
        this.myProfileButtonGenderOther = myProfileButtonGenderOther;
        this.myProfileButtonSaveInfos = myProfileButtonSaveInfos;
        this.myProfileImgProfile = myProfileImgProfile;
        this.myProfileInputButtonCountryLocked = myProfileInputButtonCountryLocked;
        this.myProfileInputButtonDateOfBirth = myProfileInputButtonDateOfBirth;
        this.myProfileInputLayoutCountry = myProfileInputLayoutCountry;
        this.myProfileInputLayoutDateOfBirth = myProfileInputLayoutDateOfBirth;
        this.myProfileInputLayoutEmailAddress = myProfileInputLayoutEmailAddress;
        this.myProfileInputLayoutLastName = myProfileInputLayoutLastName;
        this.myProfileInputLayoutName = myProfileInputLayoutName;
        this.myProfileInputLayoutPhoneNumber = myProfileInputLayoutPhoneNumber;
        this.myProfileInputTextDateOfBirth = myProfileInputTextDateOfBirth;
        this.myProfileInputTextEmailAddress = myProfileInputTextEmailAddress;
        this.myProfileInputTextLastName = myProfileInputTextLastName;
        this.myProfileInputTextName = myProfileInputTextName;
        this.myProfileInputTextPhoneNumber = myProfileInputTextPhoneNumber;
        this.profileAppNavBarInside = profileAppNavBarInside;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root unchanged, the same object bind received.
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a parent and is not attached to any view
     * group.
     */
    @NonNull
    public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the attach step under this method's control, while a non-null parent
        // can still supply the root's layout params; it also makes inflate return the layout's
        // root rather than the parent.
        View root = inflater.inflate(R.layout.activity_profile_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws while the root is already added to
        // parent.
        return bind(root);
    }

    /**
     * Accepts any view tree that contains these ids, not only one built by inflate. The lookups
     * run in a fixed order, so when two views are missing, the error names the one checked first.
     */
    @NonNull
    public static ActivityProfileNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block sends every failed lookup to one shared error path instead of
        // repeating the throw. The block can be left without returning only by a break.
        missingId: {
            // id is reassigned before each lookup, so after a break it still holds the id that
            // failed.
            id = R.id.my_profile_button_gender_female;
            // findChildViewById is generic, so the expected type comes from this variable. A view
            // of another class under this id fails with a ClassCastException here rather than
            // returning null.
            AppCompatButton myProfileButtonGenderFemale = ViewBindings.findChildViewById(rootView, id);
            if (myProfileButtonGenderFemale == null) {
                break missingId;
            }

            id = R.id.my_profile_button_gender_male;
            AppCompatButton myProfileButtonGenderMale = ViewBindings.findChildViewById(rootView, id);
            if (myProfileButtonGenderMale == null) {
                break missingId;
            }

            id = R.id.my_profile_button_gender_other;
            AppCompatButton myProfileButtonGenderOther = ViewBindings.findChildViewById(rootView, id);
            if (myProfileButtonGenderOther == null) {
                break missingId;
            }

            id = R.id.my_profile_button_save_infos;
            ActionProcessButton myProfileButtonSaveInfos = ViewBindings.findChildViewById(rootView, id);
            if (myProfileButtonSaveInfos == null) {
                break missingId;
            }

            // Example: if the layout lacked my_profile_img_profile, the four button lookups above
            // succeed and this one returns null. id then keeps R.id.my_profile_img_profile, and
            // the thrown message ends with "id/my_profile_img_profile".
            id = R.id.my_profile_img_profile;
            ImageView myProfileImgProfile = ViewBindings.findChildViewById(rootView, id);
            if (myProfileImgProfile == null) {
                break missingId;
            }

            id = R.id.my_profile_input_button_country_locked;
            AppCompatButton myProfileInputButtonCountryLocked = ViewBindings.findChildViewById(rootView, id);
            if (myProfileInputButtonCountryLocked == null) {
                break missingId;
            }

            id = R.id.my_profile_input_button_date_of_birth;
            AppCompatButton myProfileInputButtonDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (myProfileInputButtonDateOfBirth == null) {
                break missingId;
            }

            id = R.id.my_profile_input_layout_country;
            TextInputLayout myProfileInputLayoutCountry = ViewBindings.findChildViewById(rootView, id);
            if (myProfileInputLayoutCountry == null) {
                break missingId;
            }

            id = R.id.my_profile_input_layout_date_of_birth;
            TextInputLayout myProfileInputLayoutDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (myProfileInputLayoutDateOfBirth == null) {
                break missingId;
            }

            id = R.id.my_profile_input_layout_email_address;
            TextInputLayout myProfileInputLayoutEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (myProfileInputLayoutEmailAddress == null) {
                break missingId;
            }

            id = R.id.my_profile_input_layout_last_name;
            TextInputLayout myProfileInputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
            if (myProfileInputLayoutLastName == null) {
                break missingId;
            }

            id = R.id.my_profile_input_layout_name;
            TextInputLayout myProfileInputLayoutName = ViewBindings.findChildViewById(rootView, id);
            if (myProfileInputLayoutName == null) {
                break missingId;
            }

            id = R.id.my_profile_input_layout_phone_number;
            TextInputLayout myProfileInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (myProfileInputLayoutPhoneNumber == null) {
                break missingId;
            }

            id = R.id.my_profile_input_text_date_of_birth;
            TextInputEditText myProfileInputTextDateOfBirth = ViewBindings.findChildViewById(rootView, id);
            if (myProfileInputTextDateOfBirth == null) {
                break missingId;
            }

            id = R.id.my_profile_input_text_email_address;
            TextInputEditText myProfileInputTextEmailAddress = ViewBindings.findChildViewById(rootView, id);
            if (myProfileInputTextEmailAddress == null) {
                break missingId;
            }

            id = R.id.my_profile_input_text_last_name;
            TextInputEditText myProfileInputTextLastName = ViewBindings.findChildViewById(rootView, id);
            if (myProfileInputTextLastName == null) {
                break missingId;
            }

            id = R.id.my_profile_input_text_name;
            TextInputEditText myProfileInputTextName = ViewBindings.findChildViewById(rootView, id);
            if (myProfileInputTextName == null) {
                break missingId;
            }

            id = R.id.my_profile_input_text_phone_number;
            TextInputEditText myProfileInputTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (myProfileInputTextPhoneNumber == null) {
                break missingId;
            }

            id = R.id.profile_app_nav_bar_inside;
            // Looked up as a plain View because it is wrapped through AppNavBarInsideBinding
            // rather than stored as a widget type.
            View profileAppNavBarInside = ViewBindings.findChildViewById(rootView, id);
            if (profileAppNavBarInside == null) {
                break missingId;
            }
            // The nested bind runs only after every other id here has been found, since this
            // lookup is the last in the block.
            AppNavBarInsideBinding binding_profileAppNavBarInside = AppNavBarInsideBinding.bind(profileAppNavBarInside);

            // Arguments must follow the constructor's parameter order. Many share a type, such as
            // the five TextInputEditText views, so a swap would still compile and put the wrong
            // view in a field.
            return new ActivityProfileNewBinding((RelativeLayout) rootView, myProfileButtonGenderFemale,
                    myProfileButtonGenderMale, myProfileButtonGenderOther, myProfileButtonSaveInfos,
                    myProfileImgProfile, myProfileInputButtonCountryLocked,
                    myProfileInputButtonDateOfBirth, myProfileInputLayoutCountry,
                    myProfileInputLayoutDateOfBirth, myProfileInputLayoutEmailAddress,
                    myProfileInputLayoutLastName, myProfileInputLayoutName,
                    myProfileInputLayoutPhoneNumber, myProfileInputTextDateOfBirth,
                    myProfileInputTextEmailAddress, myProfileInputTextLastName,
                    myProfileInputTextName, myProfileInputTextPhoneNumber,
                    binding_profileAppNavBarInside);
        }
        // getResourceName turns the numeric id into a "package:id/name" string, so the message
        // names the view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced, so callers see a
        // missing view as this exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
