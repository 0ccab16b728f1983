/*
 * Exposes eight views of the activity_on_boarding layout as typed final fields: a next button, two
 * images, a presentation container, a country spinner and three text views. The inflate overloads
 * build the tree and pass its root to bind, which looks up each id in turn. bind returns an
 * instance only when all eight views are found; otherwise it throws, naming the first id that is
 * absent. The root must be a RelativeLayout, because bind casts it before calling the private
 * constructor, and that constructor is only reached from bind.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which is the method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button onBoardingButtonNext;

  @NonNull
  public final ImageView onBoardingImgDigitalMarketing;

  @NonNull
  public final ImageView onBoardingImgLogo;

  @NonNull
  public final LinearLayout onBoardingLayoutPresentation;

  @NonNull
  public final Spinner onBoardingSpinnerCountries;

  @NonNull
  public final TextView onBoardingTextLanguages;

  @NonNull
  public final TextView onBoardingTextNumberOne;

  @NonNull
  public final TextView onBoardingTextPresentation;

  /**
   * The constructor is private, so every instance comes from bind, after each argument has been
   * checked for null.
   */
  private ActivityOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button onBoardingButtonNext, @NonNull ImageView onBoardingImgDigitalMarketing,
      @NonNull ImageView onBoardingImgLogo, @NonNull LinearLayout onBoardingLayoutPresentation,
      @NonNull Spinner onBoardingSpinnerCountries, @NonNull TextView onBoardingTextLanguages,
      @NonNull TextView onBoardingTextNumberOne, @NonNull TextView onBoardingTextPresentation) {
    this.rootView = rootView;
    this.onBoardingButtonNext = onBoardingButtonNext;
    this.onBoardingImgDigitalMarketing = onBoardingImgDigitalMarketing;
    this.onBoardingImgLogo = onBoardingImgLogo;
    this.onBoardingLayoutPresentation = onBoardingLayoutPresentation;
    this.onBoardingSpinnerCountries = onBoardingSpinnerCountries;
    this.onBoardingTextLanguages = onBoardingTextLanguages;
    this.onBoardingTextNumberOne = onBoardingTextNumberOne;
    this.onBoardingTextPresentation = onBoardingTextPresentation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, no layout parameters are resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, and attaching
    // is done by hand below only when asked.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      // A null parent combined with a true attachToParent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of id, not layout order. For example, if
    // on_boarding_img_logo is absent, the next-button and digital-marketing checks pass, id stays
    // at on_boarding_img_logo, and the remaining five lookups are skipped.
    missingId: {
      id = R.id.on_boarding_button_next;
      // The declared variable type fixes the generic result of findChildViewById, so a view with
      // this id but of another class throws ClassCastException here instead of yielding null.
      Button onBoardingButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingButtonNext == null) {
        break missingId;
      }

      id = R.id.on_boarding_img_digital_marketing;
      ImageView onBoardingImgDigitalMarketing = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImgDigitalMarketing == null) {
        break missingId;
      }

      id = R.id.on_boarding_img_logo;
      ImageView onBoardingImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImgLogo == null) {
        break missingId;
      }

      id = R.id.on_boarding_layout_presentation;
      LinearLayout onBoardingLayoutPresentation = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingLayoutPresentation == null) {
        break missingId;
      }

      id = R.id.on_boarding_spinner_countries;
      Spinner onBoardingSpinnerCountries = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingSpinnerCountries == null) {
        break missingId;
      }

      id = R.id.on_boarding_text_languages;
      TextView onBoardingTextLanguages = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingTextLanguages == null) {
        break missingId;
      }

      id = R.id.on_boarding_text_number_one;
      TextView onBoardingTextNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingTextNumberOne == null) {
        break missingId;
      }

      id = R.id.on_boarding_text_presentation;
      TextView onBoardingTextPresentation = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingTextPresentation == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a RelativeLayout; any other root class
      // throws ClassCastException here.
      return new ActivityOnBoardingBinding((RelativeLayout) rootView, onBoardingButtonNext,
          onBoardingImgDigitalMarketing, onBoardingImgLogo, onBoardingLayoutPresentation,
          onBoardingSpinnerCountries, onBoardingTextLanguages, onBoardingTextNumberOne,
          onBoardingTextPresentation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout edit that drops or renames one of the eight ids fails here, at bind time, with
    // the id's resource name rather than later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
