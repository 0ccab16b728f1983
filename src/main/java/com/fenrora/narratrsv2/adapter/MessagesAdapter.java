/*
 * Renders a chat conversation as RecyclerView rows of three kinds: the current user's messages,
 * other participants' messages and automatic messages. getItemViewType sorts each position by
 * message flags and sender, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it. Binding also looks at the neighbouring positions to group consecutive messages, hiding
 * repeated timestamps and avatars. Link and media buttons forward taps to the MessagesInterface
 * delegate. The list given to the constructor is the adapter's backing store, and
 * updateListMessages and addNewMessage change it in place.
 */
package com.fenrora.narratrsv2.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.model.ChatMessage;
import com.fenrora.narratrsv2.model.Influencer;
import com.fenrora.narratrsv2.model.Media;
import com.fenrora.narratrsv2.utils.DateUtils;
import com.fenrora.narratrsv2.utils.ImageUtils;

import io.fenrora.narratrsv2.utils.StringUtils;

import java.util.List;

/**
 * Every binding decision depends on currentUser, so it must be set for rows to get a usable view
 * type.
 */
public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched by onCreateViewHolder and
     * onBindViewHolder; a layout change for one type must be made in both switches.
     */
    public static final int TYPE_MSG_ME = 0;
    public static final int TYPE_MSG_OTHER = 1;
    public static final int TYPE_MSG_AUTO = 2;
    private static final float coeff = 0.3169f;
    private final MessagesInterface delegate;
    /**
     * Holds the caller's list object itself, not a copy, so changes made here through
     * updateListMessages or addNewMessage are also seen by the caller.
     */
    private final List<ChatMessage> mValues;
    /**
     * When null, every position gets view type -1.
     */
    private final Influencer currentUser;
    private final Activity context;

    public MessagesAdapter(Activity context, List<ChatMessage> items, Influencer currentUser, MessagesInterface delegate) {
        this.context = context;
        mValues = items;
        this.currentUser = currentUser;
        this.delegate = delegate;
    }

    @Override
    public int getItemViewType(int position) {
        // A null currentUser or an out-of-range position yields -1 instead of throwing, which also
        // covers the position + 1 and position - 1 lookups made while binding.
        if (currentUser != null && mValues.size() > position && position >= 0) {
            // Checked first, so an automatic message stays TYPE_MSG_AUTO even when the current
            // user sent it; binding then prefixes the sender's first name.
            if (mValues.get(position).isAutoMessage()) {
                return TYPE_MSG_AUTO;
            } else if (mValues.get(position).getFromInfluencer() != null && mValues.get(position).getFromInfluencer().equals(currentUser)) {
                return TYPE_MSG_ME;
            } else {
                return TYPE_MSG_OTHER;
            }
        }
        // -1 matches no constant, so onCreateViewHolder falls back to the "me" layout and
        // onBindViewHolder fills no content for that row.
        return -1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view;
        switch (viewType) {
            case TYPE_MSG_ME:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_message_me, parent, false);
                break;
            case TYPE_MSG_OTHER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_message_others, parent, false);
                break;
            case TYPE_MSG_AUTO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_message_auto, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_message_me, parent, false);
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stored on the holder so the rest of the bind reads one item consistently.
        holder.mItem = mValues.get(position);
        // Restores full opacity on every bind, because the holder may be reused from another
        // position.
        holder.mView.setAlpha(1);

        // String.valueOf turns a null message into the text "null", which is what the text views
        // and URL extraction receive.
        String msgToDisplay = String.valueOf(holder.mItem.getMessage());
        List<String> arrayOfUrls = StringUtils.extractUrls(msgToDisplay);

        switch (getItemViewType(position)) {
            case TYPE_MSG_ME:

                holder.mTextMessageYou.setText(msgToDisplay);
                // Both buttons are hidden before the checks below so a reused holder does not keep
                // the previous row's buttons.
                holder.mButtonMessageUrlYou.setVisibility(View.GONE);
                holder.mButtonMessageMediaYou.setVisibility(View.GONE);

                if (arrayOfUrls != null && !arrayOfUrls.isEmpty()) {
                    holder.mButtonMessageUrlYou.setVisibility(View.VISIBLE);
                    String firstUrl = arrayOfUrls.get(0);
                    holder.mButtonMessageUrlYou.setOnClickListener(new OnButtonLinkClickListener(firstUrl));
                }

                // Only the last message of a consecutive run shows its time
                if (mValues.size() > position + 1 && getItemViewType(position + 1) == TYPE_MSG_ME) {
                    // With messages at positions 4, 5 and 6 all TYPE_MSG_ME, 4 and 5 hide the time
                    // and only 6 shows it.
                    holder.mTextTimingYou.setVisibility(View.GONE);
                } else {

                    holder.mTextTimingYou.setVisibility(View.VISIBLE);
                    // The time shown comes from updatedAt, formatted with a fixed pattern rather
                    // than as a relative age.
                    holder.mTextTimingYou.setText(String.valueOf(DateUtils.getDateTimeToFormat(holder.mItem.getUpdatedAt(), "dd MMM \u00e0 HH:mm")));
                }

                // A media message hides the text bubble entirely in this row type, even when it
                // also has text.
                if (holder.mItem.getMedia() != null) {
                    holder.mLayoutTextMe.setVisibility(View.GONE);
                    holder.mLayoutMediaMe.setVisibility(View.VISIBLE);
                    holder.mButtonMessageMediaYou.setVisibility(View.VISIBLE);
                    holder.mButtonMessageMediaYou.setOnClickListener(new OnButtonMediaClickListener(holder.mItem.getMedia()));
                    ImageUtils.loadImageRoundedCorner(context, holder.mImgMediaMe, holder.mItem.getMedia(), 2);
                } else {
                    // Glide clear cancels any pending load into this view and releases the image,
                    // so a reused holder does not show the previous row's media.
                    Glide.with(context).clear(holder.mImgMediaMe);
                    holder.mLayoutTextMe.setVisibility(View.VISIBLE);
                    holder.mLayoutMediaMe.setVisibility(View.GONE);
                }

                break;
            case TYPE_MSG_AUTO:

                String messageToShow = String.valueOf(holder.mItem.getMessage());
                // The translated text replaces the raw text only when the translation service is
                // set; otherwise the raw message is shown.
                if (AppCore.translationAPINew != null) {
                    messageToShow = AppCore.translationAPINew.translate(String.valueOf(holder.mItem.getMessage()), true);
                }
                // Example: an automatic message sent by the current user is displayed as
                // "<firstName> <message>".
                if (holder.mItem.getFromInfluencer() != null && holder.mItem.getFromInfluencer().equals(currentUser)) {
                    messageToShow = holder.mItem.getFromInfluencer().getFirstName() + " " + messageToShow;
                }

                holder.mTextAutoMessage.setText(messageToShow);

                break;
            case TYPE_MSG_OTHER:

                holder.mTextMessageOther.setText(msgToDisplay);
                holder.mButtonMessageUrlOther.setVisibility(View.GONE);
                holder.mButtonMessageMediaOther.setVisibility(View.GONE);

                if (arrayOfUrls != null && !arrayOfUrls.isEmpty()) {
                    holder.mButtonMessageUrlOther.setVisibility(View.VISIBLE);
                    String firstUrl = arrayOfUrls.get(0);
                    holder.mButtonMessageUrlOther.setOnClickListener(new OnButtonLinkClickListener(firstUrl));
                }

                // Checks the raw message, not msgToDisplay, so a null or empty message (for
                // example media only) hides the bubble instead of showing "null".
                if (holder.mItem.getMessage() != null && !holder.mItem.getMessage().isEmpty()) {
                    holder.mLayoutTextOther.setVisibility(View.VISIBLE);
                } else {
                    holder.mLayoutTextOther.setVisibility(View.GONE);
                }

                // Hide the time when the next message comes from the same sender
                if (mValues.size() > position + 1 && getItemViewType(position + 1) == TYPE_MSG_OTHER) {

                    // Consecutive "other" rows from different senders each keep their time; only a
                    // run by the same sender is collapsed, with the sender compared by equals to
                    // the next message's sender.
                    if (holder.mItem.getFromInfluencer() == null || currentUser == null) {
                        holder.mTextTimingOther.setVisibility(View.GONE);
                    } else {
                        // Example: positions 3 and 4 from sender A and 5 from sender B: row 3
                        // hides its time, row 4 shows it because row 5 has a different sender.
                        if (mValues.get(position + 1) != null && holder.mItem.getFromInfluencer().equals(mValues.get(position + 1).getFromInfluencer())) {
                            holder.mTextTimingOther.setVisibility(View.GONE);
                        } else {
                            holder.mTextTimingOther.setVisibility(View.VISIBLE);
                            String dateToShow = String.valueOf(DateUtils.getTimePastAsString(holder.mItem.getUpdatedAt()));
                            dateToShow = String.valueOf(DateUtils.getDateTimeToFormat(holder.mItem.getUpdatedAt(), "dd MMM \u00e0 HH:mm"));
                            holder.mTextTimingOther.setText(dateToShow);
                        }
                    }
                } else {
                    holder.mTextTimingOther.setVisibility(View.VISIBLE);
                    String dateToShow = String.valueOf(DateUtils.getTimePastAsString(holder.mItem.getUpdatedAt()));
                    dateToShow = String.valueOf(DateUtils.getDateTimeToFormat(holder.mItem.getUpdatedAt(), "dd MMM \u00e0 HH:mm"));
                    holder.mTextTimingOther.setText(dateToShow);
                }

                // Hide the avatar when the previous message comes from the same sender
                if (position - 1 >= 0 && getItemViewType(position - 1) == TYPE_MSG_OTHER) {
                    if (holder.mItem.getFromInfluencer() == null || currentUser == null) {
                        holder.imgOther.setVisibility(View.GONE);
                    } else {
                        // Avatar grouping compares objectId strings case-insensitively, unlike the
                        // timing check's equals; through String.valueOf, two null ids both become
                        // "null" and count as the same sender.
                        if (mValues.get(position - 1).getFromInfluencer() != null
                                && String.valueOf(holder.mItem.getFromInfluencer().getObjectId()).equalsIgnoreCase(String.valueOf(mValues.get(position - 1).getFromInfluencer().getObjectId()))) {
                            holder.imgOther.setVisibility(View.GONE);
                        } else {
                            holder.imgOther.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // The first row, or one after a "me" or automatic row, always shows the
                    // avatar.
                    holder.imgOther.setVisibility(View.VISIBLE);
                }

                if (holder.mItem != null && holder.mItem.getFromInfluencer() != null) {
                    if (holder.mItem.getFromInfluencer().getPicture() != null) {
                        // Loads the sender's picture as a circle into the avatar view.
                        ImageUtils.loadImageCirle(context, holder.imgOther, holder.mItem.getFromInfluencer().getPicture(), 1);
                    } else {
                        Glide.with(context).clear(holder.imgOther);
                        // The load is cleared before the logo is set so a pending load from an
                        // earlier bind cannot replace it.
                        holder.imgOther.setImageResource(R.drawable.logo);
                    }
                } else {
                    Glide.with(context).clear(holder.imgOther);
                    holder.imgOther.setImageResource(R.drawable.logo);
                }

                // Unlike the "me" branch, the text bubble here is left as decided above, so text
                // and media can show together.
                if (holder.mItem.getMedia() != null) {
                    holder.mLayoutMediaOther.setVisibility(View.VISIBLE);
                    holder.mButtonMessageMediaOther.setVisibility(View.VISIBLE);
                    holder.mButtonMessageMediaOther.setOnClickListener(new OnButtonMediaClickListener(holder.mItem.getMedia()));
                    ImageUtils.loadImageRoundedCorner(context, holder.mImgMediaOther, holder.mItem.getMedia(), 2);
                } else {
                    Glide.with(context).clear(holder.mImgMediaOther);
                    holder.mLayoutMediaOther.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Empties and refills the shared list in place; items must not be null, because addAll throws
     * on null.
     */
    public void updateListMessages(List<ChatMessage> items) {
        mValues.clear();
        mValues.addAll(items);
        // A full rebind is needed because timestamps and avatars depend on neighbouring rows, not
        // just on the changed ones.
        notifyDataSetChanged();
    }

    public void addNewMessage(ChatMessage item) {
        // A full rebind rather than a single-item insert lets the previous last row hide its time
        // now that a following message exists.
        mValues.add(item);
        notifyDataSetChanged();
    }

    /**
     * Holds views from any of the three layouts; fields for views missing from the inflated layout
     * are null, and onBindViewHolder touches only those for the row's type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final AppCompatButton mButtonMessageUrlOther;
        public final TextView mTextMessageOther;
        public final TextView mTextMessageYou;
        public final AppCompatButton mButtonMessageUrlYou;
        public final AppCompatButton mButtonMessageMediaOther;
        public final AppCompatButton mButtonMessageMediaYou;
        public final ImageView imgOther;
        public final ImageView mImgMediaMe;
        public final ImageView mImgMediaOther;
        public final TextView mTextAutoMessage;
        public final RelativeLayout mLayoutTextMe;
        public final RelativeLayout mLayoutTextOther;
        public final RelativeLayout mLayoutMediaMe;
        public final RelativeLayout mLayoutMediaOther;
        public final TextView mTextTimingOther;
        public final TextView mTextTimingYou;
        public ChatMessage mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            imgOther = view.findViewById(R.id.row_tchat_img_icon);
            mButtonMessageUrlOther = view.findViewById(R.id.row_tchat_button_message_other);
            mButtonMessageUrlYou = view.findViewById(R.id.row_tchat_button_message_me);
            mButtonMessageMediaOther = view.findViewById(R.id.row_tchat_button_media_other);
            mButtonMessageMediaYou = view.findViewById(R.id.row_tchat_button_media_me);
            mLayoutTextMe = view.findViewById(R.id.row_tchat_layout_me);
            mLayoutMediaMe = view.findViewById(R.id.row_tchat_layout_media_me);
            mTextMessageOther = view.findViewById(R.id.row_tchat_text_message_other);
            mLayoutTextOther = view.findViewById(R.id.row_tchat_layout_other);
            mLayoutMediaOther = view.findViewById(R.id.row_tchat_layout_other_media);
            mTextMessageYou = view.findViewById(R.id.row_tchat_text_message_me);
            mTextTimingOther = view.findViewById(R.id.row_tchat_other_text_time);
            mTextTimingYou = view.findViewById(R.id.row_tchat_me_text_time);
            mTextAutoMessage = view.findViewById(R.id.row_message_auto_text_message);
            mImgMediaMe = view.findViewById(R.id.row_tchat_img_media_me);
            mImgMediaOther = view.findViewById(R.id.row_tchat_img_media_other);
        }

        @Override
        public String toString() {
            return super.toString() + " ''";
        }
    }

    /**
     * Implemented by the screen hosting the list; receives the first URL of a message or its media
     * when the matching button is tapped.
     */
    public interface MessagesInterface {
        void messageClickWithURL(String targetURL);

        void openMediaGallery(Media media);
    }

    /**
     * A new listener is created on each bind, capturing the URL found then, so a reused button
     * reports the current row's link.
     */
    public class OnButtonLinkClickListener implements View.OnClickListener {

        private final String link;

        public OnButtonLinkClickListener(String link) {
            this.link = link;
        }

        public void onClick(View v) {
            // A null delegate makes the tap do nothing.
            if (delegate != null) {
                delegate.messageClickWithURL(link);
            }
        }
    }

    public class OnButtonMediaClickListener implements View.OnClickListener {

        private final Media media;

        public OnButtonMediaClickListener(Media media) {
            this.media = media;
        }

        public void onClick(View v) {
            // Passes the Media captured at bind time, not a fresh read of the holder's item.
            if (delegate != null) {
                delegate.openMediaGallery(media);
            }
        }
    }

}
