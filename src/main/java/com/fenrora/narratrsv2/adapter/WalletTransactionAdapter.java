/*
 * Shows a user's wallet history as clickable rows, each with a title, an amount, a relative date
 * and a status icon. onBindViewHolder maps the item's payment status to an icon, a tint, an amount
 * colour, a sign and currency prefix, and a fallback title. Clicking a row hands that row's item
 * to the WalletTransactionInteractionListener, if one was given. The list passed to the
 * constructor is the one updateListWalletHistory later clears and refills, so the adapter and its
 * caller share it.
 */
package com.fenrora.narratrsv2.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.model.UserWalletHistory;
import com.fenrora.narratrsv2.utils.DateUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;

import java.util.List;

public class WalletTransactionAdapter extends RecyclerView.Adapter<WalletTransactionAdapter.ViewHolder> {

    public static final String TAG = "WalletTransactionAdapter";

    private final Activity context;
    /**
     * Kept by reference, so the caller's list and the adapter's rows stay the same object; changes
     * made elsewhere show only after a notify call.
     */
    private final List<UserWalletHistory> mValues;
    private final WalletTransactionInteractionListener mListener;

    public WalletTransactionAdapter(Activity context, List<UserWalletHistory> items, WalletTransactionInteractionListener listener) {
        this.context = context;
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_wallet_transaction, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);

        // These single spaces are what a row shows when its item is null.
        String name = " ";
        String amount = " ";
        String date = " ";

        // Rows are recycled, so the status icon and its tint are cleared on every bind.
        holder.mImgIconTransaction.setImageDrawable(null);
        // Without clearing the tint, a row reused from another status would keep that status's
        // colour on the new icon.
        holder.mImgIconTransaction.clearColorFilter();

