package com.fenrora.narratrsv2.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.fragment.Home.HomeCampaignsJoinedFragment;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.InfluencerCampaign;
import com.fenrora.narratrsv2.model.Media;
import com.fenrora.narratrsv2.utils.DateUtils;
import com.fenrora.narratrsv2.utils.ImageUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseNewAPI;

import java.util.List;

import kotlin.Unit;

/**
 * Adapter to display list of campaigns
 */
public class CampaignsJoinedAdapter extends RecyclerView.Adapter<CampaignsJoinedAdapter.ViewHolder> {

    public static final String TAG = "CampaignsJoinedAdapter";

    /**
     * Holds the caller's list itself; updateListCampaigns clears and refills that same list.
     */
    private final List<InfluencerCampaign> mValues;
    private final HomeCampaignsJoinedFragment.OnHomeCampaignJoinedInteractionListener mListener;
    private final Activity context;

    public CampaignsJoinedAdapter(final Activity context, final List<InfluencerCampaign> items, final HomeCampaignsJoinedFragment.OnHomeCampaignJoinedInteractionListener listener) {
        this.context = context;
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_campaign_joined, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);

        // Placeholders are reset before the two asynchronous lookups. A recycled row shows neutral
        // values until its own results arrive, or keeps them if a lookup fails without an error.
        holder.mTextLastMessage.setText("\" \"");
        holder.mTextDateLastMessage.setText("..");
        holder.mTextNumberNotifs.setText("0");

        // Cancels any Glide load still pending for the item this holder showed before.
        Glide.with(context).clear(holder.mImageHeader);

        if (holder.mItem != null) {
            Campaign campaign = holder.mItem.getCampaign();
        }
        // Get campaign joined of the influencer
        Campaign campaign = holder.mItem.getCampaign();
        // mItem and its campaign are both dereferenced here, so neither may be null.
        String title = campaign.getName();

        Media imgHeader = campaign.getImgCampaign();
        if (imgHeader != null) {
            // Loading image with Glide
            ImageUtils.loadImageCirle(context, holder.mImageHeader, imgHeader, 2);
        } else {
            Glide.with(context).clear(holder.mImageHeader);
        }

        // Last Message + num message
        updateCampaignJoinedLastMessage(holder);

        holder.mTextTitle.setText(title);

        // The click passes the item bound at this moment.
        PushDownAnim.setPushDownAnimTo(holder.mView).setScale(0.975f).setOnClickListener(new OnButtonCampaignJoinedClickListener(holder.mItem));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Update list of campaigns
     *
     * @param campaigns
     */
    public void updateListCampaigns(List<InfluencerCampaign> campaigns) {
        mValues.clear();
        mValues.addAll(campaigns);
        refresh();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mTextTitle;
        public final ImageView mImageHeader;
        public final TextView mTextLastMessage;
        public final TextView mTextDateLastMessage;
        public final ImageView mImageNotifs;
        public final TextView mTextNumberNotifs;
        public final RelativeLayout mLayoutNotifs;
        public InfluencerCampaign mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mTextTitle = (TextView) view.findViewById(R.id.item_campaigns_joined_chat_text_title);
            mImageHeader = (ImageView) view.findViewById(R.id.item_campaigns_joined_chat_img);
            mTextLastMessage = (TextView) view.findViewById(R.id.item_campaigns_joined_chat_text_last_message);
            mTextDateLastMessage = (TextView) view.findViewById(R.id.item_campaigns_joined_chat_text_date);
            mImageNotifs = (ImageView) view.findViewById(R.id.item_campaigns_joined_chat_img_notifs);
            mTextNumberNotifs = (TextView) view.findViewById(R.id.item_campaigns_joined_chat_text_number_notifs);
            mLayoutNotifs = (RelativeLayout) view.findViewById(R.id.item_campaigns_joined_chat_layout_notifs);
        }

