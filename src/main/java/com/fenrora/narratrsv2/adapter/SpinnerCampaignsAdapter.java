/*
 * Feeds a Spinner from a list of influencer campaigns, showing each campaign's name. The closed
 * spinner and its open drop-down each use their own row layout. Both getView and getDropDownView
 * reuse a given view or inflate a new one, then set the name. Because the list is the same one the
 * ArrayAdapter holds, updateListCampaigns changes what the spinner counts and shows.
 */
package com.fenrora.narratrsv2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.model.InfluencerCampaign;

import java.util.List;

public class SpinnerCampaignsAdapter extends ArrayAdapter<InfluencerCampaign>
{
    /**
     * The same list handed to ArrayAdapter's constructor, which keeps it as its data, so clearing
     * or filling it changes the spinner's entries.
     */
    private final List<InfluencerCampaign> campaigns;

    private Context context;

    public SpinnerCampaignsAdapter(Context context, List<InfluencerCampaign> items)
    {
        super(context, R.layout.row_country_flag, items);
        this.campaigns = items;
        this.context = context;
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt)
    {
        // Inflates the drop-down row only when no view is offered for reuse; with a null root the
        // layout's own root params are not applied.
        if(cnvtView == null)
        {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            cnvtView = inflater.inflate(R.layout.row_campaign_spinner, null);
        }

        final TextView textName = cnvtView.findViewById(R.id.row_campaign_spinner_text);

        // A null entry, or an entry without a campaign, leaves the text as it was.
        if(campaigns.get(position) != null)
        {
            if(campaigns.get(position).getCampaign() != null)
                textName.setText( String.valueOf(campaigns.get(position).getCampaign().getName()) );
        }

        return cnvtView;
    }

    /**
     * The closed spinner shows the chosen campaign with a separate selected-row layout, otherwise
     * built the same way as the drop-down.
     */
    @Override
    public View getView(int position, View cnvtView, ViewGroup prnt)
    {
        if(cnvtView == null)
        {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            cnvtView = inflater.inflate(R.layout.row_campaign_spinner_selected, null);
        }

        final TextView textName = cnvtView.findViewById(R.id.row_campaign_spinner_selected_text);

        if(campaigns.get(position) != null)
        {
            if(campaigns.get(position).getCampaign() != null)
                textName.setText( String.valueOf(campaigns.get(position).getCampaign().getName()) );
        }

        return cnvtView;
    }

    /**
     * Replaces the campaigns in place and redraws; a null or empty list leaves the spinner with no
     * entries.
     */
    public void updateListCampaigns(List<InfluencerCampaign> list)
    {
        campaigns.clear();

        if(list != null && list.size() > 0)
            campaigns.addAll(list);

        this.notifyDataSetChanged();
    }
}
