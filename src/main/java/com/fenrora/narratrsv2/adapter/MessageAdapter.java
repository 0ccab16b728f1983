/*
 * Lists chat messages in two layouts. A message whose influencer objectId matches the current
 * user's, compared as strings ignoring case, uses the "me" layout; all others use the "others"
 * layout. getItemViewType decides the type, and onBindViewHolder calls it again for neighbouring
 * positions to group consecutive messages. A timestamp shows only on the last message of a run,
 * and an avatar only on the first incoming message from a given influencer. Until addCurrentUser
 * supplies a user, every row has type -1, which inflates the "me" layout but binds nothing;
 * addCurrentUser then redraws all rows with real types.
 */
package com.fenrora.narratrsv2.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.model.Influencer;
import com.fenrora.narratrsv2.model.InfluencerMessage;
import com.fenrora.narratrsv2.utils.DateUtils;
import com.fenrora.narratrsv2.utils.ImageUtils;

import java.util.List;

/**
 * <h1>MessageAdapter</h1>
 * <p>
 * RecyclerView Adapter for Messages
 * </p>
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

	public static final int TYPE_MSG_ME = 0;
	public static final int TYPE_MSG_OTHER = 1;

	private static final float coeff = 0.3169f;

	private final Activity context;
	private final List<InfluencerMessage> mValues;
	private Influencer currentUser;

	public MessageAdapter(Activity context, List<InfluencerMessage> items) {
		this.context = context;
		this.mValues = items;
	}

	@Override
	public int getItemViewType(int position) {
		// -1 is returned when no current user is set or the position is outside the list, e.g.
		// position -1 or size. The neighbour checks below rely on this to treat a missing
		// neighbour as a different type.
		int viewType = -1;
		if (currentUser != null && mValues.size() > position && position >= 0) {
			// A message with no influencer counts as someone else's.
			if (mValues.get(position).getInfluencer() != null && String.valueOf(mValues.get(position).getInfluencer().getObjectId()).equalsIgnoreCase(String.valueOf(currentUser.getObjectId()))) {
				viewType = TYPE_MSG_ME;
			}
			else {
				viewType = TYPE_MSG_OTHER;
			}
		}
		return viewType;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;

		switch (viewType) {
			case TYPE_MSG_ME:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_message_me, parent, false);
				break;

			case TYPE_MSG_OTHER:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_message_others, parent, false);
				break;

			// Type -1 falls back to the "me" layout, so a view is still created before the current
			// user is known.
			default:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_message_me, parent, false);
				break;
		}

		ViewHolder holder = new ViewHolder(view);

		return holder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		holder.mItem = mValues.get(position);
		int typeView = getItemViewType(position);

		switch (typeView) {
			case TYPE_MSG_ME:
				String message1 = String.valueOf(holder.mItem.getMessage());
				holder.mTextMessageYou.setText(message1);

				// Hidden on every "me" bind.
				holder.mLayoutMediaMe.setVisibility(View.GONE);

				// Time shows only on the last of consecutive own messages: for me, me, other, the
				// first row hides its time and the second shows it. The last row in the list
				// always shows its time, because position + 1 is out of range.
				if (mValues.size() > position + 1 && getItemViewType(position + 1) == TYPE_MSG_ME) {
					holder.mTextTimingYou.setVisibility(View.GONE);
				}
				else {
					holder.mTextTimingYou.setVisibility(View.VISIBLE);

					String timeString1 = String.valueOf(DateUtils.getDateTimeToFormat(holder.mItem.getUpdatedAt(), "dd MMM à HH:mm"));
					holder.mTextTimingYou.setText(timeString1);
				}

				break;

			case TYPE_MSG_OTHER:
				String message2 = String.valueOf(holder.mItem.getMessage());
				holder.mTextMessageOther.setText(message2);

				// For incoming runs the time is hidden only when the next message is also incoming
				// and from the same influencer; two different influencers in a row both show their
				// time.
				if (mValues.size() > position + 1 && getItemViewType(position + 1) == TYPE_MSG_OTHER) {
					if (holder.mItem.getInfluencer() != null && currentUser != null) {
						if (mValues.get(position + 1) != null && mValues.get(position + 1).getInfluencer() != null
								&& String.valueOf(holder.mItem.getInfluencer().getObjectId()).equalsIgnoreCase(String.valueOf(mValues.get(position + 1).getInfluencer().getObjectId()))) {
							// same user
							holder.mTextTimingOther.setVisibility(View.GONE);
						}
						else {
							holder.mTextTimingOther.setVisibility(View.VISIBLE);

							DateUtils.getTimePastAsString(holder.mItem.getUpdatedAt());
							String timeString2 = String.valueOf(DateUtils.getDateTimeToFormat(holder.mItem.getUpdatedAt(), "dd MMM à HH:mm"));
							holder.mTextTimingOther.setText(timeString2);
						}
					}
					else {
						// no user
						holder.mTextTimingOther.setVisibility(View.GONE);
					}
				}
				else {
					holder.mTextTimingOther.setVisibility(View.VISIBLE);

					DateUtils.getTimePastAsString(holder.mItem.getUpdatedAt());
					String timeString2 = String.valueOf(DateUtils.getDateTimeToFormat(holder.mItem.getUpdatedAt(), "dd MMM à HH:mm"));
					holder.mTextTimingOther.setText(timeString2);
				}

				// The size test always holds for a bound position, so the range check at position
				// 0 comes from getItemViewType(-1), which returns -1 and makes the avatar show.
				if (mValues.size() > position - 1 && getItemViewType(position - 1) == TYPE_MSG_OTHER) {
					if (holder.mItem.getInfluencer() != null && currentUser != null) {
						if (mValues.get(position - 1).getInfluencer() != null
								&& String.valueOf(holder.mItem.getInfluencer().getObjectId()).equalsIgnoreCase(String.valueOf(mValues.get(position - 1).getInfluencer().getObjectId()))) {
							// A follow-up message from the same influencer hides the avatar, so
							// only the first message of the run shows it.
							holder.imgOther.setVisibility(View.GONE);
						}
						else {
							holder.imgOther.setVisibility(View.VISIBLE);
						}
					}
					else {
						// no user
						holder.imgOther.setVisibility(View.GONE);
					}
				}
				else {
					holder.imgOther.setVisibility(View.VISIBLE);
				}

				// Without an influencer or picture, the row's Glide request is cleared before the
				// default logo is set, so an earlier load cannot replace the logo.
				if (holder.mItem != null && holder.mItem.getInfluencer() != null) {
					if (holder.mItem.getInfluencer().getPicture() != null) {
						ImageUtils.loadImageCirle(context, holder.imgOther, holder.mItem.getInfluencer().getPicture(), 1);
					}
					else {
						Glide.with(context).clear(holder.imgOther);
						holder.imgOther.setImageResource(R.drawable.logo);
					}
				}
				else {
					Glide.with(context).clear(holder.imgOther);
					holder.imgOther.setImageResource(R.drawable.logo);
				}

				break;

			// Type -1, meaning no current user yet, leaves the row unbound.
			default:

				break;
		}
	}

	@Override
	public int getItemCount() {
		return mValues.size();
	}

	// View Holder
	// ---------------------------------------------------------------------------------------------------------------------
	public class ViewHolder extends RecyclerView.ViewHolder {
		public final View mView;
		public final TextView mTextTimingOther;
		public final TextView mTextTimingYou;
		public final TextView mTextMessageOther;
		public final TextView mTextMessageYou;

		public final RelativeLayout mLayoutMediaMe;
		public final ImageView imgOther;
		public InfluencerMessage mItem;

		public ViewHolder(View view) {
			super(view);
			mView = view;

			imgOther = (ImageView) view.findViewById(R.id.row_tchat_img_icon);

			// Medias Me
			mLayoutMediaMe = (RelativeLayout) view.findViewById(R.id.row_tchat_layout_media_me);

			// Messages
			mTextMessageOther = (TextView) view.findViewById(R.id.row_tchat_text_message_other);
			mTextMessageYou = (TextView) view.findViewById(R.id.row_tchat_text_message_me);

			// Timing
			mTextTimingOther = (TextView) view.findViewById(R.id.row_tchat_other_text_time);
			mTextTimingYou = (TextView) view.findViewById(R.id.row_tchat_me_text_time);
		}

		@Override
		public String toString() {
			return super.toString() + " ''";
		}
	}

	public void updateListMessages(List<InfluencerMessage> list) {
		mValues.clear();
		mValues.addAll(list);
		notifyDataSetChanged();
	}

	public void addCurrentUser(Influencer user) {
		// Sets the user that decides which messages are "me", then redraws all rows, since any
		// view type may change.
		this.currentUser = user;
		notifyDataSetChanged();
	}

	public void addNewMessage(InfluencerMessage msg) {
		// Appends to the shared list and redraws every row, because the previous last message may
		// now need to hide its timestamp now that it has a follower.
		mValues.add(msg);
		notifyDataSetChanged();
	}

}
