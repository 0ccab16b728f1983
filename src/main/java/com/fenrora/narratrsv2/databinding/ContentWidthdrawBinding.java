/*
 * Binds the content_widthdraw layout to typed view references. The static inflate methods build
 * the view tree and pass its root to bind. Bind looks up 21 descendant views by id and hands them,
 * with the root cast to RelativeLayout, to a private constructor. Callers then use the public
 * final fields and getRoot. Lookups run in a fixed order and stop at the first id with no view,
 * which ends in a NullPointerException naming that resource, so an instance exists only when every
 * lookup succeeded.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

/**
 * Every reference is final and set once in the constructor, so a different view tree needs a new
 * instance from inflate or bind.
 */
public final class ContentWidthdrawBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Bind casts it to RelativeLayout, so a layout whose
   * root has another type fails with ClassCastException, but only after all child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ten digit buttons, like every public field here, are non-null after construction because
   * bind rejects any null lookup before calling the constructor.
   */
  @NonNull
  public final Button widthdrawButton0;

  @NonNull
  public final Button widthdrawButton1;

  @NonNull
  public final Button widthdrawButton2;

  @NonNull
  public final Button widthdrawButton3;

  @NonNull
  public final Button widthdrawButton4;

  @NonNull
  public final Button widthdrawButton5;

  @NonNull
  public final Button widthdrawButton6;

  @NonNull
  public final Button widthdrawButton7;

  @NonNull
  public final Button widthdrawButton8;

  @NonNull
  public final Button widthdrawButton9;

  @NonNull
  public final Button widthdrawButtonCancel;

  @NonNull
  public final Button widthdrawButtonConfirm;

  @NonNull
  public final Button widthdrawButtonDelete;

  @NonNull
  public final Button widthdrawButtonDot;

  @NonNull
  public final ImageView widthdrawImgSepAmount;

  /**
   * Held as a separate reference, but bind searches every field from the root rather than from
   * inside this container.
   */
  @NonNull
  public final RelativeLayout widthdrawLayoutAmount;

  @NonNull
  public final LinearLayout widthdrawLayoutButtons;

  @NonNull
  public final TextView widthdrawTextAmount;

  @NonNull
  public final TextView widthdrawTextCurrency;

  @NonNull
  public final TextView widthdrawTextRemainingBalance;

  @NonNull
  public final TextView widthdrawTextRemainingBalanceAmount;

  /**
   * Private, so bind is the only way to create an instance. It stores the arguments without checks
   * and relies on bind having already rejected each null.
   */
  private ContentWidthdrawBinding(@NonNull RelativeLayout rootView, @NonNull Button widthdrawButton0,
      @NonNull Button widthdrawButton1, @NonNull Button widthdrawButton2,
      @NonNull Button widthdrawButton3, @NonNull Button widthdrawButton4,
      @NonNull Button widthdrawButton5, @NonNull Button widthdrawButton6,
      @NonNull Button widthdrawButton7, @NonNull Button widthdrawButton8,
      @NonNull Button widthdrawButton9, @NonNull Button widthdrawButtonCancel,
      @NonNull Button widthdrawButtonConfirm, @NonNull Button widthdrawButtonDelete,
      @NonNull Button widthdrawButtonDot, @NonNull ImageView widthdrawImgSepAmount,
      @NonNull RelativeLayout widthdrawLayoutAmount, @NonNull LinearLayout widthdrawLayoutButtons,
      @NonNull TextView widthdrawTextAmount, @NonNull TextView widthdrawTextCurrency,
      @NonNull TextView widthdrawTextRemainingBalance,
      @NonNull TextView widthdrawTextRemainingBalanceAmount) {
    this.rootView = rootView;
    this.widthdrawButton0 = widthdrawButton0;
    this.widthdrawButton1 = widthdrawButton1;
    this.widthdrawButton2 = widthdrawButton2;
    this.widthdrawButton3 = widthdrawButton3;
    this.widthdrawButton4 = widthdrawButton4;
    this.widthdrawButton5 = widthdrawButton5;
    this.widthdrawButton6 = widthdrawButton6;
    this.widthdrawButton7 = widthdrawButton7;
    this.widthdrawButton8 = widthdrawButton8;
    this.widthdrawButton9 = widthdrawButton9;
    this.widthdrawButtonCancel = widthdrawButtonCancel;
    this.widthdrawButtonConfirm = widthdrawButtonConfirm;
    this.widthdrawButtonDelete = widthdrawButtonDelete;
    this.widthdrawButtonDot = widthdrawButtonDot;
    this.widthdrawImgSepAmount = widthdrawImgSepAmount;
    this.widthdrawLayoutAmount = widthdrawLayoutAmount;
    this.widthdrawLayoutButtons = widthdrawLayoutButtons;
    this.widthdrawTextAmount = widthdrawTextAmount;
    this.widthdrawTextCurrency = widthdrawTextCurrency;
    this.widthdrawTextRemainingBalance = widthdrawTextRemainingBalance;
    this.widthdrawTextRemainingBalanceAmount = widthdrawTextRemainingBalanceAmount;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater builds no layout
   * params for the root from its XML attributes.
   */
  @NonNull
  public static ContentWidthdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ContentWidthdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root. With true it would return parent, and
    // bind would then search the wrong tree. Parent is still passed so the inflater can build
    // layout params for the root.
    View root = inflater.inflate(R.layout.content_widthdraw, parent, false);
    // Attaching happens before bind, so if bind throws, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. ViewBindings.findChildViewById searches only the root's
   * children and their descendants. For a root that is not a ViewGroup, the first lookup returns
   * null and the error names widthdraw_button_0. If two descendants share an id, the one under the
   * earliest child wins.
   */
  @NonNull
  public static ContentWidthdrawBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // A labeled block instead of nested ifs: any break skips the return and falls through to the
    // throw, with id still holding the resource id of the failed lookup.
    missingId: {
      // Id is assigned before each lookup, never after, so the message below always names the view
      // that was actually missing.
      id = R.id.widthdraw_button_0;
      // The generic result is cast to Button at the assignment. A view of another class under this
      // id throws ClassCastException, not the missing-view message.
      Button widthdrawButton0 = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawButton0 == null) {
        break missingId;
      }

      id = R.id.widthdraw_button_1;
      Button widthdrawButton1 = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawButton1 == null) {
        break missingId;
      }

      id = R.id.widthdraw_button_2;
      Button widthdrawButton2 = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawButton2 == null) {
        break missingId;
      }

      // Example: if button 3 is absent, buttons 0 to 2 are found, id becomes
      // R.id.widthdraw_button_3, the check breaks out, and buttons 4 onward are never looked up.
      id = R.id.widthdraw_button_3;
      Button widthdrawButton3 = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawButton3 == null) {
        break missingId;
      }

      id = R.id.widthdraw_button_4;
      Button widthdrawButton4 = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawButton4 == null) {
        break missingId;
      }

      id = R.id.widthdraw_button_5;
      Button widthdrawButton5 = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawButton5 == null) {
        break missingId;
      }

      id = R.id.widthdraw_button_6;
      Button widthdrawButton6 = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawButton6 == null) {
        break missingId;
      }

      id = R.id.widthdraw_button_7;
      Button widthdrawButton7 = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawButton7 == null) {
        break missingId;
      }

      id = R.id.widthdraw_button_8;
      Button widthdrawButton8 = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawButton8 == null) {
        break missingId;
      }

      id = R.id.widthdraw_button_9;
      Button widthdrawButton9 = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawButton9 == null) {
        break missingId;
      }

      id = R.id.widthdraw_button_cancel;
      Button widthdrawButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawButtonCancel == null) {
        break missingId;
      }

      id = R.id.widthdraw_button_confirm;
      Button widthdrawButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawButtonConfirm == null) {
        break missingId;
      }

      id = R.id.widthdraw_button_delete;
      Button widthdrawButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawButtonDelete == null) {
        break missingId;
      }

      id = R.id.widthdraw_button_dot;
      Button widthdrawButtonDot = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawButtonDot == null) {
        break missingId;
      }

      id = R.id.widthdraw_img_sep_amount;
      ImageView widthdrawImgSepAmount = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawImgSepAmount == null) {
        break missingId;
      }

      id = R.id.widthdraw_layout_amount;
      RelativeLayout widthdrawLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawLayoutAmount == null) {
        break missingId;
      }

      id = R.id.widthdraw_layout_buttons;
      LinearLayout widthdrawLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawLayoutButtons == null) {
        break missingId;
      }

      id = R.id.widthdraw_text_amount;
      TextView widthdrawTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawTextAmount == null) {
        break missingId;
      }

      id = R.id.widthdraw_text_currency;
      TextView widthdrawTextCurrency = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawTextCurrency == null) {
        break missingId;
      }

      id = R.id.widthdraw_text_remaining_balance;
      TextView widthdrawTextRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawTextRemainingBalance == null) {
        break missingId;
      }

      id = R.id.widthdraw_text_remaining_balance_amount;
      TextView widthdrawTextRemainingBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (widthdrawTextRemainingBalanceAmount == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null. The root cast comes last, so a missing
      // child is reported ahead of a wrong root type.
      return new ContentWidthdrawBinding((RelativeLayout) rootView, widthdrawButton0,
          widthdrawButton1, widthdrawButton2, widthdrawButton3, widthdrawButton4, widthdrawButton5,
          widthdrawButton6, widthdrawButton7, widthdrawButton8, widthdrawButton9,
          widthdrawButtonCancel, widthdrawButtonConfirm, widthdrawButtonDelete, widthdrawButtonDot,
          widthdrawImgSepAmount, widthdrawLayoutAmount, widthdrawLayoutButtons, widthdrawTextAmount,
          widthdrawTextCurrency, widthdrawTextRemainingBalance, widthdrawTextRemainingBalanceAmount);
    }
    // getResourceName returns the package:type/entry form. If id has no resource entry, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing delete button gives the fixed prefix followed by a name ending in
    // id/widthdraw_button_delete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
