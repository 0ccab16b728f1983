/*
 * Binds a list of campaign posts to RecyclerView rows. Each row shows a title, caption text,
 * hashtags, a colored status label and a swipeable pager of media pages with a page indicator.
 * onBindViewHolder reads the post from the shared item list, fills the text views and builds a
 * fresh pager adapter of GalleryFragment pages under the host fragment's child fragment manager.
 * It also assembles the caption string that the copy button hands back. Row taps and copy taps go
 * out through the MyPostsInteractionListener given at construction, and updateListPosts and
 * refresh both end in a full notifyDataSetChanged.
 */
package com.fenrora.narratrsv2.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.fragment.Gallery.GalleryFragment;
import com.fenrora.narratrsv2.model.CampaignPost;
import com.fenrora.narratrsv2.model.Media;
import com.fenrora.narratrsv2.model.MediaBlog;
import com.fenrora.narratrsv2.utils.TextUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public class MyPostsAdapter extends RecyclerView.Adapter<MyPostsAdapter.ViewHolder> {

    public static final String TAG = MyPostsAdapter.class.getSimpleName();

    private final Activity context;
    /**
     * The caller's own list, not a copy: updateListPosts rewrites it in place, so the caller's
     * reference sees every change and getItemCount follows its size.
     */
    private final List<CampaignPost> mValues;
    /**
     * Receives row taps and copy-caption taps; both click listeners call it without a null check,
     * so the adapter needs a non-null listener.
     */
    private final MyPostsInteractionListener mListener;
    /**
     * Host fragment whose child fragment manager owns the media pages built for every row.
     */
    private final Fragment fragment;

    /**
     * Captures the post bound when the listener is made, so a tap reports that post; a new
     * listener is created on every bind.
     */
    public class OnButtonPostClickListener implements View.OnClickListener
    {
        public final CampaignPost post;

        public OnButtonPostClickListener(CampaignPost post)
        {
            this.post = post;
        }

        @Override
        public void onClick(View v)
        {
            mListener.onPostItemClicked(post);
        }
    }

    /**
     * Carries the caption built during binding (content, then hashtags) to
     * onPostCopyCaptionClicked.
     */
    public class OnButtonCopyCaptionClickListener implements View.OnClickListener
    {
        public final String caption;

        public OnButtonCopyCaptionClickListener(String caption)
        {
            this.caption = caption;
        }

        @Override
        public void onClick(View v)
        {
            mListener.onPostCopyCaptionClicked(caption);
        }
    }

    public MyPostsAdapter(Activity context, Fragment fragment, List<CampaignPost> items, MyPostsInteractionListener listener)
    {
        this.context = context;
        this.mValues = items;
        this.fragment = fragment;
        this.mListener = listener;
    }

    @Override
    public MyPostsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflating with the parent but without attaching gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_posts_new, parent, false);
        return new MyPostsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyPostsAdapter.ViewHolder holder, int position)
    {
        // Stored on the holder so the row and its listeners refer to the post this row currently
        // shows.
        holder.mItem = mValues.get(position);

        // Starts empty, so a post with neither content nor hashtags, or a null post, yields an
        // empty caption for the copy listener.
        String caption = "";

        if(holder.mItem != null)
        {
            // The post's own title wins; otherwise the influencer's name is shown as first name
            // plus last initial, e.g. Jane and Smith give "Jane S". With neither, the title view
            // keeps whatever text it already had.
            if(holder.mItem.getTitle() != null)
            {
                holder.mTextTitle.setText(holder.mItem.getTitle());
            }
            else if(holder.mItem.getInfluencer() != null)
            {
                // String.valueOf keeps lastName non-null, and Math.min(1, length) lets an empty
                // last name give an empty initial instead of throwing in substring.
                String lastName = String.valueOf(holder.mItem.getInfluencer().getLastName());
                holder.mTextTitle.setText(holder.mItem.getInfluencer().getFirstName() + " " + lastName.substring(0, Math.min(1, lastName.length())));
            }

            if(holder.mItem.getContent() != null)
            {
                caption += holder.mItem.getContent();
                holder.mTextContent.setText(holder.mItem.getContent());
            }

            if(holder.mItem.getHashtags() != null)
            {
                String hashtags = "";

                // Each tag is prefixed by a space, so [#sun, #beach] builds " #sun #beach" and
                // trimming drops only the leading space; with content "Sunny day" the caption
                // becomes "Sunny day #sun #beach".
                for(int i = 0; i < holder.mItem.getHashtags().size(); i++)
                {
                    hashtags += " ";
                    hashtags += holder.mItem.getHashtags().get(i);
                }

                // the copied caption is the content followed by the hashtags, separated by a space
                if(!caption.isEmpty() && !hashtags.trim().isEmpty())
                    caption += " ";
                caption += hashtags.trim();

                holder.mTextHashtags.setText(hashtags.trim());
            }

            // Status text and color both come from AppCore and are set on every bind, so a
            // recycled row never keeps an earlier post's status.
            holder.mTextStatus.setText(AppCore.getStatusFromPost(holder.mItem));
            holder.mTextStatus.setBackgroundColor(AppCore.getStatusColorFromPost(holder.mItem));

            // The copy button appears only for posts that are selected or published; the GONE
            // branch matters because holders are reused across posts.
            if(holder.mItem.getIsSelected() || holder.mItem.getIsPublished())
            {
                holder.mButtonCopyCaption.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.mButtonCopyCaption.setVisibility(View.GONE);
            }

            List<Media> arrayMedias = holder.mItem.getArrayMedias();

            // each pager needs its own id so its child fragments don't collide
            holder.mViewPager.setId(Integer.valueOf(TextUtils.generateRandomNumber(9)));

            // A new pager adapter is built on each bind, one GalleryFragment page per media item
            // in list order, each told its index as its position.
            NavigationPagerAdapter adapter = new NavigationPagerAdapter(this.fragment.getChildFragmentManager());

            for(int j = 0; j < arrayMedias.size(); j++)
            {
                Media media = arrayMedias.get(j);

                MediaBlog mediaBlog = new MediaBlog();

                // A video media passes only its file to the page; any other media is passed whole
                // as the picture.
                if(media.getIsVideoFile())
                    mediaBlog.setVideo(media.getMediaFile());
                else
                    mediaBlog.setPicture(media);

                GalleryFragment galleryFragment = new GalleryFragment();
                galleryFragment.setMedia(mediaBlog);
                galleryFragment.setPositionMedia(j);

                // Page titles run "media 0", "media 1", and so on.
                adapter.addFragment(galleryFragment, "media " + String.valueOf(j));
            }

            holder.mIndicator.setViewPager(holder.mViewPager);
            holder.mViewPager.setAdapter(adapter);
            // Keeps up to five pages on either side of the current one alive, so swiping among a
            // post's media does not rebuild nearby pages.
            holder.mViewPager.setOffscreenPageLimit(5);
        }

        // Attached outside the null check, so a null post still gets a row listener passing null
        // and a copy listener with an empty caption. Both views shrink to 95 percent scale while
        // pressed.
        PushDownAnim.setPushDownAnimTo( holder.mView )
                .setScale(0.95f)
                .setOnClickListener(new OnButtonPostClickListener(holder.mItem));

        PushDownAnim.setPushDownAnimTo( holder.mButtonCopyCaption )
                .setScale(0.95f)
                .setOnClickListener(new OnButtonCopyCaptionClickListener(caption));
    }

    @Override
    public int getItemCount()
    {
        return mValues.size();
    }

    /**
     * Clears the constructor's list, refills it from list, then redraws every row. list must be
     * non-null, since addAll throws on null. It must also not be the very list the adapter holds,
     * because clearing first would leave nothing to copy.
     */
    public void updateListPosts(List<CampaignPost> list)
    {
        mValues.clear();
        mValues.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Redraws all rows without touching the list, for posts edited in place.
     */
    public void refresh()
    {
        this.notifyDataSetChanged();
    }

    /**
     * Looks up each row view once at creation so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public final View mView;

        public final TextView mTextTitle;
        public final TextView mTextContent;
        public final TextView mTextHashtags;
        public final TextView mTextStatus;

        public final ImageCarousel mCarousel;
        public final AppCompatButton mButtonCopyCaption;

        public final ViewPager mViewPager;
        public final PageIndicatorView mIndicator;

        /**
         * The only field reassigned after creation, once per bind.
         */
        public CampaignPost mItem;

        public ViewHolder(View itemView)
        {
            super(itemView);

            this.mView = itemView;

            mTextTitle = itemView.findViewById(R.id.row_posts_new_text_title_post);
            mTextContent = itemView.findViewById(R.id.row_posts_new_text_description_post);
            mTextHashtags = itemView.findViewById(R.id.row_posts_new_text_hashtags_post);
            mTextStatus = itemView.findViewById(R.id.row_posts_new_text_status_post);

            mCarousel = itemView.findViewById( R.id.row_posts_new_img_carousel );
            mViewPager = itemView.findViewById(R.id.row_posts_new_view_pager_header_post);
            mIndicator = itemView.findViewById(R.id.row_posts_new_pager_indicator_view);

            mButtonCopyCaption = itemView.findViewById( R.id.row_posts_new_button_copy_caption );
        }

        @Override
        public String toString()
        {
            return super.toString() + " ''";
        }
    }

    public interface MyPostsInteractionListener
    {
        void onPostItemClicked(CampaignPost item);
        void onPostCopyCaptionClicked(String caption);
    }

    /**
     * Builds a pager for a post from its ten numbered picture/video slots rather than its media
     * list, using the host fragment's own fragment manager. Each slot with a picture adds one
     * page, paired with the slot's video when that is set. A slot with a video but no picture adds
     * nothing. Slots are read 1 to 10 and empty ones are skipped, so pictures only in slots 2 and
     * 5 give pages gallery0 and gallery1. A null pager or post leaves everything untouched.
     */
    private void setupViewPager(CampaignPost post, ViewPager pager, PageIndicatorView indicator)
    {
        if(pager != null && post != null)
        {
            pager.setId(Integer.valueOf(TextUtils.generateRandomNumber(9)));

            SuperNavigationPagerAdapter adapter = new SuperNavigationPagerAdapter( this.fragment.getFragmentManager() );

            List<MediaBlog> medias = new ArrayList<>();

            if(post.getVideo1() != null && post.getPicture1() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture1());
                mediaBlog.setVideo(post.getVideo1());
                medias.add(mediaBlog);
            }
            else if(post.getPicture1() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture1());
                medias.add(mediaBlog);
            }

            if(post.getVideo2() != null && post.getPicture2() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture2());
                mediaBlog.setVideo(post.getVideo2());
                medias.add(mediaBlog);
            }
            else if(post.getPicture2() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture2());
                medias.add(mediaBlog);
            }

            if(post.getVideo3() != null && post.getPicture3() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture3());
                mediaBlog.setVideo(post.getVideo3());
                medias.add(mediaBlog);
            }
            else if(post.getPicture3() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture3());
                medias.add(mediaBlog);
            }

            if(post.getVideo4() != null && post.getPicture4() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture4());
                mediaBlog.setVideo(post.getVideo4());
                medias.add(mediaBlog);
            }
            else if(post.getPicture4() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture4());
                medias.add(mediaBlog);
            }

            if(post.getVideo5() != null && post.getPicture5() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture5());
                mediaBlog.setVideo(post.getVideo5());
                medias.add(mediaBlog);
            }
            else if(post.getPicture5() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture5());
                medias.add(mediaBlog);
            }

            if(post.getVideo6() != null && post.getPicture6() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture6());
                mediaBlog.setVideo(post.getVideo6());
                medias.add(mediaBlog);
            }
            else if(post.getPicture6() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture6());
                medias.add(mediaBlog);
            }

            if(post.getVideo7() != null && post.getPicture7() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture7());
                mediaBlog.setVideo(post.getVideo7());
                medias.add(mediaBlog);
            }
            else if(post.getPicture7() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture7());
                medias.add(mediaBlog);
            }

            if(post.getVideo8() != null && post.getPicture8() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture8());
                mediaBlog.setVideo(post.getVideo8());
                medias.add(mediaBlog);
            }
            else if(post.getPicture8() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture8());
                medias.add(mediaBlog);
            }

            if(post.getVideo9() != null && post.getPicture9() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture9());
                mediaBlog.setVideo(post.getVideo9());
                medias.add(mediaBlog);
            }
            else if(post.getPicture9() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture9());
                medias.add(mediaBlog);
            }

            if(post.getVideo10() != null && post.getPicture10() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture10());
                mediaBlog.setVideo(post.getVideo10());
                medias.add(mediaBlog);
            }
            else if(post.getPicture10() != null)
            {
                MediaBlog mediaBlog = new MediaBlog();
                mediaBlog.setPicture(post.getPicture10());
                medias.add(mediaBlog);
            }

            for(int i = 0; i < medias.size(); i++)
            {
                GalleryFragment galleryFragment = new GalleryFragment();
                galleryFragment.setMedia(medias.get(i));
                galleryFragment.setPositionMedia(i);
                adapter.addFragment(galleryFragment, "gallery" + String.valueOf(i));
            }

            indicator.setViewPager(pager);
            pager.setAdapter(adapter);
            pager.setOffscreenPageLimit(5);
        }
    }
}
