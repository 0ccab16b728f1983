/*
 * Binds the views of the activity_create_post layout to typed final fields, one of which is a
 * nested AppNavBarInsideBinding rather than a plain view. Callers use an inflate overload, which
 * inflates the layout and passes its root to bind, or call bind on a root they already hold. bind
 * looks up twenty-four views by id in a fixed order and wraps the nav bar view with that class's
 * own bind. It throws a NullPointerException naming the first id it cannot find, and only calls
 * the private constructor when every view is present. Instances share no state and hold references
 * into one view tree.
 */
package com.fenrora.narratrsv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dd.processbutton.iml.ActionProcessButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrora.narratrsv2.R;
import com.rd.PageIndicatorView;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public final class ActivityCreatePostBinding implements ViewBinding {
    /**
     * Top view of the tree, exposed through getRoot; bind casts the view it receives to
     * RelativeLayout, so a different root type stops construction with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is assigned once by the private constructor, and bind never reaches that
     * constructor while a lookup has returned null, so none of them is null on a built binding.
     */
    @NonNull
    public final AppCompatButton createPostButtonAddMedias;

    /**
     * The library widget types here and below (ActionProcessButton, ImageCarousel,
     * PageIndicatorView) are fetched like any other view, so the layout must declare those classes
     * or subclasses under the matching ids.
     */
    @NonNull
    public final ActionProcessButton createPostButtonSubmit;

    @NonNull
    public final CardView createPostCardPreview;

    @NonNull
    public final ImageCarousel createPostImgCarousel;

    @NonNull
    public final TextInputLayout createPostInputLayoutDescription;

    @NonNull
    public final TextInputLayout createPostInputLayoutHashtags;

    @NonNull
    public final TextInputLayout createPostInputLayoutTitle;

    /**
     * Unlike title, description and hashtags, this layout has no TextInputEditText field of its
     * own in this binding.
     */
    @NonNull
    public final TextInputLayout createPostInputLayoutType;

    @NonNull
    public final TextInputEditText createPostInputTextDescription;

    @NonNull
    public final TextInputEditText createPostInputTextHashtags;

    @NonNull
    public final TextInputEditText createPostInputTextTitle;

    @NonNull
    public final LinearLayout createPostLayoutChangeMedias;

    @NonNull
    public final LinearLayout createPostLayoutShowAddMedias;

    @NonNull
    public final RelativeLayout createPostLayoutViewPager;

    /**
     * Holds a binding object, not a View: bind finds the view under create_post_nav_bar and stores
     * the result of AppNavBarInsideBinding.bind on it, so the nested widgets are reached through
     * this field.
     */
    @NonNull
    public final AppNavBarInsideBinding createPostNavBar;

    @NonNull
    public final PageIndicatorView createPostPagerIndicatorView;

    @NonNull
    public final RelativeLayout createPostPreviewLayoutMedias;

    @NonNull
    public final TextView createPostPreviewTextDescriptionPost;

    @NonNull
    public final TextView createPostPreviewTextHashtagsPost;

    @NonNull
    public final TextView createPostPreviewTextTitlePost;

    @NonNull
    public final ScrollView createPostScrollView;

    @NonNull
    public final TextView createPostTextTitleInfos;

    @NonNull
    public final TextView createPostTextTitlePreview;

    @NonNull
    public final ViewPager createPostViewPagerHeaderPosts;

    /**
     * Private so that instances come only from bind after all lookups succeeded; it stores the
     * references unchanged, including the already built nav bar binding.
     */
    private ActivityCreatePostBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton createPostButtonAddMedias,
            @NonNull ActionProcessButton createPostButtonSubmit,
            @NonNull CardView createPostCardPreview, @NonNull ImageCarousel createPostImgCarousel,
            @NonNull TextInputLayout createPostInputLayoutDescription,
            @NonNull TextInputLayout createPostInputLayoutHashtags,
            @NonNull TextInputLayout createPostInputLayoutTitle,
            @NonNull TextInputLayout createPostInputLayoutType,
            @NonNull TextInputEditText createPostInputTextDescription,
            @NonNull TextInputEditText createPostInputTextHashtags,
            @NonNull TextInputEditText createPostInputTextTitle,
            @NonNull LinearLayout createPostLayoutChangeMedias,
            @NonNull LinearLayout createPostLayoutShowAddMedias,
            @NonNull RelativeLayout createPostLayoutViewPager,
            @NonNull AppNavBarInsideBinding createPostNavBar,
            @NonNull PageIndicatorView createPostPagerIndicatorView,
            @NonNull RelativeLayout createPostPreviewLayoutMedias,
            @NonNull TextView createPostPreviewTextDescriptionPost,
            @NonNull TextView createPostPreviewTextHashtagsPost,
            @NonNull TextView createPostPreviewTextTitlePost, @NonNull ScrollView createPostScrollView,
            @NonNull TextView createPostTextTitleInfos, @NonNull TextView createPostTextTitlePreview,
            @NonNull ViewPager createPostViewPagerHeaderPosts) {
        this.rootView = rootView;
        this.createPostButtonAddMedias = createPostButtonAddMedias;
        this.createPostButtonSubmit = createPostButtonSubmit;
        this.createPostCardPreview = createPostCardPreview;
        this.createPostImgCarousel = createPostImgCarousel;
        this.createPostInputLayoutDescription = createPostInputLayoutDescription;
        this.createPostInputLayoutHashtags = createPostInputLayoutHashtags;
        this.createPostInputLayoutTitle = createPostInputLayoutTitle;
        this.createPostInputLayoutType = createPostInputLayoutType;
        this.createPostInputTextDescription = createPostInputTextDescription;
        this.createPostInputTextHashtags = createPostInputTextHashtags;
        this.createPostInputTextTitle = createPostInputTextTitle;
        this.createPostLayoutChangeMedias = createPostLayoutChangeMedias;
        this.createPostLayoutShowAddMedias = createPostLayoutShowAddMedias;
        this.createPostLayoutViewPager = createPostLayoutViewPager;
        this.createPostNavBar = createPostNavBar;
        this.createPostPagerIndicatorView = createPostPagerIndicatorView;
        this.createPostPreviewLayoutMedias = createPostPreviewLayoutMedias;
        this.createPostPreviewTextDescriptionPost = createPostPreviewTextDescriptionPost;
        this.createPostPreviewTextHashtagsPost = createPostPreviewTextHashtagsPost;
        this.createPostPreviewTextTitlePost = createPostPreviewTextTitlePost;
        this.createPostScrollView = createPostScrollView;
        this.createPostTextTitleInfos = createPostTextTitleInfos;
        this.createPostTextTitlePreview = createPostTextTitlePreview;
        this.createPostViewPagerHeaderPosts = createPostViewPagerHeaderPosts;
    }

    /**
     * Returns the exact view bind received, typed as RelativeLayout, for placing on screen or
     * attaching to a parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no parent layout params and stays
     * unattached.
     */
    @NonNull
    public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, since the attach step
     * calls parent.addView without a null check.
     */
    @NonNull
    public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so the inflater returns the
        // layout's own top view instead of the parent; a given parent is still used to build the
        // root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_create_post, parent, false);
        // Adding the view by hand keeps root pointing at the inflated view that bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required view is missing, the exception from bind propagates from here, after the
        // root may already have been added to the parent.
        return bind(root);
    }

    /**
     * Accepts any tree that contains the expected ids. A view whose class differs from the
     * declared field type fails with a ClassCastException at assignment, not with the missing-view
     * exception.
     */
    @NonNull
    public static ActivityCreatePostBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id always holds the id of the most recent lookup, so on a break it names the view that
        // was not found; reordering these steps changes which id is reported when several are
        // absent.
        missingId: {
            id = R.id.create_post_button_add_medias;
            AppCompatButton createPostButtonAddMedias = ViewBindings.findChildViewById(rootView, id);
            if (createPostButtonAddMedias == null) {
                break missingId;
            }

            id = R.id.create_post_button_submit;
            ActionProcessButton createPostButtonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (createPostButtonSubmit == null) {
                break missingId;
            }

            id = R.id.create_post_card_preview;
            CardView createPostCardPreview = ViewBindings.findChildViewById(rootView, id);
            if (createPostCardPreview == null) {
                break missingId;
            }

            id = R.id.create_post_img_carousel;
            ImageCarousel createPostImgCarousel = ViewBindings.findChildViewById(rootView, id);
            if (createPostImgCarousel == null) {
                break missingId;
            }

            id = R.id.create_post_input_layout_description;
            TextInputLayout createPostInputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
            if (createPostInputLayoutDescription == null) {
                break missingId;
            }

            id = R.id.create_post_input_layout_hashtags;
            TextInputLayout createPostInputLayoutHashtags = ViewBindings.findChildViewById(rootView, id);
            if (createPostInputLayoutHashtags == null) {
                break missingId;
            }

            id = R.id.create_post_input_layout_title;
            TextInputLayout createPostInputLayoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (createPostInputLayoutTitle == null) {
                break missingId;
            }

            id = R.id.create_post_input_layout_type;
            TextInputLayout createPostInputLayoutType = ViewBindings.findChildViewById(rootView, id);
            if (createPostInputLayoutType == null) {
                break missingId;
            }

            id = R.id.create_post_input_text_description;
            TextInputEditText createPostInputTextDescription = ViewBindings.findChildViewById(rootView, id);
            if (createPostInputTextDescription == null) {
                break missingId;
            }

            id = R.id.create_post_input_text_hashtags;
            TextInputEditText createPostInputTextHashtags = ViewBindings.findChildViewById(rootView, id);
            if (createPostInputTextHashtags == null) {
                break missingId;
            }

            id = R.id.create_post_input_text_title;
            TextInputEditText createPostInputTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (createPostInputTextTitle == null) {
                break missingId;
            }

            id = R.id.create_post_layout_change_medias;
            LinearLayout createPostLayoutChangeMedias = ViewBindings.findChildViewById(rootView, id);
            if (createPostLayoutChangeMedias == null) {
                break missingId;
            }

            id = R.id.create_post_layout_show_add_medias;
            LinearLayout createPostLayoutShowAddMedias = ViewBindings.findChildViewById(rootView, id);
            if (createPostLayoutShowAddMedias == null) {
                break missingId;
            }

            id = R.id.create_post_layout_view_pager;
            RelativeLayout createPostLayoutViewPager = ViewBindings.findChildViewById(rootView, id);
            if (createPostLayoutViewPager == null) {
                break missingId;
            }

            id = R.id.create_post_nav_bar;
            // The nav bar is fetched as a plain View and null-checked like the others, so an
            // absent nav bar is reported by its own id through the shared failure path.
            View createPostNavBar = ViewBindings.findChildViewById(rootView, id);
            if (createPostNavBar == null) {
                break missingId;
            }
            // Any exception thrown inside AppNavBarInsideBinding.bind is not caught here and
            // reaches the caller instead of the message below; id is reassigned before the next
            // lookup, so later breaks still report the right view.
            AppNavBarInsideBinding binding_createPostNavBar = AppNavBarInsideBinding.bind(createPostNavBar);

            id = R.id.create_post_pager_indicator_view;
            PageIndicatorView createPostPagerIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (createPostPagerIndicatorView == null) {
                break missingId;
            }

            id = R.id.create_post_preview_layout_medias;
            RelativeLayout createPostPreviewLayoutMedias = ViewBindings.findChildViewById(rootView, id);
            if (createPostPreviewLayoutMedias == null) {
                break missingId;
            }

            id = R.id.create_post_preview_text_description_post;
            TextView createPostPreviewTextDescriptionPost = ViewBindings.findChildViewById(rootView, id);
            if (createPostPreviewTextDescriptionPost == null) {
                break missingId;
            }

            id = R.id.create_post_preview_text_hashtags_post;
            TextView createPostPreviewTextHashtagsPost = ViewBindings.findChildViewById(rootView, id);
            if (createPostPreviewTextHashtagsPost == null) {
                break missingId;
            }

            id = R.id.create_post_preview_text_title_post;
            TextView createPostPreviewTextTitlePost = ViewBindings.findChildViewById(rootView, id);
            if (createPostPreviewTextTitlePost == null) {
                break missingId;
            }

            id = R.id.create_post_scroll_view;
            ScrollView createPostScrollView = ViewBindings.findChildViewById(rootView, id);
            if (createPostScrollView == null) {
                break missingId;
            }

            // Example: with every earlier view present but this one absent, the break below leaves
            // id equal to R.id.create_post_text_title_infos, and the thrown message names that
            // entry.
            id = R.id.create_post_text_title_infos;
            TextView createPostTextTitleInfos = ViewBindings.findChildViewById(rootView, id);
            if (createPostTextTitleInfos == null) {
                break missingId;
            }

            id = R.id.create_post_text_title_preview;
            TextView createPostTextTitlePreview = ViewBindings.findChildViewById(rootView, id);
            if (createPostTextTitlePreview == null) {
                break missingId;
            }

            id = R.id.create_post_view_pager_header_posts;
            ViewPager createPostViewPagerHeaderPosts = ViewBindings.findChildViewById(rootView, id);
            if (createPostViewPagerHeaderPosts == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded; the nav bar argument is the
            // nested binding rather than the raw view, and the argument order must match the
            // constructor's parameters.
            return new ActivityCreatePostBinding((RelativeLayout) rootView,
                    createPostButtonAddMedias, createPostButtonSubmit, createPostCardPreview,
                    createPostImgCarousel, createPostInputLayoutDescription,
                    createPostInputLayoutHashtags, createPostInputLayoutTitle,
                    createPostInputLayoutType, createPostInputTextDescription,
                    createPostInputTextHashtags, createPostInputTextTitle,
                    createPostLayoutChangeMedias, createPostLayoutShowAddMedias,
                    createPostLayoutViewPager, binding_createPostNavBar, createPostPagerIndicatorView,
                    createPostPreviewLayoutMedias, createPostPreviewTextDescriptionPost,
                    createPostPreviewTextHashtagsPost, createPostPreviewTextTitlePost,
                    createPostScrollView, createPostTextTitleInfos, createPostTextTitlePreview,
                    createPostViewPagerHeaderPosts);
        }
        // Runs only after a break; getResourceName converts the numeric id into its
        // package:type/entry name, so the error points at a readable view id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException whose message is the fixed
        // prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
