/*
 * Shows one list row per question of a survey, inflating one row layout per holder and keeping the
 * bound question in that holder. The adapter owns a single final list, mValues. The constructor
 * fills it with the survey's question list, or with an empty list when there is none. updateSurvey
 * later refills that same list in place and redraws, while refresh only redraws.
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
import com.fenrora.narratrsv2.model.Bills;
import com.fenrora.narratrsv2.model.CampaignFormField;
import com.fenrora.narratrsv2.model.CampaignSurvey;

import java.util.ArrayList;
import java.util.List;

public class SurveyAdapter extends RecyclerView.Adapter<SurveyAdapter.ViewHolder> {

    public static final String TAG = "SurveyAdapter";

    private final Activity context;
    private final List<CampaignFormField> mValues;
    private final SurveyInteractionListener mListener;

    /**
     * Not final because updateSurvey swaps in a new survey; the rows themselves read only from
     * mValues.
     */
    private CampaignSurvey survey;

    public SurveyAdapter(Activity context, CampaignSurvey survey, SurveyInteractionListener listener) {
        this.context = context;
        this.survey = survey;
        // A null survey or a null question list gives an empty list, so getItemCount returns 0
        // instead of throwing.
        if (this.survey != null && this.survey.getQuestions() != null) {
            // The survey's list is held by reference, not copied, so the clear and addAll in
            // updateSurvey act on this same list object.
            mValues = this.survey.getQuestions();
        } else {
            mValues = new ArrayList<>();
        }
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The ViewHolder looks up its four view ids in this layout, so the layout must contain all
        // of them.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_facture, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);

        // Every row is bound to these fixed texts; the question stored in mItem and the local
        // field are not read for display.
        String name = " ";
        String amount = "US$ ";
        String date = " ";

        CampaignFormField field = holder.mItem;

        holder.mTextName.setText(name);
        holder.mTextAmount.setText(amount);
        holder.mTextDate.setText(date);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Caches the row's child views once at creation so each bind only sets text on them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mTextName;
        public final TextView mTextAmount;
        public final TextView mTextDate;
        public final ImageView mImgIconTransaction;

        public CampaignFormField mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mTextName = (TextView) view.findViewById(R.id.row_item_wallet_text_title);
            mTextAmount = (TextView) view.findViewById(R.id.row_item_wallet_text_amount);
            mTextDate = (TextView) view.findViewById(R.id.row_item_wallet_text_date);
            mImgIconTransaction = (ImageView) view.findViewById(R.id.row_item_wallet_img_transaction);
        }

        @Override
        public String toString() {
            return super.toString() + " ''";
        }

    }

    /**
     * campaignSurvey must be non-null because getQuestions() is called on it directly; a null
     * question list leaves the current rows as they are but still redraws.
     */
    public void updateSurvey(CampaignSurvey campaignSurvey) {
        this.survey = campaignSurvey;
        if (this.survey.getQuestions() != null) {
            // The copy is taken before clearing because mValues may be the very list the survey
            // returns; clearing first would empty the source and add nothing back.
            List<CampaignFormField> questions = new ArrayList<>(this.survey.getQuestions());
            mValues.clear();
            mValues.addAll(questions);
        }
        // Redraws every row with no per-item change events, which also covers the unchanged-list
        // case.
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Callback that hosts can supply to the constructor; it receives a Bills item.
     */
    public interface SurveyInteractionListener {
        void onButtonSendSurveyClicked(Bills notificationItem);
    }
}
