/*
 * Binds the activity_my_bank_infos layout to eleven typed child views: a back image button, an
 * ActionProcessButton, an image, seven Material TextInputLayout fields and a title TextView. Both
 * inflate overloads funnel into bind, which resolves the ids one by one in field order and jumps
 * out of its labeled block at the first view it cannot find. The id variable links the lookups to
 * the error path: it always holds the id being searched, so the exception names exactly the view
 * that stopped the binding. Instances are built only by bind and never change afterwards.
 */
package com.fenrora.narratrsv2.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public final class ActivityMyBankInfosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton bankInfosButtonBack;

  /**
   * Declared with the ActionProcessButton type, so the view under bank_infos_button_save_changes
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ActionProcessButton bankInfosButtonSaveChanges;

  @NonNull
  public final ImageView bankInfosImgBank;

  /**
   * The seven inputs are bound as TextInputLayout containers, not as edit fields. An edit field
   * inside one is reachable through TextInputLayout.getEditText, which returns null if the layout
   * holds none.
   */
  @NonNull
  public final TextInputLayout bankInfosTextInputLayoutAccountHolder;

  @NonNull
  public final TextInputLayout bankInfosTextInputLayoutAccountNumber;

  @NonNull
  public final TextInputLayout bankInfosTextInputLayoutBankAddress;

  @NonNull
  public final TextInputLayout bankInfosTextInputLayoutBankCode;

  @NonNull
  public final TextInputLayout bankInfosTextInputLayoutBankName;

  @NonNull
  public final TextInputLayout bankInfosTextInputLayoutIdCard;

  @NonNull
  public final TextInputLayout bankInfosTextInputLayoutPhoneNumber;

  @NonNull
  public final TextView bankInfosTextTitle;

  private ActivityMyBankInfosBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton bankInfosButtonBack,
      @NonNull ActionProcessButton bankInfosButtonSaveChanges, @NonNull ImageView bankInfosImgBank,
      @NonNull TextInputLayout bankInfosTextInputLayoutAccountHolder,
      @NonNull TextInputLayout bankInfosTextInputLayoutAccountNumber,
      @NonNull TextInputLayout bankInfosTextInputLayoutBankAddress,
      @NonNull TextInputLayout bankInfosTextInputLayoutBankCode,
      @NonNull TextInputLayout bankInfosTextInputLayoutBankName,
      @NonNull TextInputLayout bankInfosTextInputLayoutIdCard,
      @NonNull TextInputLayout bankInfosTextInputLayoutPhoneNumber,
      @NonNull TextView bankInfosTextTitle) {
    this.rootView = rootView;
    this.bankInfosButtonBack = bankInfosButtonBack;
    this.bankInfosButtonSaveChanges = bankInfosButtonSaveChanges;
    this.bankInfosImgBank = bankInfosImgBank;
    this.bankInfosTextInputLayoutAccountHolder = bankInfosTextInputLayoutAccountHolder;
    this.bankInfosTextInputLayoutAccountNumber = bankInfosTextInputLayoutAccountNumber;
    this.bankInfosTextInputLayoutBankAddress = bankInfosTextInputLayoutBankAddress;
    this.bankInfosTextInputLayoutBankCode = bankInfosTextInputLayoutBankCode;
    this.bankInfosTextInputLayoutBankName = bankInfosTextInputLayoutBankName;
    this.bankInfosTextInputLayoutIdCard = bankInfosTextInputLayoutIdCard;
    this.bankInfosTextInputLayoutPhoneNumber = bankInfosTextInputLayoutPhoneNumber;
    this.bankInfosTextTitle = bankInfosTextTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankInfosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false: the result is detached, and its root has no parent-derived layout
    // parameters until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. With attachToRoot true, inflate would return
    // the parent rather than this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_my_bank_infos, parent, false);
    if (attachToParent) {
      // No null check guards this call, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankInfosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bank_infos_button_back;
      ImageButton bankInfosButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (bankInfosButtonBack == null) {
        break missingId;
      }

      id = R.id.bank_infos_button_save_changes;
      // If a view with this id is some other button class, the generic lookup's implicit cast
      // throws ClassCastException here rather than taking the missing-view break.
      ActionProcessButton bankInfosButtonSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (bankInfosButtonSaveChanges == null) {
        break missingId;
      }

      id = R.id.bank_infos_img_bank;
      ImageView bankInfosImgBank = ViewBindings.findChildViewById(rootView, id);
      if (bankInfosImgBank == null) {
        break missingId;
      }

      id = R.id.bank_infos_text_input_layout_account_holder;
      TextInputLayout bankInfosTextInputLayoutAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (bankInfosTextInputLayoutAccountHolder == null) {
        break missingId;
      }

      id = R.id.bank_infos_text_input_layout_account_number;
      TextInputLayout bankInfosTextInputLayoutAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankInfosTextInputLayoutAccountNumber == null) {
        break missingId;
      }

      id = R.id.bank_infos_text_input_layout_bank_address;
      TextInputLayout bankInfosTextInputLayoutBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (bankInfosTextInputLayoutBankAddress == null) {
        break missingId;
      }

      id = R.id.bank_infos_text_input_layout_bank_code;
      TextInputLayout bankInfosTextInputLayoutBankCode = ViewBindings.findChildViewById(rootView, id);
      if (bankInfosTextInputLayoutBankCode == null) {
        break missingId;
      }

      id = R.id.bank_infos_text_input_layout_bank_name;
      TextInputLayout bankInfosTextInputLayoutBankName = ViewBindings.findChildViewById(rootView, id);
      if (bankInfosTextInputLayoutBankName == null) {
        break missingId;
      }

      id = R.id.bank_infos_text_input_layout_id_card;
      TextInputLayout bankInfosTextInputLayoutIdCard = ViewBindings.findChildViewById(rootView, id);
      if (bankInfosTextInputLayoutIdCard == null) {
        break missingId;
      }

      id = R.id.bank_infos_text_input_layout_phone_number;
      TextInputLayout bankInfosTextInputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankInfosTextInputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.bank_infos_text_title;
      TextView bankInfosTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankInfosTextTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the RelativeLayout cast fails with
      // ClassCastException if the layout's root is of another type.
      return new ActivityMyBankInfosBinding((RelativeLayout) rootView, bankInfosButtonBack,
          bankInfosButtonSaveChanges, bankInfosImgBank, bankInfosTextInputLayoutAccountHolder,
          bankInfosTextInputLayoutAccountNumber, bankInfosTextInputLayoutBankAddress,
          bankInfosTextInputLayoutBankCode, bankInfosTextInputLayoutBankName,
          bankInfosTextInputLayoutIdCard, bankInfosTextInputLayoutPhoneNumber, bankInfosTextTitle);
    }
    // Example: if both bank_infos_text_input_layout_bank_code and bank_infos_text_title were
    // absent, the block breaks at the bank code lookup. id holds that id, so only it is named, and
    // the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
