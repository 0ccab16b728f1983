/*
 * Renders a campaign's post list in a RecyclerView. Each Post becomes one of three row kinds: an
 * owner header with four add-post buttons and a status line, a title-only header, or a post row
 * with a swipeable media gallery, author, date, text and review status. The row kind comes from
 * each Post's isHeader and isFromOwner flags. The owner header's buttons depend on two pieces of
 * state: the posting permission pushed in through isAllowToPublish, which rebinds every row, and
 * the per-type quotas of the campaign counted against the loaded posts. Taps on rows, images and
 * add buttons are forwarded to the CampaignPostInteractionListener.
 */
package com.fenrora.narratrsv2.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.fragment.Gallery.GalleryFragment;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.CampaignPost;
import com.fenrora.narratrsv2.model.Influencer;
import com.fenrora.narratrsv2.model.MediaBlog;
import com.fenrora.narratrsv2.model.Post;
import com.fenrora.narratrsv2.utils.DateUtils;
import com.fenrora.narratrsv2.utils.ImageUtils;
import com.fenrora.narratrsv2.utils.TextUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list that it mutates in place, so the caller's list and the rows always hold the
 * same Posts.
 */
public class CampaignPostsAdapter extends RecyclerView.Adapter<CampaignPostsAdapter.ViewHolder> {

    public final static String TAG = "CampaignPostsAdapter";
    /**
     * May be null; a null campaign makes isFreePosting false and also skips the quota block, so
     * all add buttons then stay enabled whenever posting is allowed.
     */
    private final Campaign campaign;
    /**
     * Same list object the caller passed in, not a copy. getItemCount and onBindViewHolder read it
     * without a null check, so it must be non-null.
     */
    private final List<Post> mValues;
    /**
     * May be null; every click listener below checks it before forwarding.
     */
    private final CampaignPostInteractionListener mListener;
    /**
     * Its child fragment manager hosts the GalleryFragment pages of every post row's pager.
     */
    private final Fragment fragment;
    /**
     * Used as the Glide and ImageUtils context for post and avatar images.
     */
    private final Activity context;
    /**
     * When true, post rows show the review status badge and any team comment; otherwise both are
     * hidden.
     */
    private final boolean isOwnerPost;
    /**
     * Starts false, so the owner header's add buttons are dimmed and disabled until
     * isAllowToPublish(true, ...) is called.
     */
    private boolean isAllowToPost;
    /**
     * Text shown in the owner header's status line whether posting is allowed or not; starts
     * empty.
     */
    private String isAllowMessage;
    /**
     * Computed once at construction, so later changes to the campaign's quotas are not seen.
     */
    private final boolean isFreePosting;

    /**
     * Row kinds returned by getItemViewType; both header kinds share one layout and differ only in
     * what onBindViewHolder shows.
     */
    private static final int TYPE_HEADER_OWNER = 0;
    private static final int TYPE_HEADER_OTHER = 1;
    private static final int TYPE_NORMAL_POST = 2;

    public CampaignPostsAdapter(Activity activity, Fragment fragment, Campaign campaign, List<Post> items, boolean isOwnerPost, CampaignPostInteractionListener listener) {
        this.context = activity;
        this.fragment = fragment;
        this.campaign = campaign;
        mValues = items;
        mListener = listener;
        this.isOwnerPost = isOwnerPost;
        this.isAllowToPost = false;
        this.isAllowMessage = "";

        // Example: quotas of 0 photos, 0 videos, 0 carousels and 0 stories give true, and the
        // quota check in the owner header is skipped entirely. Any single non-zero quota gives
        // false, and every type with a quota of 0 then has its button hidden.
        isFreePosting = campaign != null && campaign.getNumberPhotosPost() == 0 && campaign.getNumberVideosPost() == 0
                && campaign.getNumberCarousselPost() == 0 && campaign.getNumberStoriesPost() == 0;

    }

    /**
     * Returns -1 for a null list or a position past the end; onCreateViewHolder then falls back to
     * the post layout and onBindViewHolder binds nothing.
     */
    @Override
    public int getItemViewType(int position) {

        if(mValues != null && mValues.size() > position) {
            if (mValues.get(position).isHeader) {
                if(mValues.get(position).isFromOwner) {
                    return TYPE_HEADER_OWNER;
                }
                else {
                    return TYPE_HEADER_OTHER;
                }
            }
            else {
                return TYPE_NORMAL_POST;
            }
        }

        return -1;
    }

