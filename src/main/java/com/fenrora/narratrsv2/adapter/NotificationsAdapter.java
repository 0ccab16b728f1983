/*
 * Binds influencer notifications to RecyclerView rows showing a title, message and time elapsed
 * since creation, dimming rows already read. onBindViewHolder reads each item from the list shared
 * with the caller and sets opacity from its read flag. Taps reach an optional
 * NotificationsInteractionListener with the item captured at bind time. updateListNotifications
 * rewrites the shared list and redraws everything.
 */
package com.fenrora.narratrsv2.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.model.InfluencerNotification;
import com.fenrora.narratrsv2.utils.DateUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder>
{
    public static final String TAG = NotificationsAdapter.class.getSimpleName();

    private final Activity context;
    /**
     * The caller's list, kept by reference and rewritten in place by updateListNotifications.
     */
    private final List<InfluencerNotification> mValues;
    /**
     * May be null; the click listener checks before calling it.
     */
    private final NotificationsInteractionListener mListener;

    public NotificationsAdapter(Activity context, List<InfluencerNotification> items, NotificationsInteractionListener listener)
    {
        this.context = context;
        this.mValues = items;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification_big, parent, false);
        return new NotificationsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NotificationsAdapter.ViewHolder holder, int position)
    {
        holder.mItem = mValues.get(position);

        String title = "";
        String message = "";
        String datetime = "";

        if(holder.mItem != null)
        {
            // String.valueOf keeps trim from throwing when the title or content is null.
            title = String.valueOf(holder.mItem.getTitle()).trim();
            message = String.valueOf(holder.mItem.getContent()).trim();
            datetime = String.valueOf(DateUtils.getTimePastAsString(holder.mItem.getCreatedAt()));

            // Read rows are drawn at half opacity and unread ones at full. Both branches are
            // needed because holders are reused, though a null item keeps the previous opacity.
            if(holder.mItem.getIsRead())
            {
                holder.mView.setAlpha(0.5f);
            }
            else
            {
                holder.mView.setAlpha(1f);
            }
        }

        // Set outside the null check, so a null item leaves the texts empty.
        holder.mTextName.setText(title);
        holder.mTextMessage.setText(message);
        holder.mTextDate.setText(datetime);

        // Shrinks to 97.5 percent while pressed; the listener reports the notification bound now.
        PushDownAnim.setPushDownAnimTo( holder.mView )
                .setScale(0.975f)
                .setOnClickListener(new OnButtonAlertsClickListener(holder.mItem));
    }

    @Override
    public int getItemCount()
    {
        return mValues.size();
    }

    /**
     * Clears the shared list and refills it, then redraws all rows. list must be non-null, since
     * addAll throws on null, and must not be the adapter's own list, which clearing would empty
     * first.
     */
    public void updateListNotifications(List<InfluencerNotification> list)
    {
        mValues.clear();
        mValues.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Redraws all rows for notifications changed in place, such as a read flag set after a tap.
     */
    public void refresh()
    {
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public final View mView;

        public final TextView mTextName;
        public final TextView mTextMessage;
        public final TextView mTextDate;

        public InfluencerNotification mItem;

        public ViewHolder(View itemView)
        {
            super(itemView);

            this.mView = itemView;

            mTextMessage = itemView.findViewById(R.id.row_notification_text_desc);
            mTextDate = itemView.findViewById(R.id.row_notification_text_datetime);
            mTextName = itemView.findViewById(R.id.row_notification_text_title);
        }

        @Override
        public String toString()
        {
            return super.toString() + " ''";
        }
    }

    private class OnButtonAlertsClickListener implements View.OnClickListener
    {
        private final InfluencerNotification notif;

        public OnButtonAlertsClickListener(InfluencerNotification notif)
        {
            this.notif = notif;
        }

        @Override
        public void onClick(View view)
        {
            if (mListener != null)
                mListener.onNotificationClicked(notif);
        }
    }

    public interface NotificationsInteractionListener
    {
        void onNotificationClicked(InfluencerNotification item);
    }
}
