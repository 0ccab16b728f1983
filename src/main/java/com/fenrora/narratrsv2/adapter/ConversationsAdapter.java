/*
 * Binds InfluencerConversation items into rows of the row_campaign_big layout, showing the linked
 * campaign's name, hashtags, header and brand images. If a conversation or its campaign is null,
 * the title and tags fall back to empty strings. The adapter keeps the caller's list;
 * updateListConversations replaces its contents and notifies the RecyclerView. Clicking a row
 * passes the bound conversation to the optional ConversationsInteractionListener.
 */
package com.fenrora.narratrsv2.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.model.InfluencerConversation;
import com.fenrora.narratrsv2.model.Media;
import com.fenrora.narratrsv2.utils.ImageUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;

import java.util.List;

/**
 * Adapter to display list of conversations
 */

public class ConversationsAdapter extends RecyclerView.Adapter<ConversationsAdapter.ViewHolder> {

    public static final String TAG = "ConversationsAdapter";

    /**
     * The caller's list, held by reference, so updateListConversations also changes the caller's
     * copy.
     */
    private final List<InfluencerConversation> mValues;
    private final ConversationsInteractionListener mListener;
    private final Activity context;

    public ConversationsAdapter(final Activity context, final List<InfluencerConversation> items, final ConversationsInteractionListener listener) {
        this.context = context;
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_campaign_big, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        String title = "";
        String tagsText = "";

        // Both the conversation and its campaign must be present, because every value shown comes
        // from the campaign.
        if (holder.mItem != null && holder.mItem.getCampaign() != null) {
            title = holder.mItem.getCampaign().getName();

            List<String> tags = holder.mItem.getCampaign().getHashtags();
            // A null hashtag list is allowed and leaves tagsText empty. Tags are joined with three
            // spaces and trimmed at display, so ["a","b"] shows "a   b".
            if (tags != null) {
                for (int i = 0; i < tags.size(); i++) {
                    String tag = tags.get(i);
                    tagsText += "   " + tag;
                }
            }

            Media imgHeader = holder.mItem.getCampaign().getImgCampaign();
            if (imgHeader != null) {
                // Loading image with Glide
                ImageUtils.loadImageRoundedTopCorner(context, holder.mImageHeader, imgHeader, 2);
            }

            Media imgLogo = holder.mItem.getCampaign().getImgBrand();
            if (imgLogo != null) {
                // Loading image with Glide
                ImageUtils.loadImage(context, holder.mImageLogo, imgLogo, 1);
            }
        }

        holder.mTextTitle.setText(title);

        // trim removes the three leading spaces added before the first tag.
        holder.mTextTags.setText(tagsText.trim());

        holder.mTextDate.setText("");

        // The listener captures the conversation bound now; it is null when the list holds a null
        // entry.
        PushDownAnim.setPushDownAnimTo(holder.mView).setScale(0.975f).setOnClickListener(new OnButtonAlertsClickListener(holder.mItem));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Update list of conversations
     *
     * @param conversations
     */
    public void updateListConversations(List<InfluencerConversation> conversations) {
        // If conversations is the same list object as mValues, clear empties it before addAll,
        // leaving no rows.
        mValues.clear();
        mValues.addAll(conversations);
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mTextTitle;
        public final TextView mTextDate;
        public final TextView mTextTags;
        public final ImageView mImageLogo;
        public final ImageView mImageHeader;
        public InfluencerConversation mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mTextTitle = (TextView) view.findViewById(R.id.row_campaign_big_text_title);
            mTextDate = (TextView) view.findViewById(R.id.row_campaign_big_text_date);
            // The tags field uses the plain TextView id row_campaign_big_text_tags_new, so it
            // takes the joined string rather than a tag group.
            mTextTags = (TextView) view.findViewById(R.id.row_campaign_big_text_tags_new);
            mImageLogo = (ImageView) view.findViewById(R.id.row_campaign_big_img_logo);
            mImageHeader = (ImageView) view.findViewById(R.id.row_campaign_big_img_header);
        }

        @Override
        public String toString() {
            return super.toString() + " ''";
        }
    }

    private class OnButtonAlertsClickListener implements View.OnClickListener {
        /**
         * Holds the InfluencerConversation captured at bind time, which onClick passes to the
         * listener.
         */
        private final InfluencerConversation campaign;

        public OnButtonAlertsClickListener(InfluencerConversation item) {
            campaign = item;
        }

        @Override
        public void onClick(View view) {
            if (null != mListener) {
                mListener.onConversationClicked(campaign);
            }
        }
    }

    public interface ConversationsInteractionListener {
        void onConversationClicked(InfluencerConversation item);
    }
}