        if (holder.mItem != null) {
            // String.valueOf turns a null name into the text "null", which the status branches
            // below test for; a null amount likewise shows as "null".
            name = String.valueOf(holder.mItem.getName()).trim();
            amount = String.valueOf(holder.mItem.getAmount()).trim();
            date = String.valueOf(DateUtils.getTimePastAsString(holder.mItem.getDate()));

            // The neutral grey is set first so that a status matching no branch does not keep a
            // recycled row's colour; such a row also keeps no icon and shows the bare amount.
            holder.mTextAmount.setTextColor(Color.parseColor("#4f4f4f"));

            // Statuses are compared ignoring case; a null status would throw here, since
            // equalsIgnoreCase is called on it.
            if (holder.mItem.getPaymentStatus().equalsIgnoreCase("payment_pending")) {
                // Payment Pending
                holder.mImgIconTransaction.setImageResource(R.drawable.icon_trending_flat);
                holder.mImgIconTransaction.setColorFilter(Color.parseColor("#00bcd4"));
                holder.mTextAmount.setTextColor(Color.parseColor("#008594"));

                // Pending has no sign: an amount of 12.5 shows as "US$ 12.5".
                amount = "US$ " + amount;

                // A title that is empty, blank, or the text "null" from a missing name is replaced
                // by a status label passed through AppCore.translationAPI.replace.
                if (name.equalsIgnoreCase("null") || name.trim().length() <= 0) {
                    name = AppCore.translationAPI.replace("Payment pending");
                }

            } else if (holder.mItem.getPaymentStatus().equalsIgnoreCase("gain")) {
                // Payment completed
                holder.mImgIconTransaction.setImageResource(R.drawable.icon_trending_up);
                holder.mImgIconTransaction.setColorFilter(Color.parseColor("#4caf50"));
                holder.mTextAmount.setTextColor(Color.parseColor("#347637"));

                // Gains get a plus sign and green colours; for example, 12.5 shows as "+ US$
                // 12.5".
                amount = "+ US$ " + amount;

                if (name.equalsIgnoreCase("null") || name.trim().length() <= 0) {
                    name = AppCore.translationAPI.replace("Payment completed");
                }

            } else if (holder.mItem.getPaymentStatus().equalsIgnoreCase("payment_accepted")) {
                // Payment accepted
                holder.mImgIconTransaction.setImageResource(R.drawable.icon_trending_down);
                holder.mImgIconTransaction.setColorFilter(Color.parseColor("#f44336"));
                holder.mTextAmount.setTextColor(Color.parseColor("#a12b23"));

                // Accepted and sent payments share the down arrow, red colours and a minus sign;
                // for example, 12.5 shows as "- US$ 12.5".
                amount = "- US$ " + amount;

                if (name.equalsIgnoreCase("null") || name.trim().length() <= 0) {
                    name = AppCore.translationAPI.replace("Payment accepted");
                }

            } else if (holder.mItem.getPaymentStatus().equalsIgnoreCase("payment_sent")) {
                // Payment sent
                holder.mImgIconTransaction.setImageResource(R.drawable.icon_trending_down);
                holder.mImgIconTransaction.setColorFilter(Color.parseColor("#f44336"));
                holder.mTextAmount.setTextColor(Color.parseColor("#a12b23"));

                amount = "- US$ " + amount;

                if (name.equalsIgnoreCase("null") || name.trim().length() <= 0) {
                    name = AppCore.translationAPI.replace("Payment sent");
                }

            } else if (holder.mItem.getPaymentStatus().equalsIgnoreCase("payment_refused")) {
                // Payment refused
                holder.mImgIconTransaction.setImageResource(R.drawable.icon_clear);
                holder.mImgIconTransaction.setColorFilter(Color.parseColor("#ff9955"));
                holder.mTextAmount.setTextColor(Color.parseColor("#ff6600"));

                // Refused, cancelled and errored payments share the clear icon, orange colours and
                // an unsigned "US$ " prefix.
                amount = "US$ " + amount;

                if (name.equalsIgnoreCase("null") || name.trim().length() <= 0) {
                    name = AppCore.translationAPI.replace("Payment refused");
                }

            } else if (holder.mItem.getPaymentStatus().equalsIgnoreCase("payment_cancel")) {
                // Payment canceled
                holder.mImgIconTransaction.setImageResource(R.drawable.icon_clear);
                holder.mImgIconTransaction.setColorFilter(Color.parseColor("#ff9955"));
                holder.mTextAmount.setTextColor(Color.parseColor("#ff6600"));

                amount = "US$ " + amount;

                if (name.equalsIgnoreCase("null") || name.trim().length() <= 0) {
                    name = AppCore.translationAPI.replace("Payment cancel");
                }

            } else if (holder.mItem.getPaymentStatus().equalsIgnoreCase("payment_error")) {
                // Payment error
                holder.mImgIconTransaction.setImageResource(R.drawable.icon_clear);
                holder.mImgIconTransaction.setColorFilter(Color.parseColor("#ff9955"));
                holder.mTextAmount.setTextColor(Color.parseColor("#ff6600"));

                amount = "US$ " + amount;

                if (name.equalsIgnoreCase("null") || name.trim().length() <= 0) {
                    name = AppCore.translationAPI.replace("Payment error");
                }
            }
        }

        // The texts are set after all branches so each branch only has to adjust the local
        // strings.
        holder.mTextName.setText(name);
        holder.mTextAmount.setText(amount);
        holder.mTextDate.setText(date);

        // The click handler is rebuilt on every bind with the current item, so a recycled row
        // reports its new item rather than the one it showed before; the row shrinks to 97.5%
        // while pressed.
        PushDownAnim.setPushDownAnimTo(holder.mView).setScale(0.975f).setOnClickListener(new OnButtonAlertsClickListener(holder.mItem));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mTextName;
        public final TextView mTextAmount;
        public final TextView mTextDate;
        public final ImageView mImgIconTransaction;

        public UserWalletHistory mItem;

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
     * Captures the item at bind time, so a click reports that item even if the holder is reused
     * later.
     */
    private class OnButtonAlertsClickListener implements View.OnClickListener {

        private final UserWalletHistory walletHistory;

        public OnButtonAlertsClickListener(UserWalletHistory walletHistory) {
            this.walletHistory = walletHistory;
        }

        @Override
        public void onClick(View view) {
            // Without a listener, clicks are ignored.
            if (null != mListener) {
                mListener.onWalletHitoryItemClicked(walletHistory);
            }
        }
    }

    /**
     * walletList must not be null, since ArrayList-style addAll throws on null; the shared list is
     * emptied first, then filled, then every row is redrawn.
     */
    public void updateListWalletHistory(List<UserWalletHistory> walletList) {
        mValues.clear();
        mValues.addAll(walletList);
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public interface WalletTransactionInteractionListener {
        void onWalletHitoryItemClicked(UserWalletHistory walletHistory);
    }
}