        @Override
        public String toString() {
            return super.toString() + " ''";
        }
    }

    private class OnButtonCampaignJoinedClickListener implements View.OnClickListener {
        private final InfluencerCampaign campaign;

        public OnButtonCampaignJoinedClickListener(InfluencerCampaign item) {
            campaign = item;
        }

        @Override
        public void onClick(View view) {
            if (null != mListener) {
                // The second argument is always false from this adapter.
                mListener.openDiscussionCampaignJoined(campaign, false);
            }
        }
    }

    public interface CampaignsJoinedInteractionListener {
        void onCampaignJoinedClicked(InfluencerCampaign item);
    }

    /**
     * Update last message for campaign joined
     *
     * @param holder
     */
    private void updateCampaignJoinedLastMessage(final ViewHolder holder) {
        // If either value is null, no request is made and the placeholders set in onBindViewHolder
        // remain.
        if (holder.mItem != null && holder.mItem.getCampaign() != null) {
            // The two requests are independent and each callback touches only its own views, so
            // their completion order does not matter.
            ParseNewAPI.getLastMessageForCampaignJoined(holder.mItem, AppCore.influencerInfos, holder.mItem.getCampaign(),
                    (isSuccess, lastMessage, error) -> {
                        Log.d(TAG, "updateCampaignJoinedLastMessage() :: isSuccess = " + isSuccess);

                        if (isSuccess) {
                            // A success with no message text leaves the placeholders unchanged.
                            if (lastMessage != null && lastMessage.getMessage() != null) {
                                Log.d(TAG, "updateCampaignJoinedLastMessage() :: lastMessage = " + lastMessage.getMessage());

                                String displayMessage = lastMessage.getMessage();
                                // Auto translation
                                if (lastMessage.isAutoMessage()) {
                                    if (AppCore.translationAPINew != null) {
                                        String webTranslation = AppCore.translationAPINew.translate(String.valueOf(lastMessage.getMessage()), true);
                                        // Add first name
                                        if (lastMessage.getFromInfluencer() != null && lastMessage.getFromInfluencer().equals(AppCore.influencerInfos)) {
                                            displayMessage = lastMessage.getFromInfluencer().getFirstName() + " " + webTranslation;
                                        }
                                    }
                                }
                                // Wraps the text in double quotes, matching the placeholder
                                // format.
                                holder.mTextLastMessage.setText("\"" + displayMessage + "\"");
                                // Day/month/year, then a dash and 24-hour time.
                                String date = DateUtils.getDateTimeToFormat(lastMessage.getCreatedAt(), "dd/MM/yyyy - HH:mm");
                                holder.mTextDateLastMessage.setText(date);
                            }
                        } else if (error != null) {
                            Log.d(TAG, "updateCampaignJoinedLastMessage() :: error = " + error);

                            holder.mTextLastMessage.setText("\" \"");
                            holder.mTextDateLastMessage.setText("..");
                        }
                        // The callbacks are Kotlin function types returning Unit, so Java lambdas
                        // must return Unit.INSTANCE.
                        return Unit.INSTANCE;
                    });

            // Count messages not read for that campaign joined
            ParseNewAPI.getCountMessagesNotReadForCampaignJoined(holder.mItem, AppCore.influencerInfos
                    , holder.mItem.getCampaign(), (isSuccess, count, error) -> {
                        Log.d(TAG, "setupGeneralChat() :: getCountMessagesNotReadForCampaignJoined // isSuccess = " + isSuccess);
                        if (isSuccess) {
                            Log.d(TAG, "setupGeneralChat() :: getCountMessagesNotReadForCampaignJoined // number messages not read = " + count);
                            // Concatenation with "" turns the int count into text.
                            holder.mTextNumberNotifs.setText("" + count);
                            // Any count above zero shows green at full opacity; zero or below
                            // shows grey at half opacity.
                            if (count > 0) {
                                holder.mImageNotifs.setColorFilter(ContextCompat.getColor(context, R.color.green));
                                holder.mLayoutNotifs.setAlpha(1.0f);

                            } else {
                                holder.mImageNotifs.setColorFilter(ContextCompat.getColor(context, R.color.grey_quantum));
                                holder.mLayoutNotifs.setAlpha(0.5f);
                            }
                        } else if (error != null) {
                            Log.d(TAG, "setupGeneralChat() :: getCountMessagesNotReadForCampaignJoined // error = " + error);
                            holder.mTextNumberNotifs.setText("0");
                            holder.mImageNotifs.setColorFilter(ContextCompat.getColor(context, R.color.grey_quantum));
                            holder.mLayoutNotifs.setAlpha(0.5f);
                        }
                        return Unit.INSTANCE;
                    });
        }
    }
}
