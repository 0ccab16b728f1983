/*
 * Binds the activity_address_new layout, a form with a back button, a save button, a location
 * image, a title and four text input layouts for postal address, city, postal code and country.
 * inflate builds the tree from R.layout.activity_address_new and passes the root to bind. bind
 * looks up all eight children by id in a fixed order and stops at the first one missing, reporting
 * its resource name in a NullPointerException. Once all are found it stores them, with the root,
 * in final fields, so callers read the views straight off the instance.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.processbutton.iml.ActionProcessButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;

public final class ActivityAddressNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; the eight public fields hold views found
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addressButtonBack;

  /**
   * Type from the com.dd.processbutton library; a view with this id that is not an
   * ActionProcessButton fails with ClassCastException in bind.
   */
  @NonNull
  public final ActionProcessButton addressButtonSaveChanges;

  @NonNull
  public final ImageView addressImgLocation;

  @NonNull
  public final TextInputLayout addressTextInputLayoutCity;

  @NonNull
  public final TextInputLayout addressTextInputLayoutCountry;

  @NonNull
  public final TextInputLayout addressTextInputLayoutPostalAddress;

  @NonNull
  public final TextInputLayout addressTextInputLayoutPostalCode;

  @NonNull
  public final TextView addressTextTitle;

  @NonNull
  public static ActivityAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  private ActivityAddressNewBinding(RelativeLayout rootView, ImageButton addressButtonBack,
      ActionProcessButton addressButtonSaveChanges, ImageView addressImgLocation,
      TextInputLayout addressTextInputLayoutCity, TextInputLayout addressTextInputLayoutCountry,
      TextInputLayout addressTextInputLayoutPostalAddress,
      TextInputLayout addressTextInputLayoutPostalCode, TextView addressTextTitle) {
    this.rootView = rootView;
    this.addressButtonBack = addressButtonBack;
    this.addressButtonSaveChanges = addressButtonSaveChanges;
    this.addressImgLocation = addressImgLocation;
    this.addressTextInputLayoutCity = addressTextInputLayoutCity;
    this.addressTextInputLayoutCountry = addressTextInputLayoutCountry;
    this.addressTextInputLayoutPostalAddress = addressTextInputLayoutPostalAddress;
    this.addressTextInputLayoutPostalCode = addressTextInputLayoutPostalCode;
    this.addressTextTitle = addressTextTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_new, parent, false);
    // attachToParent true with a null parent throws NullPointerException, since parent is
    // dereferenced here, while the inflate call above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step reuses id, so after a break it holds the first id not found. For example, if both
    // the city and the postal code inputs are absent, the city check runs first and the error
    // names address_text_input_layout_city.
    missingId: {
      id = R.id.address_button_back;
      ImageButton addressButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (addressButtonBack == null) {
        break missingId;
      }

      id = R.id.address_button_save_changes;
      ActionProcessButton addressButtonSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (addressButtonSaveChanges == null) {
        break missingId;
      }

      id = R.id.address_img_location;
      ImageView addressImgLocation = ViewBindings.findChildViewById(rootView, id);
      if (addressImgLocation == null) {
        break missingId;
      }

      id = R.id.address_text_input_layout_city;
      TextInputLayout addressTextInputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInputLayoutCity == null) {
        break missingId;
      }

      id = R.id.address_text_input_layout_country;
      TextInputLayout addressTextInputLayoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInputLayoutCountry == null) {
        break missingId;
      }

      id = R.id.address_text_input_layout_postal_address;
      TextInputLayout addressTextInputLayoutPostalAddress = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInputLayoutPostalAddress == null) {
        break missingId;
      }

      id = R.id.address_text_input_layout_postal_code;
      TextInputLayout addressTextInputLayoutPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInputLayoutPostalCode == null) {
        break missingId;
      }

      id = R.id.address_text_title;
      TextView addressTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTextTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the arguments follow the constructor's
      // parameter order, which matches the field declarations.
      return new ActivityAddressNewBinding((RelativeLayout) rootView, addressButtonBack,
          addressButtonSaveChanges, addressImgLocation, addressTextInputLayoutCity,
          addressTextInputLayoutCountry, addressTextInputLayoutPostalAddress,
          addressTextInputLayoutPostalCode, addressTextTitle);
    }
    // getResourceName yields a package:id/entry string, and an id unknown to the resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
