/*
 * Gives typed access to eight views of the activity_on_boarding_modern layout: three
 * AppCompatButton controls, a banner image, a page indicator, a country spinner, a text view and
 * the app's CustomViewPager. The inflate overloads create the tree and delegate to bind. bind
 * finds every view by id and, if any one is missing, throws with that id's resource name. The
 * fields are all final and set once by the private constructor, and bind is the only caller of
 * that constructor.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.utils.CustomViewPager;
import com.rd.PageIndicatorView;

public final class ActivityOnBoardingModernBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as the RelativeLayout that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton onBoardingButtonNext;

  @NonNull
  public final AppCompatButton onBoardingButtonProceed;

  @NonNull
  public final AppCompatButton onBoardingButtonSkip;

  @NonNull
  public final ImageView onBoardingImgBanner;

  /**
   * The class is PageIndicatorView, so the layout element for on_boarding_pager_indicator must be
   * that class or a subclass of it.
   */
  @NonNull
  public final PageIndicatorView onBoardingPagerIndicator;

  @NonNull
  public final Spinner onBoardingSpinnerCountries;

  @NonNull
  public final TextView onBoardingTextLanguages;

  /**
   * Typed as the app's CustomViewPager, so a plain ViewPager under on_boarding_view_pager fails
   * the assignment in bind.
   */
  @NonNull
  public final CustomViewPager onBoardingViewPager;

  /**
   * Private, so instances can only be made by bind, which passes views it has already checked for
   * null.
   */
  private ActivityOnBoardingModernBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton onBoardingButtonNext,
      @NonNull AppCompatButton onBoardingButtonProceed,
      @NonNull AppCompatButton onBoardingButtonSkip, @NonNull ImageView onBoardingImgBanner,
      @NonNull PageIndicatorView onBoardingPagerIndicator,
      @NonNull Spinner onBoardingSpinnerCountries, @NonNull TextView onBoardingTextLanguages,
      @NonNull CustomViewPager onBoardingViewPager) {
    this.rootView = rootView;
    this.onBoardingButtonNext = onBoardingButtonNext;
    this.onBoardingButtonProceed = onBoardingButtonProceed;
    this.onBoardingButtonSkip = onBoardingButtonSkip;
    this.onBoardingImgBanner = onBoardingImgBanner;
    this.onBoardingPagerIndicator = onBoardingPagerIndicator;
    this.onBoardingSpinnerCountries = onBoardingSpinnerCountries;
    this.onBoardingTextLanguages = onBoardingTextLanguages;
    this.onBoardingViewPager = onBoardingViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingModernBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so it returns the layout root; the manual addView
    // below does the attaching when requested.
    View root = inflater.inflate(R.layout.activity_on_boarding_modern, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingModernBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null leaves this block through break with id naming that view.
    // Example: a layout lacking on_boarding_button_skip passes the next and proceed checks, then
    // breaks with id set to on_boarding_button_skip, so none of the five later ids are tried.
    missingId: {
      id = R.id.on_boarding_button_next;
      // Because findChildViewById is generic, a view found under this id that is not an
      // AppCompatButton throws ClassCastException on assignment rather than being treated as
      // missing.
      AppCompatButton onBoardingButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingButtonNext == null) {
        break missingId;
      }

      id = R.id.on_boarding_button_proceed;
      AppCompatButton onBoardingButtonProceed = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingButtonProceed == null) {
        break missingId;
      }

      id = R.id.on_boarding_button_skip;
      AppCompatButton onBoardingButtonSkip = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingButtonSkip == null) {
        break missingId;
      }

      id = R.id.on_boarding_img_banner;
      ImageView onBoardingImgBanner = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImgBanner == null) {
        break missingId;
      }

      id = R.id.on_boarding_pager_indicator;
      PageIndicatorView onBoardingPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPagerIndicator == null) {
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

      id = R.id.on_boarding_view_pager;
      CustomViewPager onBoardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root element throws
      // ClassCastException here.
      return new ActivityOnBoardingModernBinding((RelativeLayout) rootView, onBoardingButtonNext,
          onBoardingButtonProceed, onBoardingButtonSkip, onBoardingImgBanner,
          onBoardingPagerIndicator, onBoardingSpinnerCountries, onBoardingTextLanguages,
          onBoardingViewPager);
    }
    // Reached only through a break, at which point id holds the first absent id in alphabetical
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is joined to the message, so removing or renaming any of these ids fails
    // at bind time with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
