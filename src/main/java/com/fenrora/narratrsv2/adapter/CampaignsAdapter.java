/*
 * Binds a list of Campaign objects into RecyclerView rows, filling each row's title, hashtags,
 * header and brand images, recruitment countdown, influencer count and country. The adapter keeps
 * the caller's list itself; updateListCampaigns empties and refills that same list, then calls
 * refresh to redraw. Each bind first shows a count worked out locally, then starts an asynchronous
 * ParseAPI request whose result replaces that count only if the holder still shows the same
 * campaign. Row clicks go to the optional CampaignsInteractionListener along with the bound
 * campaign.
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
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.model.Campaign;
import com.fenrora.narratrsv2.model.Media;
import com.fenrora.narratrsv2.utils.DateUtils;
import com.fenrora.narratrsv2.utils.ImageUtils;
import com.fenrora.narratrsv2.utils.ScreenUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;
import com.fenrora.narratrsv2.webservices.ParseAPI;
import com.fenrora.narratrsv2.webservices.ParseAPICallback;

import java.util.Date;
import java.util.List;

import me.gujun.android.taggroup.TagGroup;

/**
 * Adapter to display list of campaigns
 */
public class CampaignsAdapter extends RecyclerView.Adapter<CampaignsAdapter.ViewHolder> {

    public static final String TAG = "CampaignsAdapter";

    /**
     * The caller's list, held by reference, so updateListCampaigns changes the caller's list as
     * well as the rows.
     */
    private final List<Campaign> mValues;
    private final CampaignsInteractionListener mListener;
    /**
     * Needed for screen measurements, Glide requests and ImageUtils loads during binding.
     */
    private final Activity context;

