/*
 * Shows a list of Post items in a RecyclerView, each row wrapping a CampaignPost and showing its
 * date, text, campaign name, picture and a colored status label with an optional team comment.
 * onBindViewHolder fills a row and then setupViewPager builds a swipeable gallery of up to ten
 * picture/video entries, each page a GalleryFragment hosted by the given fragment's child fragment
 * manager, with a PageIndicatorView tied to the pager. Taps on the picture and on the whole row
 * are passed to the AllMyPostsInteractionListener with the row's Post. The list given to the
 * constructor is kept by reference and refilled in place by updateListPosts.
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

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.fragment.Gallery.GalleryFragment;
import com.fenrora.narratrsv2.model.CampaignPost;
import com.fenrora.narratrsv2.model.MediaBlog;
import com.fenrora.narratrsv2.model.Post;
import com.fenrora.narratrsv2.utils.DateUtils;
import com.fenrora.narratrsv2.utils.ImageUtils;
import com.fenrora.narratrsv2.utils.TextUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class AllMyPostsAdapter extends RecyclerView.Adapter<AllMyPostsAdapter.ViewHolder> {

	public final static String TAG = "AllMyPostsAdapter";
	/**
	 * Used only as the context for ImageUtils.loadImage when drawing the row picture.
	 */
	private final Activity context;
	/**
	 * Its child fragment manager hosts every gallery page, so this fragment must be attached
	 * whenever rows are bound.
	 */
	private final Fragment fragment;
	/**
	 * Same list object the caller passed in; updateListPosts clears and refills it, so the caller
	 * sees those changes too.
	 */
	private final List<Post> mValues;
	private final AllMyPostsInteractionListener mListener;
	/**
	 * The constructor always sets this to true, so rows show the status label and, when present,
	 * the team comment; with false all three views would be hidden.
	 */
	private final boolean isOwnerPost;

	public AllMyPostsAdapter(Activity context, Fragment fragment, List<Post> items, AllMyPostsInteractionListener listener) {
		this.context = context;
		this.fragment = fragment;
		mValues = items;
		mListener = listener;
		isOwnerPost = true;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_posts_normal_all_new, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		// The item is stored before setupViewPager and the null check below, so setupViewPager
		// reads posts.post on it whenever the row has a pager.
		holder.mItem = mValues.get(position);
		setupViewPager(holder.mItem, holder.mViewPager, holder.mIndicator);
		if (holder.mItem != null && holder.mItem.post != null) {

			CampaignPost post = holder.mItem.post;

			if (post.getCreatedAt() != null) {
				DateUtils.getTimePastAsString(post.getCreatedAt());
				holder.mTextDate.setText(String.valueOf(DateUtils.getDateTimeToFormat(post.getCreatedAt(), "dd MMM yyyy \u00e0 HH:mm")));
			} else {
				// Holders are recycled, so each field is cleared when missing; otherwise a row
				// would keep the text of the post it showed before.
				holder.mTextDate.setText("");
			}

			if (post.getContent() != null) {
				holder.mTextDescription.setText(String.valueOf(post.getContent()));
			} else {
				holder.mTextDescription.setText("");
			}

			// picture1 takes precedence over pictureOne; when both are null the image view is left
			// as it was, which may be a picture from the previous post in this recycled holder.
			if (post.getPicture1() != null) {
				ImageUtils.loadImage(context, holder.mImgPost, post.getPicture1(), 2);
			} else if (post.getPictureOne() != null) {
				ImageUtils.loadImage(context, holder.mImgPost, post.getPictureOne(), 2);
			}

			if (post.getCampaign() != null) {
				holder.mTextNameCampaign.setText(String.valueOf(post.getCampaign().getName()));
			} else {
				holder.mTextNameCampaign.setText("");
			}

			// Cleared first so that, when the comment branch below hides the views, they hold no
			// text from an earlier row.
			holder.mTextNarratorComment.setText("");

			if (isOwnerPost) {
				holder.mTextStatus.setVisibility(View.VISIBLE);

				if (post.getComment() != null && post.getComment().trim().length() > 0) {
					holder.mTextNarratorComment.setVisibility(View.VISIBLE);
					holder.mTextNarratorTeam.setVisibility(View.VISIBLE);
					holder.mTextNarratorComment.setText(post.getComment());
				} else {
					holder.mTextNarratorComment.setVisibility(View.GONE);
					holder.mTextNarratorTeam.setVisibility(View.GONE);
				}

				// The flags are tested in order published, selected, rejected, must be modified,
				// so the first true one wins; a post flagged both selected and rejected shows
				// "Selected" in green, and one with no flag set shows "In Review" in blue.
				if (post.getIsPublished()) {
					holder.mTextStatus.setText(AppCore.translationAPI.replace("Published"));
					holder.mTextStatus.setBackgroundResource(R.drawable.background_rounded_green_left);
				} else if (post.getIsSelected()) {
					holder.mTextStatus.setText(AppCore.translationAPI.replace("Selected"));
					holder.mTextStatus.setBackgroundResource(R.drawable.background_rounded_green_left);
				} else if (post.getIsRejected()) {
					holder.mTextStatus.setText(AppCore.translationAPI.replace("Rejected"));
					holder.mTextStatus.setBackgroundResource(R.drawable.background_rounded_red_left);
				} else if (post.getIsMustBeModified()) {
					holder.mTextStatus.setText(AppCore.translationAPI.replace("Must be modified"));
					holder.mTextStatus.setBackgroundResource(R.drawable.background_rounded_orange_left);
				} else {
					holder.mTextStatus.setText(AppCore.translationAPI.replace("In Review"));
					holder.mTextStatus.setBackgroundResource(R.drawable.background_rounded_blue_left);
				}
			} else {
				holder.mTextNarratorComment.setVisibility(View.GONE);
				holder.mTextNarratorTeam.setVisibility(View.GONE);
				holder.mTextStatus.setVisibility(View.GONE);
			}
		}

		// New listeners are made on every bind so a recycled row reports the post it now shows,
		// not the one it was created for.
		holder.mImgPost.setOnClickListener(new OnButtonVideoClickListener(holder.mItem));

		// The whole row shrinks slightly while pressed, and its click goes to onPostClicked with
		// this row's Post.
		PushDownAnim.setPushDownAnimTo(holder.mView).setScale(0.975f).setOnClickListener(new OnButtonAlertsClickListener(holder.mItem));
	}

	@Override
	public int getItemCount() {
		return mValues.size();
	}

	/**
	 * Replaces the contents of the shared list in place and redraws every row, since no finer
	 * change is reported.
	 */
	public void updateListPosts(List<Post> listPostsAll) {
		mValues.clear();
		mValues.addAll(listPostsAll);

		notifyDataSetChanged();
	}

	/**
	 * Redraws all rows without touching the list, for when items in it were changed by the caller.
	 */
	public void refresh() {
		notifyDataSetChanged();
	}

	/**
	 * Walks slots 1 to 10 in order and adds one MediaBlog per slot with a picture, attaching the
	 * slot's video only when its picture is also present; a video without a picture is dropped.
	 * For example picture1, video2 with picture2, and video3 alone give two pages: picture1 alone
	 * at position 0, picture2 with video2 at position 1. Returns early when the row has no pager
	 * or the Post wraps no CampaignPost.
	 */
	private void setupViewPager(Post posts, ViewPager viewPagerHeaderPhoto,
								PageIndicatorView layoutPagerIndicator) {
		if (viewPagerHeaderPhoto == null || posts.post == null) return;

		// A fresh numeric id is parsed from the generated string and set on each bind, because the
		// pages are fragments that the fragment manager places into their container by view id, so
		// pagers in different rows should not share one.
		viewPagerHeaderPhoto.setId(Integer.valueOf(TextUtils.generateRandomNumber(9)));
		// A new pager adapter is built on every bind and replaces the previous one at setAdapter
		// below.
		NavigationPagerAdapter mVideoPagerAdapter =
				new NavigationPagerAdapter(fragment.getChildFragmentManager());

		CampaignPost post = posts.post;

		List<MediaBlog> list = new ArrayList<>();

		if (post.getVideo1() != null && post.getPicture1() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture1());
			mediaBlog.setVideo(post.getVideo1());
			list.add(mediaBlog);
		} else if (post.getPicture1() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture1());
			list.add(mediaBlog);
		}

		if (post.getVideo2() != null && post.getPicture2() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture2());
			mediaBlog.setVideo(post.getVideo2());
			list.add(mediaBlog);
		} else if (post.getPicture2() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture2());
			list.add(mediaBlog);
		}

		if (post.getVideo3() != null && post.getPicture3() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture3());
			mediaBlog.setVideo(post.getVideo3());
			list.add(mediaBlog);
		} else if (post.getPicture3() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture3());
			list.add(mediaBlog);
		}

		if (post.getVideo4() != null && post.getPicture4() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture4());
			mediaBlog.setVideo(post.getVideo4());
			list.add(mediaBlog);
		} else if (post.getPicture4() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture4());
			list.add(mediaBlog);
		}

		if (post.getVideo5() != null && post.getPicture5() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture5());
			mediaBlog.setVideo(post.getVideo5());
			list.add(mediaBlog);
		} else if (post.getPicture5() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture5());
			list.add(mediaBlog);
		}

		if (post.getVideo6() != null && post.getPicture6() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture6());
			mediaBlog.setVideo(post.getVideo6());
			list.add(mediaBlog);
		} else if (post.getPicture6() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture6());
			list.add(mediaBlog);
		}

		if (post.getVideo7() != null && post.getPicture7() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture7());
			mediaBlog.setVideo(post.getVideo7());
			list.add(mediaBlog);
		} else if (post.getPicture7() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture7());
			list.add(mediaBlog);
		}

		if (post.getVideo8() != null && post.getPicture8() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture8());
			mediaBlog.setVideo(post.getVideo8());
			list.add(mediaBlog);
		} else if (post.getPicture8() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture8());
			list.add(mediaBlog);
		}

		if (post.getVideo9() != null && post.getPicture9() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture9());
			mediaBlog.setVideo(post.getVideo9());
			list.add(mediaBlog);
		} else if (post.getPicture9() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture9());
			list.add(mediaBlog);
		}

		if (post.getVideo10() != null && post.getPicture10() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture10());
			mediaBlog.setVideo(post.getVideo10());
			list.add(mediaBlog);
		} else if (post.getPicture10() != null) {
			MediaBlog mediaBlog = new MediaBlog();
			mediaBlog.setPicture(post.getPicture10());
			list.add(mediaBlog);
		}

		for (int i = 0; i < list.size(); i++) {
			GalleryFragment galleryFragment = new GalleryFragment();
			galleryFragment.setMedia(list.get(i));
			galleryFragment.setPositionMedia(i);
			// Each page gets its index as its media position and a title of "gallery" plus that
			// index, e.g. "gallery0" for the first.
			mVideoPagerAdapter.addFragment(galleryFragment, "gallery" + String.valueOf(i));
		}

		// The indicator follows this pager, so its dot count matches the pages added above.
		layoutPagerIndicator.setViewPager(viewPagerHeaderPhoto);

		viewPagerHeaderPhoto.setAdapter(mVideoPagerAdapter);
		// Keeps up to five pages on each side of the current one created, so most of a ten-page
		// gallery stays in memory while swiping.
		viewPagerHeaderPhoto.setOffscreenPageLimit(5);
	}

	/**
	 * Looks up every view of a row once when the row is inflated; binding only writes into these
	 * fields.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {

		public final View mView;
		public final TextView mTextHeaderTitle;
		public final Button mButtonHeaderAddNewPhoto;
		public final Button mButtonHeaderAddNewVideo;
		public final Button mButtonHeaderAddNewCarousel;
		public final Button mButtonHeaderAddNewStory;
		public final TextView mTextNameCampaign;
		public final TextView mTextDate;
		public final TextView mTextDescription;
		public final ImageView mImgPost;
		public final TextView mTextStatus;
		public final TextView mTextNarratorTeam;
		public final TextView mTextNarratorComment;
		public final ViewPager mViewPager;
		public final PageIndicatorView mIndicator;
		public final ImageView mImgIconPlay;
		/**
		 * Reassigned on each bind; it is the Post the click listeners were last given.
		 */
		public Post mItem;

		public ViewHolder(View view) {
			super(view);
			mView = view;
			mTextHeaderTitle = view.findViewById(R.id.row_post_header_title);
			mButtonHeaderAddNewPhoto = view.findViewById(R.id.row_post_header_button_add_new_photo);
			mButtonHeaderAddNewVideo = view.findViewById(R.id.row_post_header_button_add_new_video_post);
			mButtonHeaderAddNewCarousel = view.findViewById(R.id.row_post_header_button_add_new_carousel_post);
			mButtonHeaderAddNewStory = view.findViewById(R.id.row_post_header_button_add_new_story_post);

			mTextNameCampaign = view.findViewById(R.id.row_post_normal_text_name_campaign);
			mTextDate = view.findViewById(R.id.row_post_normal_text_date);
			mTextDescription = view.findViewById(R.id.row_post_normal_text_description);
			mImgPost = view.findViewById(R.id.row_posts_normal_img_header_post);
			mTextStatus = view.findViewById(R.id.row_post_normal_text_status);
			mTextNarratorTeam = view.findViewById(R.id.row_post_normal_text_title_team_comment);
			mTextNarratorComment = view.findViewById(R.id.row_post_normal_text_team_comment);
			mViewPager = view.findViewById(R.id.row_posts_normal_view_pager_header_post);
			mIndicator = view.findViewById(R.id.row_posts_normal_pager_indicator_view);
			mImgIconPlay = view.findViewById(R.id.row_posts_normal_img_icon_play);
		}

		@Override
		public String toString() {
			return super.toString() + " ''";
		}
	}

	/**
	 * Forwards a tap on the row picture to onPostVideoClicked with the Post captured at bind time,
	 * and does nothing when no listener was given.
	 */
	private class OnButtonVideoClickListener implements View.OnClickListener {

		private final Post post;

		public OnButtonVideoClickListener(Post post) {
			this.post = post;
		}

		@Override
		public void onClick(View v) {
			if (null != mListener) {
				mListener.onPostVideoClicked(post);
			}
		}
	}

	/**
	 * Forwards a tap on the whole row to onPostClicked with the Post captured at bind time, and
	 * does nothing when no listener was given.
	 */
	private class OnButtonAlertsClickListener implements View.OnClickListener {

		private final Post post;

		public OnButtonAlertsClickListener(Post post) {
			this.post = post;
		}

		@Override
		public void onClick(View v) {
			if (null != mListener) {
				mListener.onPostClicked(post);
			}
		}
	}

	/**
	 * Implemented by the host screen to react to taps; both methods receive the Post of the tapped
	 * row, or null when the list held null at that position.
	 */
	public interface AllMyPostsInteractionListener {
		void onPostClicked(Post post);

		void onPostVideoClicked(Post post);
	}
}
