/*
 * Binds the content_manage_bank_account layout: a ScrollView root holding a save Button and seven
 * text inputs. Each input is a TextInputLayout paired with the TextInputEditText inside it, for
 * bank address, bank code, bank name, holder name, ID card, number and phone number. The two
 * inflate overloads inflate the layout without attaching it, add the root to parent only on
 * request, and pass it to bind. bind looks up all fifteen children by ID and builds the binding
 * only when every one is present; otherwise it throws, naming the first absent ID. The binding
 * holds only view references; reading or checking the field contents happens in its callers.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;

/**
 * Every public field is final and assigned once in the private constructor, so a binding's view
 * references never change after bind returns. A fresh inflation of the layout needs a fresh
 * binding.
 */
public final class ContentManageBankAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button manageBankAccountButtonSaveChanges;

  /**
   * The layout fields pair with the edit-text fields by suffix, for example
   * manageBankAccountInputLayoutBankCode with manageBankAccountInputTextBankCode. The layout half
   * is the container around the input; the edit-text half holds the typed text.
   */
  @NonNull
  public final TextInputLayout manageBankAccountInputLayoutBankAddress;

  @NonNull
  public final TextInputLayout manageBankAccountInputLayoutBankCode;

  @NonNull
  public final TextInputLayout manageBankAccountInputLayoutBankName;

  @NonNull
  public final TextInputLayout manageBankAccountInputLayoutHolderName;

  @NonNull
  public final TextInputLayout manageBankAccountInputLayoutIdCard;

  @NonNull
  public final TextInputLayout manageBankAccountInputLayoutNumber;

  @NonNull
  public final TextInputLayout manageBankAccountInputLayoutPhoneNumber;

  /**
   * Each edit text is found by its own ID among the views beneath the root, not through its
   * TextInputLayout, so it binds wherever it sits in the layout tree.
   */
  @NonNull
  public final TextInputEditText manageBankAccountInputTextBankAddress;

  @NonNull
  public final TextInputEditText manageBankAccountInputTextBankCode;

  @NonNull
  public final TextInputEditText manageBankAccountInputTextBankName;

  @NonNull
  public final TextInputEditText manageBankAccountInputTextHolderName;

  @NonNull
  public final TextInputEditText manageBankAccountInputTextIdCard;

  @NonNull
  public final TextInputEditText manageBankAccountInputTextNumber;

  @NonNull
  public final TextInputEditText manageBankAccountInputTextPhoneNumber;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. The
   * argument order matches the field declaration order. Several parameters share a type, so
   * swapping two of them in a call would still compile and would cross-wire the fields.
   */
  private ContentManageBankAccountBinding(@NonNull ScrollView rootView,
      @NonNull Button manageBankAccountButtonSaveChanges,
      @NonNull TextInputLayout manageBankAccountInputLayoutBankAddress,
      @NonNull TextInputLayout manageBankAccountInputLayoutBankCode,
      @NonNull TextInputLayout manageBankAccountInputLayoutBankName,
      @NonNull TextInputLayout manageBankAccountInputLayoutHolderName,
      @NonNull TextInputLayout manageBankAccountInputLayoutIdCard,
      @NonNull TextInputLayout manageBankAccountInputLayoutNumber,
      @NonNull TextInputLayout manageBankAccountInputLayoutPhoneNumber,
      @NonNull TextInputEditText manageBankAccountInputTextBankAddress,
      @NonNull TextInputEditText manageBankAccountInputTextBankCode,
      @NonNull TextInputEditText manageBankAccountInputTextBankName,
      @NonNull TextInputEditText manageBankAccountInputTextHolderName,
      @NonNull TextInputEditText manageBankAccountInputTextIdCard,
      @NonNull TextInputEditText manageBankAccountInputTextNumber,
      @NonNull TextInputEditText manageBankAccountInputTextPhoneNumber) {
    this.rootView = rootView;
    this.manageBankAccountButtonSaveChanges = manageBankAccountButtonSaveChanges;
    this.manageBankAccountInputLayoutBankAddress = manageBankAccountInputLayoutBankAddress;
    this.manageBankAccountInputLayoutBankCode = manageBankAccountInputLayoutBankCode;
    this.manageBankAccountInputLayoutBankName = manageBankAccountInputLayoutBankName;
    this.manageBankAccountInputLayoutHolderName = manageBankAccountInputLayoutHolderName;
    this.manageBankAccountInputLayoutIdCard = manageBankAccountInputLayoutIdCard;
    this.manageBankAccountInputLayoutNumber = manageBankAccountInputLayoutNumber;
    this.manageBankAccountInputLayoutPhoneNumber = manageBankAccountInputLayoutPhoneNumber;
    this.manageBankAccountInputTextBankAddress = manageBankAccountInputTextBankAddress;
    this.manageBankAccountInputTextBankCode = manageBankAccountInputTextBankCode;
    this.manageBankAccountInputTextBankName = manageBankAccountInputTextBankName;
    this.manageBankAccountInputTextHolderName = manageBankAccountInputTextHolderName;
    this.manageBankAccountInputTextIdCard = manageBankAccountInputTextIdCard;
    this.manageBankAccountInputTextNumber = manageBankAccountInputTextNumber;
    this.manageBankAccountInputTextPhoneNumber = manageBankAccountInputTextPhoneNumber;
  }

  /**
   * Returns the ScrollView the layout was inflated into. This is the view a caller sets as content
   * or adds to a container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentManageBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root gets no layout parameters from a
    // container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentManageBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself instead of
    // parent. Attaching is done by hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.content_manage_bank_account, parent, false);
    // parent must be non-null when attachToParent is true; the @Nullable holds only for the false
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentManageBankAccountBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID set for the error message.
    int id;
    // The fifteen lookups run in declaration order: the button, then the seven layouts, then the
    // seven edit texts. If the whole bank-name input were absent, the error names
    // manage_bank_account_input_layout_bank_name, because every layout is checked before any edit
    // text.
    missingId: {
      id = R.id.manage_bank_account_button_save_changes;
      // findChildViewById searches the views beneath rootView, not rootView itself. A view with
      // the right ID but a different class throws ClassCastException at this assignment, not the
      // missing-view error.
      Button manageBankAccountButtonSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountButtonSaveChanges == null) {
        break missingId;
      }

      id = R.id.manage_bank_account_input_layout_bank_address;
      TextInputLayout manageBankAccountInputLayoutBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountInputLayoutBankAddress == null) {
        break missingId;
      }

      id = R.id.manage_bank_account_input_layout_bank_code;
      TextInputLayout manageBankAccountInputLayoutBankCode = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountInputLayoutBankCode == null) {
        break missingId;
      }

      id = R.id.manage_bank_account_input_layout_bank_name;
      TextInputLayout manageBankAccountInputLayoutBankName = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountInputLayoutBankName == null) {
        break missingId;
      }

      id = R.id.manage_bank_account_input_layout_holder_name;
      TextInputLayout manageBankAccountInputLayoutHolderName = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountInputLayoutHolderName == null) {
        break missingId;
      }

      id = R.id.manage_bank_account_input_layout_id_card;
      TextInputLayout manageBankAccountInputLayoutIdCard = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountInputLayoutIdCard == null) {
        break missingId;
      }

      id = R.id.manage_bank_account_input_layout_number;
      TextInputLayout manageBankAccountInputLayoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountInputLayoutNumber == null) {
        break missingId;
      }

      id = R.id.manage_bank_account_input_layout_phone_number;
      TextInputLayout manageBankAccountInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.manage_bank_account_input_text_bank_address;
      TextInputEditText manageBankAccountInputTextBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountInputTextBankAddress == null) {
        break missingId;
      }

      id = R.id.manage_bank_account_input_text_bank_code;
      TextInputEditText manageBankAccountInputTextBankCode = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountInputTextBankCode == null) {
        break missingId;
      }

      id = R.id.manage_bank_account_input_text_bank_name;
      TextInputEditText manageBankAccountInputTextBankName = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountInputTextBankName == null) {
        break missingId;
      }

      id = R.id.manage_bank_account_input_text_holder_name;
      TextInputEditText manageBankAccountInputTextHolderName = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountInputTextHolderName == null) {
        break missingId;
      }

      id = R.id.manage_bank_account_input_text_id_card;
      TextInputEditText manageBankAccountInputTextIdCard = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountInputTextIdCard == null) {
        break missingId;
      }

      id = R.id.manage_bank_account_input_text_number;
      TextInputEditText manageBankAccountInputTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountInputTextNumber == null) {
        break missingId;
      }

      id = R.id.manage_bank_account_input_text_phone_number;
      TextInputEditText manageBankAccountInputTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (manageBankAccountInputTextPhoneNumber == null) {
        break missingId;
      }

      // Reached only once every lookup has returned non-null. The cast fails if the root is not a
      // ScrollView.
      return new ContentManageBankAccountBinding((ScrollView) rootView,
          manageBankAccountButtonSaveChanges, manageBankAccountInputLayoutBankAddress,
          manageBankAccountInputLayoutBankCode, manageBankAccountInputLayoutBankName,
          manageBankAccountInputLayoutHolderName, manageBankAccountInputLayoutIdCard,
          manageBankAccountInputLayoutNumber, manageBankAccountInputLayoutPhoneNumber,
          manageBankAccountInputTextBankAddress, manageBankAccountInputTextBankCode,
          manageBankAccountInputTextBankName, manageBankAccountInputTextHolderName,
          manageBankAccountInputTextIdCard, manageBankAccountInputTextNumber,
          manageBankAccountInputTextPhoneNumber);
    }
    // getResourceName yields a package:type/entry name, which makes the message readable without
    // looking up the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