    public CampaignsAdapter(final Activity context, final List<Campaign> items, final CampaignsInteractionListener listener) {
        this.context = context;
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_campaign_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Set again on every bind. The callback in updateInfluencersJoined compares against this
        // field to tell whether the row has since been recycled for another campaign.
        holder.mItem = mValues.get(position);
        String title = "";

        // Square header image: screen width minus 15dp margin on each side
        int imageSize = ((int) ScreenUtils.getScreenWidth(context)) - ((int) (ScreenUtils.pxFromDp(context, 15) * 2));
        // Worked example: on a 1080px-wide screen where pxFromDp(context, 15) returns 45,
        // imageSize is 1080 - 90 = 990, giving a 990x990 header.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                imageSize, imageSize);
        holder.mImageHeader.setLayoutParams(relativeParams);

        // Cancelling any pending Glide load and showing the grey placeholder first stops a
        // recycled row from showing the previous campaign's header while the new one loads, or
        // when the new campaign has none.
        Glide.with(context).clear(holder.mImageHeader);
        holder.mImageHeader.setImageResource(R.drawable.background_rounded_top_grey);

        if (holder.mItem != null) {
            title = holder.mItem.getName();

            List<String> tagsList = holder.mItem.getHashtags();

            // Assumes getHashtags returns a non-null list; a null list would throw
            // NullPointerException here.
            String[] tags = new String[tagsList.size()];
            String resTags = "";

            // Fills the array for TagGroup and builds a two-space-prefixed string at the same
            // time, e.g. ["a","b"] gives "  a  b", with the leading spaces kept.
            for (int i = 0; i < tags.length; i++) {
                String tag = tagsList.get(i);
                tags[i] = String.valueOf(tag);
                resTags += "  " + tag;
            }

            holder.mTextTags.setTags(tags);
            holder.mTextTagsNew.setText(String.valueOf(resTags));

            Media imgHeader = holder.mItem.getImgCampaign();
            if (imgHeader != null) {
                // Loading image with Glide
                ImageUtils.loadImage(context, holder.mImageHeader, imgHeader, 2);
            } else {
                Glide.with(context).clear(holder.mImageHeader);
            }

            Media imgLogo = holder.mItem.getImgBrand();
            if (imgLogo != null) {
                // Loading image with Glide
                ImageUtils.loadImage(context, holder.mImageLogo, imgLogo, 1);
            } else {
                Glide.with(context).clear(holder.mImageLogo);
            }

            // The brand name view is always blanked; nothing here fills it.
            holder.mTextBrandName.setText("");

            if (holder.mItem.getRecruitementEnd() != null) {

                // Only a strictly future end date shows the DateUtils countdown. An end time equal
                // to or before now shows the translated closed message.
                if (holder.mItem.getRecruitementEnd().after(new Date())) {
                    String timeLeft = DateUtils.getTimeLeftAsString(holder.mItem.getRecruitementEnd());
                    holder.mTextTimeLeft.setText(String.valueOf(timeLeft));

                } else {
                    holder.mTextTimeLeft.setText(AppCore.translationAPI.replace("Recruitement closed"));
                }
            } else {
                holder.mTextTimeLeft.setText("");
            }

            // Provisional count taken from the locally loaded influencers list, or 0 when that
            // list is null. The label is always plural here, and it is replaced by the server
            // count in updateInfluencersJoined if that request succeeds.
            int nbrInfluencers = 0;
            if (holder.mItem.getInfluencers() != null) {
                nbrInfluencers = holder.mItem.getInfluencers().size();
            }
            holder.mTextInfluencers.setText(String.valueOf(nbrInfluencers) + " influencers");

            // Country campaign
            if (holder.mItem.getIsWorldWide()) {
                holder.mTextCountry.setText(AppCore.translationAPI.replace("Worldwide"));

            } else {
                // The worldwide flag wins over any country code. Otherwise the ISO2 code is mapped
                // to a display name, the raw code is shown if the map has no entry, and the field
                // is blank if there is no code.
                if (holder.mItem.getCountry() != null) {
                    String countryISO2 = holder.mItem.getCountry();
                    String countryName = AppCore.countryUtils.getCountriesByISO2().get(String.valueOf(countryISO2));
                    if (countryName != null) {
                        holder.mTextCountry.setText(countryName);

                    } else {
                        holder.mTextCountry.setText(countryISO2);
                    }
                } else {
                    holder.mTextCountry.setText("");
                }
            }

            // Update Influencers joined
            updateInfluencersJoined(holder);

        }

        // Set outside the null check so that a null item still clears the recycled title to an
        // empty string.
        holder.mTextTitle.setText(title);

        holder.mTextDate.setText("");

        // A new listener is attached on each bind and captures the item bound at this moment,
        // which may be null if the list holds a null entry.
        PushDownAnim.setPushDownAnimTo(holder.mView).setScale(0.975f).setOnClickListener(new OnButtonAlertsClickListener(holder.mItem));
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
    public void updateListCampaigns(List<Campaign> campaigns) {
        // If campaigns is the same list object as mValues, clear empties it before addAll runs,
        // leaving zero items.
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
        public final TextView mTextDate;
        public final TagGroup mTextTags;
        public final ImageView mImageLogo;
        public final ImageView mImageHeader;
        public final TextView mTextBrandName;
        public final TextView mTextInfluencers;
        public final TextView mTextTimeLeft;
        public final TextView mTextCountry;
        public final TextView mTextTagsNew;
        /**
         * Mutable, unlike the view fields, because onBindViewHolder reassigns it each time the
         * holder is reused.
         */
        public Campaign mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mTextTitle = (TextView) view.findViewById(R.id.row_campaign_big_text_title);
            mTextDate = (TextView) view.findViewById(R.id.row_campaign_big_text_date);
            mTextTags = (TagGroup) view.findViewById(R.id.row_campaign_big_text_tags);
            mImageLogo = (ImageView) view.findViewById(R.id.row_campaign_big_img_logo);
            mImageHeader = (ImageView) view.findViewById(R.id.row_campaign_big_img_header);
            mTextBrandName = (TextView) view.findViewById(R.id.row_campaign_big_text_time_brand_name);
            mTextInfluencers = (TextView) view.findViewById(R.id.row_campaign_big_text_influencers);
            mTextTimeLeft = (TextView) view.findViewById(R.id.row_campaign_big_text_time_left);
            mTextTagsNew = (TextView) view.findViewById(R.id.row_campaign_big_text_tags_new);
            mTextCountry = (TextView) view.findViewById(R.id.row_campaign_big_text_country);
        }

        @Override
        public String toString() {
            return super.toString() + " ''";
        }
    }

    /**
     * Forwards the campaign captured at bind time, not whatever holder.mItem holds when the click
     * happens.
     */
    private class OnButtonAlertsClickListener implements View.OnClickListener {
        private final Campaign campaign;

        public OnButtonAlertsClickListener(Campaign item) {
            campaign = item;
        }

        @Override
        public void onClick(View view) {
            if (null != mListener) {
                mListener.onCampaignClicked(campaign);
            }
        }
    }

    /**
     * Update the number of influencers in the campaign
     *
     * @param holder
     */
    private void updateInfluencersJoined(final ViewHolder holder) {
        if (holder.mItem != null) {
            // Get number of influencers in a campaign
            final Campaign campaign = holder.mItem;
            ParseAPI.getInfluencersNumberInCampaign(holder.mItem, new ParseAPICallback.InfluencerNumberCallback() {
                @Override
                public void isDone(boolean isSuccess, int number) {
                    // The identity check discards results for a holder rebound to another campaign
                    // while the request ran, and a failure leaves the provisional text. Only
                    // counts above 1 get the plural, so 1 shows "1 influencer" and 0 shows "0
                    // influencer".
                    if (isSuccess && holder.mItem == campaign) {
                        String textInfluencers = String.valueOf(number);
                        if (number > 1) {
                            textInfluencers += " influencers";

                        } else {
                            textInfluencers += " influencer";
                        }
                        holder.mTextInfluencers.setText(textInfluencers);
                    }
                }
            });
        }
    }

    public interface CampaignsInteractionListener {
        void onCampaignClicked(Campaign item);
    }
}
