/*
 * Shows a list of bills as rows with a name, an amount and a date, and reports row taps to a
 * BillsInteractionListener. Each bind takes the name from the bill's campaign when there is one
 * and otherwise from the bill itself. The constructor's list is the backing store: updateListBills
 * refills it in place, and refresh rebinds after the caller has changed it directly.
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

import java.util.List;

public class MyBillsAdapter extends RecyclerView.Adapter<MyBillsAdapter.ViewHolder> {

    public static final String TAG = MyBillsAdapter.class.getSimpleName();

    private final BillsInteractionListener mListener;
    private final List<Bills> mValues;
    private final Activity context;

    public MyBillsAdapter(Activity context, List<Bills> items, BillsInteractionListener listener) {
        this.context = context;
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_facture, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);

        // Defaults shown when the item is null: a blank name, "US$ " with no number, and a blank
        // date.
        String name = " ";
        String amount = "US$ ";
        String date = " ";
        if (holder.mItem != null) {
            name = holder.mItem.name != null ? String.valueOf(holder.mItem.name) : " ";
            // The date text is shown as stored; a null date makes the TextView empty.
            date = holder.mItem.date;
            // A campaign overrides the bill's own name; a campaign with a null name gives " " even
            // if the bill has a name.
            if (holder.mItem.getCampaign() != null) {
                name = holder.mItem.getCampaign().getName() != null
                        ? String.valueOf(holder.mItem.getCampaign().getName()) : " ";
            }
            if (holder.mItem.getAmount() != null) {
                // Uses the amount's string form, so an amount that prints as 12.5 shows as "US$
                // 12.5".
                amount = "US$ " + holder.mItem.getAmount();
            }
        }

        holder.mTextName.setText(name);
        holder.mTextAmount.setText(amount);
        holder.mTextDate.setText(date);
        // The listener reads holder.mItem when clicked, so it reports the item most recently bound
        // to this holder.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onBillItemClicked(holder.mItem);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Empties and refills the shared list in place; items must not be null, because addAll throws
     * on null.
     */
    public void updateListBills(List<Bills> items) {
        mValues.clear();
        mValues.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Used after the caller has changed the shared list directly, so every row is rebound.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public interface BillsInteractionListener {
        void onBillItemClicked(Bills item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mTextName;
        public final TextView mTextAmount;
        public final TextView mTextDate;
        public final ImageView mImgIconTransaction;
        public Bills mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mTextName = view.findViewById(R.id.row_item_wallet_text_title);
            mTextAmount = view.findViewById(R.id.row_item_wallet_text_amount);
            mTextDate = view.findViewById(R.id.row_item_wallet_text_date);
            mImgIconTransaction = view.findViewById(R.id.row_item_wallet_img_transaction);
        }

        @Override
        public String toString() {
            return super.toString() + " ''";
        }
    }
}
