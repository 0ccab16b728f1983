/*
 * Binds the address-form content layout, whose root is a ScrollView, to eleven typed child
 * references: two buttons, four TextInputLayouts, four TextInputEditTexts and a Spinner. inflate
 * builds the view tree and hands it to bind, which looks up each id in a fixed order. bind returns
 * a binding only when every lookup succeeds, so callers can use any field without a null check.
 * The first absent id aborts binding with a NullPointerException carrying that id's resource name.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;

public final class ContentAddressesBinding implements ViewBinding {
  /**
   * Typed ScrollView because bind casts the inflated root to it; getRoot returns this same
   * reference.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button myAddressButtonCountries;

  @NonNull
  public final Button myAddressButtonSaveChanges;

  /**
   * Each TextInputLayout and each TextInputEditText is found by its own id searched from the root,
   * so bind does not check that an edit text sits inside the layout whose name it shares.
   */
  @NonNull
  public final TextInputLayout myAddressInputLayoutCity;

  @NonNull
  public final TextInputLayout myAddressInputLayoutCountry;

  @NonNull
  public final TextInputLayout myAddressInputLayoutInformations;

  @NonNull
  public final TextInputLayout myAddressInputLayoutPostalCode;

  @NonNull
  public final TextInputEditText myAddressInputTextCity;

  @NonNull
  public final TextInputEditText myAddressInputTextCountry;

  @NonNull
  public final TextInputEditText myAddressInputTextInformations;

  @NonNull
  public final TextInputEditText myAddressInputTextPostalCode;

  /**
   * Assigned from a generic lookup, so if the layout puts something other than a Spinner under
   * this id, bind throws ClassCastException instead of returning.
   */
  @NonNull
  public final Spinner myAddressSpinnerCountries;

  /**
   * Only bind calls this, after all eleven lookups have returned non-null views, which is what
   * makes the non-null fields hold.
   */
  private ContentAddressesBinding(@NonNull ScrollView rootView,
      @NonNull Button myAddressButtonCountries, @NonNull Button myAddressButtonSaveChanges,
      @NonNull TextInputLayout myAddressInputLayoutCity,
      @NonNull TextInputLayout myAddressInputLayoutCountry,
      @NonNull TextInputLayout myAddressInputLayoutInformations,
      @NonNull TextInputLayout myAddressInputLayoutPostalCode,
      @NonNull TextInputEditText myAddressInputTextCity,
      @NonNull TextInputEditText myAddressInputTextCountry,
      @NonNull TextInputEditText myAddressInputTextInformations,
      @NonNull TextInputEditText myAddressInputTextPostalCode,
      @NonNull Spinner myAddressSpinnerCountries) {
    this.rootView = rootView;
    this.myAddressButtonCountries = myAddressButtonCountries;
    this.myAddressButtonSaveChanges = myAddressButtonSaveChanges;
    this.myAddressInputLayoutCity = myAddressInputLayoutCity;
    this.myAddressInputLayoutCountry = myAddressInputLayoutCountry;
    this.myAddressInputLayoutInformations = myAddressInputLayoutInformations;
    this.myAddressInputLayoutPostalCode = myAddressInputLayoutPostalCode;
    this.myAddressInputTextCity = myAddressInputTextCity;
    this.myAddressInputTextCountry = myAddressInputTextCountry;
    this.myAddressInputTextInformations = myAddressInputTextInformations;
    this.myAddressInputTextPostalCode = myAddressInputTextPostalCode;
    this.myAddressSpinnerCountries = myAddressSpinnerCountries;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached and without container layout params; the
    // caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so inflate returns the ScrollView itself; the parent,
    // if any, shapes only its layout params.
    View root = inflater.inflate(R.layout.content_addresses, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException, so pass a
    // parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAddressesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each sets id first; a break therefore exits with id naming
    // the failing lookup. If the city layout is absent, the search stops there and later ids such
    // as the spinner's are never tried. A root that is not a ViewGroup has no children to search,
    // so the first lookup already fails.
    missingId: {
      id = R.id.my_address_button_countries;
      Button myAddressButtonCountries = ViewBindings.findChildViewById(rootView, id);
      if (myAddressButtonCountries == null) {
        break missingId;
      }

      id = R.id.my_address_button_save_changes;
      Button myAddressButtonSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (myAddressButtonSaveChanges == null) {
        break missingId;
      }

      id = R.id.my_address_input_layout_city;
      TextInputLayout myAddressInputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (myAddressInputLayoutCity == null) {
        break missingId;
      }

      id = R.id.my_address_input_layout_country;
      TextInputLayout myAddressInputLayoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (myAddressInputLayoutCountry == null) {
        break missingId;
      }

      id = R.id.my_address_input_layout_informations;
      TextInputLayout myAddressInputLayoutInformations = ViewBindings.findChildViewById(rootView, id);
      if (myAddressInputLayoutInformations == null) {
        break missingId;
      }

      id = R.id.my_address_input_layout_postal_code;
      TextInputLayout myAddressInputLayoutPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (myAddressInputLayoutPostalCode == null) {
        break missingId;
      }

      id = R.id.my_address_input_text_city;
      TextInputEditText myAddressInputTextCity = ViewBindings.findChildViewById(rootView, id);
      if (myAddressInputTextCity == null) {
        break missingId;
      }

      id = R.id.my_address_input_text_country;
      TextInputEditText myAddressInputTextCountry = ViewBindings.findChildViewById(rootView, id);
      if (myAddressInputTextCountry == null) {
        break missingId;
      }

      id = R.id.my_address_input_text_informations;
      TextInputEditText myAddressInputTextInformations = ViewBindings.findChildViewById(rootView, id);
      if (myAddressInputTextInformations == null) {
        break missingId;
      }

      id = R.id.my_address_input_text_postal_code;
      TextInputEditText myAddressInputTextPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (myAddressInputTextPostalCode == null) {
        break missingId;
      }

      id = R.id.my_address_spinner_countries;
      Spinner myAddressSpinnerCountries = ViewBindings.findChildViewById(rootView, id);
      if (myAddressSpinnerCountries == null) {
        break missingId;
      }

      // Casts the root to ScrollView; a layout whose top view is another class throws
      // ClassCastException here rather than a missing-id error.
      return new ContentAddressesBinding((ScrollView) rootView, myAddressButtonCountries,
          myAddressButtonSaveChanges, myAddressInputLayoutCity, myAddressInputLayoutCountry,
          myAddressInputLayoutInformations, myAddressInputLayoutPostalCode, myAddressInputTextCity,
          myAddressInputTextCountry, myAddressInputTextInformations, myAddressInputTextPostalCode,
          myAddressSpinnerCountries);
    }
    // getResourceName converts the stored numeric id into a readable package:type/entry string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
