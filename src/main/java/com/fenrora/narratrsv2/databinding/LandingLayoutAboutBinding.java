/*
 * Binds the landing_layout_about view tree, giving typed access to eighteen required children
 * under a LinearLayout root. These are four AppCompatButtons, eight ImageViews named as top and
 * bottom separators, four TextView titles, and one further separator ImageView and title TextView.
 * inflate creates the tree and passes its root to bind. bind resolves every id in a fixed order
 * and either returns a filled holder or throws naming the first id not found. Fields are final and
 * set once in the constructor, so a holder never points at a different tree.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrora.narratrsv2.R;

public final class LandingLayoutAboutBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind requires it to be a LinearLayout
   * because of the cast made before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button, separator and title fields each cover the same four names: contact us, narrators,
   * privacy policy and terms. A new entry therefore needs a field, a constructor parameter, an
   * assignment and a lookup in bind.
   */
  @NonNull
  public final AppCompatButton aboutButtonContactUs;

  @NonNull
  public final AppCompatButton aboutButtonNarrators;

  @NonNull
  public final AppCompatButton aboutButtonPrivacyPolicy;

  @NonNull
  public final AppCompatButton aboutButtonTerms;

  @NonNull
  public final ImageView aboutImgSeparatorBottomContactUs;

  @NonNull
  public final ImageView aboutImgSeparatorBottomNarrators;

  @NonNull
  public final ImageView aboutImgSeparatorBottomPrivacyPolicy;

  @NonNull
  public final ImageView aboutImgSeparatorBottomTerms;

  @NonNull
  public final ImageView aboutImgSeparatorTopContactUs;

  @NonNull
  public final ImageView aboutImgSeparatorTopNarrators;

  @NonNull
  public final ImageView aboutImgSeparatorTopPrivacyPolicy;

  @NonNull
  public final ImageView aboutImgSeparatorTopTerms;

  @NonNull
  public final TextView aboutTextTitleContactUs;

  @NonNull
  public final TextView aboutTextTitleNarrators;

  @NonNull
  public final TextView aboutTextTitlePrivacyPolicy;

  @NonNull
  public final TextView aboutTextTitleTerms;

  /**
   * The two landing_about fields sit outside the four-name groups above and are looked up last in
   * bind.
   */
  @NonNull
  public final ImageView landingAboutImgSepBottom;

  @NonNull
  public final TextView landingAboutTitle;

  /**
   * Private; only bind calls it, and only after all eighteen lookups have returned non-null views.
   * Parameters must stay in the order bind passes them, since several share a type and a swap
   * would still compile.
   */
  private LandingLayoutAboutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton aboutButtonContactUs, @NonNull AppCompatButton aboutButtonNarrators,
      @NonNull AppCompatButton aboutButtonPrivacyPolicy,
      @NonNull AppCompatButton aboutButtonTerms,
      @NonNull ImageView aboutImgSeparatorBottomContactUs,
      @NonNull ImageView aboutImgSeparatorBottomNarrators,
      @NonNull ImageView aboutImgSeparatorBottomPrivacyPolicy,
      @NonNull ImageView aboutImgSeparatorBottomTerms,
      @NonNull ImageView aboutImgSeparatorTopContactUs,
      @NonNull ImageView aboutImgSeparatorTopNarrators,
      @NonNull ImageView aboutImgSeparatorTopPrivacyPolicy,
      @NonNull ImageView aboutImgSeparatorTopTerms, @NonNull TextView aboutTextTitleContactUs,
      @NonNull TextView aboutTextTitleNarrators, @NonNull TextView aboutTextTitlePrivacyPolicy,
      @NonNull TextView aboutTextTitleTerms, @NonNull ImageView landingAboutImgSepBottom,
      @NonNull TextView landingAboutTitle) {
    this.rootView = rootView;
    this.aboutButtonContactUs = aboutButtonContactUs;
    this.aboutButtonNarrators = aboutButtonNarrators;
    this.aboutButtonPrivacyPolicy = aboutButtonPrivacyPolicy;
    this.aboutButtonTerms = aboutButtonTerms;
    this.aboutImgSeparatorBottomContactUs = aboutImgSeparatorBottomContactUs;
    this.aboutImgSeparatorBottomNarrators = aboutImgSeparatorBottomNarrators;
    this.aboutImgSeparatorBottomPrivacyPolicy = aboutImgSeparatorBottomPrivacyPolicy;
    this.aboutImgSeparatorBottomTerms = aboutImgSeparatorBottomTerms;
    this.aboutImgSeparatorTopContactUs = aboutImgSeparatorTopContactUs;
    this.aboutImgSeparatorTopNarrators = aboutImgSeparatorTopNarrators;
    this.aboutImgSeparatorTopPrivacyPolicy = aboutImgSeparatorTopPrivacyPolicy;
    this.aboutImgSeparatorTopTerms = aboutImgSeparatorTopTerms;
    this.aboutTextTitleContactUs = aboutTextTitleContactUs;
    this.aboutTextTitleNarrators = aboutTextTitleNarrators;
    this.aboutTextTitlePrivacyPolicy = aboutTextTitlePrivacyPolicy;
    this.aboutTextTitleTerms = aboutTextTitleTerms;
    this.landingAboutImgSepBottom = landingAboutImgSepBottom;
    this.landingAboutTitle = landingAboutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingLayoutAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingLayoutAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; when asked,
    // the root is then added to the parent by hand. This keeps bind's argument the LinearLayout
    // root in both cases. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.landing_layout_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingLayoutAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null result jumps to the code after this block, where id still holds the id that
    // failed. A successful run never reaches that code because it returns inside the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest one
      // is named in the exception, for example about_button_contact_us ahead of
      // about_button_terms.
      id = R.id.about_button_contact_us;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // these ids must belong to children. A root that is not a ViewGroup makes this first lookup
      // fail.
      AppCompatButton aboutButtonContactUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutButtonContactUs == null) {
        break missingId;
      }

      id = R.id.about_button_narrators;
      AppCompatButton aboutButtonNarrators = ViewBindings.findChildViewById(rootView, id);
      if (aboutButtonNarrators == null) {
        break missingId;
      }

      id = R.id.about_button_privacy_policy;
      AppCompatButton aboutButtonPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboutButtonPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.about_button_terms;
      AppCompatButton aboutButtonTerms = ViewBindings.findChildViewById(rootView, id);
      if (aboutButtonTerms == null) {
        break missingId;
      }

      // Separator lookups follow the buttons, bottom ones before top ones. The order affects only
      // which id is reported when several are missing.
      id = R.id.about_img_separator_bottom_contact_us;
      ImageView aboutImgSeparatorBottomContactUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutImgSeparatorBottomContactUs == null) {
        break missingId;
      }

      id = R.id.about_img_separator_bottom_narrators;
      ImageView aboutImgSeparatorBottomNarrators = ViewBindings.findChildViewById(rootView, id);
      if (aboutImgSeparatorBottomNarrators == null) {
        break missingId;
      }

      id = R.id.about_img_separator_bottom_privacy_policy;
      ImageView aboutImgSeparatorBottomPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboutImgSeparatorBottomPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.about_img_separator_bottom_terms;
      ImageView aboutImgSeparatorBottomTerms = ViewBindings.findChildViewById(rootView, id);
      if (aboutImgSeparatorBottomTerms == null) {
        break missingId;
      }

      id = R.id.about_img_separator_top_contact_us;
      ImageView aboutImgSeparatorTopContactUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutImgSeparatorTopContactUs == null) {
        break missingId;
      }

      id = R.id.about_img_separator_top_narrators;
      ImageView aboutImgSeparatorTopNarrators = ViewBindings.findChildViewById(rootView, id);
      if (aboutImgSeparatorTopNarrators == null) {
        break missingId;
      }

      id = R.id.about_img_separator_top_privacy_policy;
      ImageView aboutImgSeparatorTopPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboutImgSeparatorTopPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.about_img_separator_top_terms;
      ImageView aboutImgSeparatorTopTerms = ViewBindings.findChildViewById(rootView, id);
      if (aboutImgSeparatorTopTerms == null) {
        break missingId;
      }

      // Title lookups come after every separator, so a layout that lacks both a separator and a
      // title reports the separator.
      id = R.id.about_text_title_contact_us;
      TextView aboutTextTitleContactUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextTitleContactUs == null) {
        break missingId;
      }

      id = R.id.about_text_title_narrators;
      TextView aboutTextTitleNarrators = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextTitleNarrators == null) {
        break missingId;
      }

      id = R.id.about_text_title_privacy_policy;
      TextView aboutTextTitlePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextTitlePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.about_text_title_terms;
      TextView aboutTextTitleTerms = ViewBindings.findChildViewById(rootView, id);
      if (aboutTextTitleTerms == null) {
        break missingId;
      }

      // These two ids are checked last; reaching the return means every one of the eighteen views
      // was found.
      id = R.id.landing_about_img_sep_bottom;
      ImageView landingAboutImgSepBottom = ViewBindings.findChildViewById(rootView, id);
      if (landingAboutImgSepBottom == null) {
        break missingId;
      }

      id = R.id.landing_about_title;
      TextView landingAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (landingAboutTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root passed to bind is not a LinearLayout,
      // even though every child was found.
      return new LandingLayoutAboutBinding((LinearLayout) rootView, aboutButtonContactUs,
          aboutButtonNarrators, aboutButtonPrivacyPolicy, aboutButtonTerms,
          aboutImgSeparatorBottomContactUs, aboutImgSeparatorBottomNarrators,
          aboutImgSeparatorBottomPrivacyPolicy, aboutImgSeparatorBottomTerms,
          aboutImgSeparatorTopContactUs, aboutImgSeparatorTopNarrators,
          aboutImgSeparatorTopPrivacyPolicy, aboutImgSeparatorTopTerms, aboutTextTitleContactUs,
          aboutTextTitleNarrators, aboutTextTitlePrivacyPolicy, aboutTextTitleTerms,
          landingAboutImgSepBottom, landingAboutTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message points to a
    // named view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, so no partially filled holder is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