    @Override
    public CampaignPostsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // The layout is chosen from the view type alone; the owner and other header variants
        // inflate the same row_posts_header and are told apart only at bind time.
        switch (viewType) {
            case TYPE_HEADER_OWNER:
                view =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.row_posts_header, parent, false);
                break;
            case TYPE_HEADER_OTHER:
                view =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.row_posts_header, parent, false);
                break;
            case TYPE_NORMAL_POST:
                view =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.row_posts_normal_new, parent, false);
                break;
            // Reached only for the -1 type, so an out-of-range position still gets a valid view.
            default:
                view =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.row_posts_normal_new, parent, false);
                break;
        }

        return new ViewHolder(view);
    }

    /**
     * Binds by view type. Views hidden or changed in one branch are reset on the next bind of the
     * same kind, because RecyclerView reuses holders across positions.
     */
    @Override
    public void onBindViewHolder(final CampaignPostsAdapter.ViewHolder holder, int position) {

        // Throws for a position outside mValues; RecyclerView only binds positions below
        // getItemCount.
        holder.mItem = mValues.get(position);

        switch (getItemViewType(position)) {
            case TYPE_HEADER_OWNER:

                // All four buttons are made visible first, because a quota of zero on an earlier
                // bind of this recycled holder may have set them to GONE.
                holder.mTextHeaderStatus.setVisibility(View.VISIBLE);
                holder.mButtonHeaderAddNewPhoto.setVisibility(View.VISIBLE);
                holder.mButtonHeaderAddNewVideo.setVisibility(View.VISIBLE);
                holder.mButtonHeaderAddNewCarousel.setVisibility(View.VISIBLE);
                holder.mButtonHeaderAddNewStory.setVisibility(View.VISIBLE);

                // Runs the label currently on the button through the translation lookup; on a
                // rebind the input is the text left by the previous bind, not the layout's
                // original label.
                holder.mButtonHeaderAddNewPhoto.setText(AppCore.translationAPI.replace(holder.mButtonHeaderAddNewPhoto.getText()+""));
                holder.mButtonHeaderAddNewVideo.setText(AppCore.translationAPI.replace(holder.mButtonHeaderAddNewVideo.getText()+""));
                holder.mButtonHeaderAddNewCarousel.setText(AppCore.translationAPI.replace(holder.mButtonHeaderAddNewCarousel.getText()+""));
                holder.mButtonHeaderAddNewStory.setText(AppCore.translationAPI.replace(holder.mButtonHeaderAddNewStory.getText()+""));

                if (holder.mItem != null) {
                    holder.mTextHeaderTitle.setText(holder.mItem.title + "");
                }

                // Every button is enabled and fully opaque first; the quota block below can then
                // only hide or dim individual buttons.
                if(isAllowToPost) {

                    holder.mButtonHeaderAddNewPhoto.setEnabled(true);
                    holder.mButtonHeaderAddNewPhoto.setAlpha(1f);
                        // The shared listener reads the tapped button's tag to tell
                        // onAddNewPostClicked which post type to create, so the four buttons need
                        // distinct tags in the layout.
                        PushDownAnim.setPushDownAnimTo(holder.mButtonHeaderAddNewPhoto)
                                .setScale(0.975f)
                                .setOnClickListener(new OnButtonAddPostClickListener());

                    holder.mButtonHeaderAddNewVideo.setEnabled(true);
                    holder.mButtonHeaderAddNewVideo.setAlpha(1f);
                        PushDownAnim.setPushDownAnimTo(holder.mButtonHeaderAddNewVideo)
                                .setScale(0.975f)
                                .setOnClickListener(new OnButtonAddPostClickListener());

                    holder.mButtonHeaderAddNewCarousel.setEnabled(true);
                    holder.mButtonHeaderAddNewCarousel.setAlpha(1f);
                    PushDownAnim.setPushDownAnimTo(holder.mButtonHeaderAddNewCarousel)
                                .setScale(0.975f)
                                .setOnClickListener(new OnButtonAddPostClickListener());

                    holder.mButtonHeaderAddNewStory.setEnabled(true);
                    holder.mButtonHeaderAddNewStory.setAlpha(1f);
                        PushDownAnim.setPushDownAnimTo(holder.mButtonHeaderAddNewStory)
                                .setScale(0.975f)
                                .setOnClickListener(new OnButtonAddPostClickListener());

                    // Quotas apply only when at least one per-type limit is set and a campaign
                    // exists.
                    if (!isFreePosting && campaign != null) {
                        int numbersPhotos = 0;
                        int numbersVideos = 0;
                        int numbersCaroussel = 0;
                        int numbersStories = 0;
                        // Counts every loaded post by type, headers excluded by the null check,
                        // whatever its review status. String.valueOf turns a null type into
                        // "null", so such posts count toward no quota; matching ignores case.
                        for (int i = 0; i < mValues.size(); i++) {
                            if (mValues.get(i).post != null) {
                                if (String.valueOf(mValues.get(i).post.getPostType()).equalsIgnoreCase("photo")) {
                                    numbersPhotos = numbersPhotos + 1;
                                } else if (String.valueOf(mValues.get(i).post.getPostType()).equalsIgnoreCase("video")) {
                                    numbersVideos = numbersVideos + 1;
                                } else if (String.valueOf(mValues.get(i).post.getPostType()).equalsIgnoreCase("carousel")) {
                                    numbersCaroussel = numbersCaroussel + 1;
                                } else if (String.valueOf(mValues.get(i).post.getPostType()).equalsIgnoreCase("story")) {
                                    numbersStories = numbersStories + 1;
                                }
                            }
                        }

                        // For each type a quota of 0 or less hides the button, and a reached quota
                        // leaves it visible but dimmed. Example: a photo quota of 2 with 2 photo
                        // posts loaded gives 2 >= 2, so the photo button is disabled at half
                        // opacity; with 1 photo post it stays active.
                        if (campaign.getNumberPhotosPost() <= 0) {
                            holder.mButtonHeaderAddNewPhoto.setVisibility(View.GONE);
                        } else if (numbersPhotos >= campaign.getNumberPhotosPost()) {
                            holder.mButtonHeaderAddNewPhoto.setEnabled(false);
                            holder.mButtonHeaderAddNewPhoto.setAlpha(0.5f);
                        }

                        if (campaign.getNumberVideosPost() <= 0) {
                            holder.mButtonHeaderAddNewVideo.setVisibility(View.GONE);
                        } else if (numbersVideos >= campaign.getNumberVideosPost()) {
                            holder.mButtonHeaderAddNewVideo.setEnabled(false);
                            holder.mButtonHeaderAddNewVideo.setAlpha(0.5f);
                        }

                        if (campaign.getNumberCarousselPost() <= 0) {
                            holder.mButtonHeaderAddNewCarousel.setVisibility(View.GONE);
                        } else if (numbersCaroussel >= campaign.getNumberCarousselPost()) {
                            holder.mButtonHeaderAddNewCarousel.setEnabled(false);
                            holder.mButtonHeaderAddNewCarousel.setAlpha(0.5f);
                        }

                        if (campaign.getNumberStoriesPost() <= 0) {
                            holder.mButtonHeaderAddNewStory.setVisibility(View.GONE);
                        } else if (numbersStories >= campaign.getNumberStoriesPost()) {
                            holder.mButtonHeaderAddNewStory.setEnabled(false);
                            holder.mButtonHeaderAddNewStory.setAlpha(0.5f);
                        }
                    }

                } else {

                    // Posting is not allowed: all four buttons stay visible but are disabled and
                    // shown at half opacity, whatever the quotas.
                    holder.mButtonHeaderAddNewPhoto.setEnabled(false);
                    holder.mButtonHeaderAddNewPhoto.setAlpha(0.5f);

                    holder.mButtonHeaderAddNewVideo.setEnabled(false);
                    holder.mButtonHeaderAddNewVideo.setAlpha(0.5f);

                    holder.mButtonHeaderAddNewCarousel.setEnabled(false);
                    holder.mButtonHeaderAddNewCarousel.setAlpha(0.5f);

                    holder.mButtonHeaderAddNewStory.setEnabled(false);
                    holder.mButtonHeaderAddNewStory.setAlpha(0.5f);
                }

                // The status message is shown in both branches, so callers usually set it to
                // explain why posting is blocked or open.
                holder.mTextHeaderStatus.setText(isAllowMessage + "");

            break;
            case TYPE_HEADER_OTHER:

                // Headers for others never offer add buttons; only the title is filled.
                holder.mButtonHeaderAddNewPhoto.setVisibility(View.GONE);
                holder.mButtonHeaderAddNewVideo.setVisibility(View.GONE);
                holder.mButtonHeaderAddNewCarousel.setVisibility(View.GONE);
                holder.mButtonHeaderAddNewStory.setVisibility(View.GONE);

                if (holder.mItem != null) {
                    holder.mTextHeaderTitle.setText(holder.mItem.title + "");
                }

            break;
            case TYPE_NORMAL_POST:

                // Runs before the null check below and reads holder.mItem.post directly, so every
                // non-header item must be non-null.
                setupViewPager(holder.mItem, holder.mViewPager, holder.mIndicatorView);

                if (holder.mItem != null && holder.mItem.post != null) {

                    CampaignPost extractPost = holder.mItem.post;

                    if (extractPost.getCreatedAt() != null) {
                        DateUtils.getTimePastAsString(extractPost.getCreatedAt());
                        // Formats the creation time as day, abbreviated month, year, the letter à,
                        // then hours and minutes; the date text is only replaced when a creation
                        // time exists.
                        String strDate2= DateUtils.getDateTimeToFormat(extractPost.getCreatedAt(), "dd MMM yyyy \u00e0 HH:mm");
                        holder.mTextDate.setText(strDate2+"");
                    }

                    if (extractPost.getContent() != null) {
                        String strDesc = extractPost.getContent() + "";
                        holder.mTextDescription.setText(strDesc);
                    }

                    // picture1 is preferred and pictureOne is the fallback. With neither, the
                    // pending Glide load is cleared, so a late request for a previous post cannot
                    // fill this recycled row.
                    if (extractPost.getPicture1() != null) {
                        ImageUtils.loadImageRoundedTopCorner(context, holder.mImgPost, extractPost.getPicture1(), 2);
                    } else if (extractPost.getPictureOne() != null) {
                        ImageUtils.loadImageRoundedTopCorner(context, holder.mImgPost, extractPost.getPictureOne(), 2);
                    } else {
                        Glide.with(context).clear(holder.mImgPost);
                        holder.mImgPost.setImageDrawable(null);
                    }

                    if (extractPost.getInfluencer() != null) {

                        // Builds "first last" from whichever parts exist, and trim removes the
                        // trailing space when only the first name is set. An Instagram user name
                        // replaces the whole result whenever it is present.
                        String name = "";

                        Influencer influencer = extractPost.getInfluencer();

                        if (influencer.getFirstName() != null) {
                            name = name + influencer.getFirstName() + " ";
                        }
                        if (influencer.getLastName() != null) {
                            name = name + influencer.getLastName();
                        }
                        if (influencer.getInstagramUserName() != null) {
                            name = influencer.getInstagramUserName();
                        }

                        holder.mTextNameUser.setText(name.trim());

                        if (influencer.getPicture() != null) {
                            ImageUtils.loadImageCirle(context, holder.mImgUser, influencer.getPicture(), 1);
                        } else {
                            // Clearing before setting the placeholder stops an in-flight avatar
                            // load for a previous post from overwriting it.
                            Glide.with(context).clear(holder.mImgUser);

                            holder.mImgUser.setImageResource(R.drawable.background_img_circle_placeholder);
                        }
                    } else {
                        holder.mTextNameUser.setText("");
                        Glide.with(context).clear(holder.mImgUser);
                        holder.mImgUser.setImageResource(R.drawable.background_img_circle_placeholder);
                    }

                    // Cleared on every bind so a recycled row never shows an earlier post's
                    // comment.
                    holder.mTextNarratorComment.setText("");

                    if(isOwnerPost) {

                        holder.mTextStatus.setVisibility(View.VISIBLE);

                        // A comment made only of whitespace counts as empty and hides both the
                        // comment and its team title.
                        if (extractPost.getComment() != null && extractPost.getComment().trim().length() > 0) {
                            holder.mTextNarratorComment.setVisibility(View.VISIBLE);
                            holder.mTextNarratorTeam.setVisibility(View.VISIBLE);

                            String strTeamComment = extractPost.getComment() + "";
                            holder.mTextNarratorComment.setText(strTeamComment);

                        } else {
                            holder.mTextNarratorComment.setVisibility(View.GONE);
                            holder.mTextNarratorTeam.setVisibility(View.GONE);
                        }

                        // Status precedence is published, then selected, then rejected, then must
                        // be modified, with "In Review" when no flag is set. A post flagged both
                        // selected and rejected therefore shows "Selected".
                        if (extractPost.getIsPublished()) {
                            holder.mTextStatus.setText(AppCore.translationAPI.replace("Published"));
                            holder.mTextStatus.setBackgroundResource(R.drawable.background_rounded_green_left);
                        } else if (extractPost.getIsSelected()) {
                            holder.mTextStatus.setText(AppCore.translationAPI.replace("Selected"));
                            holder.mTextStatus.setBackgroundResource(R.drawable.background_rounded_green_left);
                        } else if(extractPost.getIsRejected()) {
                            holder.mTextStatus.setText(AppCore.translationAPI.replace("Rejected"));
                            holder.mTextStatus.setBackgroundResource(R.drawable.background_rounded_red_left);
                        } else if(extractPost.getIsMustBeModified()) {
                            holder.mTextStatus.setText(AppCore.translationAPI.replace("Must be modified"));
                            holder.mTextStatus.setBackgroundResource(R.drawable.background_rounded_orange_left);
                        }
                        else {
                            holder.mTextStatus.setText(AppCore.translationAPI.replace("In Review"));
                            holder.mTextStatus.setBackgroundResource(R.drawable.background_rounded_blue_left);
                        }
                    }
                    else {

                        // Non-owners see no review state or team feedback on any post.
                        holder.mTextNarratorComment.setVisibility(View.GONE);
                        holder.mTextNarratorTeam.setVisibility(View.GONE);
                        holder.mTextStatus.setVisibility(View.GONE);
                    }
                }

                // Image taps go to onPostVideoClicked even when the post has no video; the
                // listener decides what to open.
                holder.mImgPost.setOnClickListener(new OnButtonVideoClickListener(holder.mItem));

                // A tap anywhere else on the row reports the post through onPostClicked, with the
                // push-down scale feedback.
                PushDownAnim.setPushDownAnimTo(holder.mView)
                        .setScale(0.975f)
                        .setOnClickListener(new OnButtonAlertsClickListener(holder.mItem));

                break;
            default:
                break;
        }
    }

    /**
     * Includes header rows, since they are ordinary entries of the list.
     */
    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Replaces the contents in place and rebinds every row. newList must be a different list
     * object: if it were mValues itself, clear would empty it before addAll and the result would
     * be an empty list.
     */
    public void updateListPosts(List<Post> newList) {

        mValues.clear();
        mValues.addAll(newList);

        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows without changing the data, which is how header state set by
     * isAllowToPublish reaches the screen.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * One holder class serves both layouts. Fields whose ids the inflated layout lacks are null,
     * because findViewById returns null for them, so each bind branch must touch only the fields
     * of its own row kind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        // Normal row posts
        public final ImageView mImgIconPlay;
        public final ImageView mImgUser;
        public final ImageView mImgPost;
        public final TextView mTextNameUser;
        public final TextView mTextDate;
        public final TextView mTextDescription;
        public final ViewPager mViewPager;
        public final PageIndicatorView mIndicatorView;
        public final TextView mTextStatus;
        public final TextView mTextNarratorComment;
        public final TextView mTextNarratorTeam;

        // Header row posts
        public final TextView mTextHeaderTitle;
        public final Button mButtonHeaderAddNewPhoto;
        public final Button mButtonHeaderAddNewVideo;
        public final Button mButtonHeaderAddNewCarousel;
        public final Button mButtonHeaderAddNewStory;
        public final TextView mTextHeaderStatus;
        /**
         * Set on every bind to the item at the bound position; the click listeners capture this
         * item when they are created.
         */
        public Post mItem;

        public ViewHolder(View view) {

            super(view);

            mView = view;

            // Header row posts
            mTextHeaderTitle = view.findViewById(R.id.row_post_header_title);
            mButtonHeaderAddNewPhoto = view.findViewById(R.id.row_post_header_button_add_new_photo);
            mButtonHeaderAddNewVideo = view.findViewById(R.id.row_post_header_button_add_new_video_post);
            mButtonHeaderAddNewCarousel = view.findViewById(R.id.row_post_header_button_add_new_carousel_post);
            mButtonHeaderAddNewStory = view.findViewById(R.id.row_post_header_button_add_new_story_post);
            mTextHeaderStatus = view.findViewById(R.id.row_post_header_text_status_add_new);

            // Normal row posts
            mTextNameUser = view.findViewById(R.id.row_post_normal_text_name_user);
            mTextDate = view.findViewById(R.id.row_post_normal_text_date);
            mTextDescription = view.findViewById(R.id.row_post_normal_text_description);
            mImgUser = view.findViewById(R.id.row_post_normal_img_user);
            mImgPost = view.findViewById(R.id.row_posts_normal_img_header_post);
            mTextStatus = view.findViewById(R.id.row_post_normal_text_status);
            mTextNarratorTeam = view.findViewById(R.id.row_post_normal_text_title_team_comment);
            mTextNarratorComment = view.findViewById(R.id.row_post_normal_text_team_comment);

            // Present only in the post layout; setupViewPager skips all pager work when it is
            // null.
            mViewPager = (ViewPager) view.findViewById(R.id.row_posts_normal_view_pager_header_post);
            mIndicatorView = (PageIndicatorView) view.findViewById(R.id.row_posts_normal_pager_indicator_view);

            mImgIconPlay = (ImageView) view.findViewById(R.id.row_posts_normal_img_icon_play);
        }

        @Override
        public String toString() {
            // Adds an empty quoted suffix to the default holder description.
            return super.toString() + " ''";
        }
    }

    /**
     * Callbacks for the adapter's taps; the adapter itself opens no screens.
     */
    public interface CampaignPostInteractionListener {
        void onPostClicked(Post item);

        void onPostVideoClicked(Post item);

        /**
         * type is the tapped button's tag converted to text, which is "null" when the button has
         * no tag.
         */
        void onAddNewPostClicked(String type);
    }

    /**
     * Turns a post's ten picture/video slot pairs into gallery pages. A slot with both a picture
     * and a video becomes a video page; a picture alone becomes an image page; a video without a
     * picture is dropped. Example: slot 1 with picture and video, slot 2 with picture only and
     * slot 3 with video only give two pages, index 0 video and index 1 image.
     */
    private void setupViewPager(Post post, ViewPager viewPager, PageIndicatorView pageIndicatorView) {

        // post must be non-null here, and pageIndicatorView must be present whenever viewPager is,
        // because it is used without a check below.
        if (viewPager != null && post.post != null) {

            // each recycled pager needs its own id so child fragments don't collide
            int randomViewId = Integer.valueOf(TextUtils.generateRandomNumber(9));
            viewPager.setId(randomViewId);

            // A fresh adapter is built on every bind, so the pages always reflect the currently
            // bound post rather than the holder's previous one.
            NavigationPagerAdapter adapter = new NavigationPagerAdapter(fragment.getChildFragmentManager());

            CampaignPost itemMedia = post.post;

            List<MediaBlog> list = new ArrayList<>();

            if (itemMedia.getVideo1() != null && itemMedia.getPicture1() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture1());
                mediaBlog.setVideo(itemMedia.getVideo1());

                list.add(mediaBlog);

            } else if (itemMedia.getPicture1() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture1());
                list.add(mediaBlog);
            }

            if (itemMedia.getVideo2() != null && itemMedia.getPicture2() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture2());
                mediaBlog.setVideo(itemMedia.getVideo2());

                list.add(mediaBlog);

            } else if (itemMedia.getPicture2() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture2());
                list.add(mediaBlog);
            }

            if (itemMedia.getVideo3() != null && itemMedia.getPicture3() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture3());
                mediaBlog.setVideo(itemMedia.getVideo3());

                list.add(mediaBlog);

            } else if (itemMedia.getPicture3() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture3());
                list.add(mediaBlog);
            }

            if (itemMedia.getVideo4() != null && itemMedia.getPicture4() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture4());
                mediaBlog.setVideo(itemMedia.getVideo4());

                list.add(mediaBlog);

            } else if (itemMedia.getPicture4() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture4());
                list.add(mediaBlog);
            }

            if (itemMedia.getVideo5() != null && itemMedia.getPicture5() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture5());
                mediaBlog.setVideo(itemMedia.getVideo5());

                list.add(mediaBlog);

            } else if (itemMedia.getPicture5() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture5());
                list.add(mediaBlog);
            }

            if (itemMedia.getVideo6() != null && itemMedia.getPicture6() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture6());
                mediaBlog.setVideo(itemMedia.getVideo6());

                list.add(mediaBlog);

            } else if (itemMedia.getPicture6() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture6());
                list.add(mediaBlog);
            }

            if (itemMedia.getVideo7() != null && itemMedia.getPicture7() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture7());
                mediaBlog.setVideo(itemMedia.getVideo7());

                list.add(mediaBlog);

            } else if (itemMedia.getPicture7() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture7());
                list.add(mediaBlog);
            }

            if (itemMedia.getVideo8() != null && itemMedia.getPicture8() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture8());
                mediaBlog.setVideo(itemMedia.getVideo8());

                list.add(mediaBlog);

            } else if (itemMedia.getPicture8() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture8());
                list.add(mediaBlog);
            }

            if (itemMedia.getVideo9() != null && itemMedia.getPicture9() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture9());
                mediaBlog.setVideo(itemMedia.getVideo9());

                list.add(mediaBlog);

            } else if (itemMedia.getPicture9() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture9());
                list.add(mediaBlog);
            }

            if (itemMedia.getVideo10() != null && itemMedia.getPicture10() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture10());
                mediaBlog.setVideo(itemMedia.getVideo10());

                list.add(mediaBlog);

            } else if (itemMedia.getPicture10() != null) {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(itemMedia.getPicture10());
                list.add(mediaBlog);
            }

            // Page order follows slot order with gaps closed up, and each GalleryFragment is told
            // its index in that compacted list.
            for (int i = 0; i < list.size(); i++) {
                GalleryFragment gallery = new GalleryFragment();
                gallery.setMedia(list.get(i));
                gallery.setPositionMedia(i);
                adapter.addFragment(gallery, "gallery" + i);
            }

            // The indicator is attached to the pager before the adapter is set, so it follows the
            // new adapter's page count.
            pageIndicatorView.setViewPager(viewPager);
            viewPager.setAdapter(adapter);
            // With at most ten pages, keeping five on each side of the current one alive means a
            // post's gallery fragments are rarely destroyed while swiping.
            viewPager.setOffscreenPageLimit(5);
        }
    }

    /**
     * Captures the Post at creation, so a recycled row needs a new listener on each bind, as
     * onBindViewHolder does.
     */
    private class OnButtonVideoClickListener implements View.OnClickListener {

        private final Post post;

        public OnButtonVideoClickListener(Post item) {
            post = item;
        }

        @Override
        public void onClick(View v) {

            if (null != mListener) {
                mListener.onPostVideoClicked(post);
            }
        }
    }

    /**
     * Handles taps on the whole post row and forwards the captured Post to onPostClicked.
     */
    private class OnButtonAlertsClickListener implements View.OnClickListener {

        private final Post post;

        public OnButtonAlertsClickListener(Post item) {
            post = item;
        }

        @Override
        public void onClick(View v) {

            if (null != mListener) {
                mListener.onPostClicked(post);
            }
        }
    }

    /**
     * Stateless and shared in pattern by all four add buttons; the post type travels in the view's
     * tag rather than in the listener.
     */
    private class OnButtonAddPostClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (null != mListener) {

                String type = v.getTag() + "";
                mListener.onAddNewPostClicked(type);
            }
        }
    }

    /**
     * Stores the permission and message, then rebinds every row so the owner header picks up the
     * new button state and status text.
     */
    public void isAllowToPublish(boolean isAllowToPublish, String message) {
        this.isAllowToPost = isAllowToPublish;
        this.isAllowMessage = message;

        refresh();
    }
}
