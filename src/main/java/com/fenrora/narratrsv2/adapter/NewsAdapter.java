/*
 * Binds news items to large RecyclerView rows showing a title, plain-text message, time elapsed
 * since creation and a header image. onBindViewHolder resets the image, then reads the item from
 * the shared list. It picks the first picture among the item's media for the header and strips
 * HTML from the content before display. Row taps go to an optional NewsInteractionListener, and
 * updateListNews and refresh trigger full redraws.
 */
package com.fenrora.narratrsv2.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.model.Media;
import com.fenrora.narratrsv2.model.MediaBlog;
import com.fenrora.narratrsv2.model.News;
import com.fenrora.narratrsv2.utils.DateUtils;
import com.fenrora.narratrsv2.utils.ImageUtils;
import com.fenrora.narratrsv2.utils.pushdown.PushDownAnim;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder>
{
    public static final String TAG = NewsAdapter.class.getSimpleName();

    private final Activity context;
    /**
     * The caller's list, kept by reference and rewritten in place by updateListNews.
     */
    private final List<News> mValues;
    /**
     * May be null; the click listener checks before calling it.
     */
    private final NewsInteractionListener mListener;

    public NewsAdapter(Activity context, List<News> items, NewsInteractionListener listener)
    {
        this.context = context;
        this.mValues = items;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_news_big, parent, false);
        return new NewsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NewsAdapter.ViewHolder holder, int position)
    {
        holder.mItem = mValues.get(position);

        String title = "";
        String message = "";
        String datetime = "";

        // Cleared first, so a recycled row whose new item has no picture, or a null item, shows no
        // image instead of the previous row's.
        holder.mImgMedia.setImageDrawable(null);

        if(holder.mItem != null)
        {
            // String.valueOf keeps trim from throwing when the title or content is null.
            title = String.valueOf(holder.mItem.getTitle()).trim();
            message = String.valueOf(holder.mItem.getContent()).trim();
            datetime = String.valueOf(DateUtils.getTimePastAsString(holder.mItem.getCreatedAt()));

            if(holder.mItem.getMedias() != null && holder.mItem.getMedias().size() > 0)
            {
                Media mediaToDisplay = null;

                // Keeps the first MediaBlog with a non-null picture, and the null check stops
                // later ones from replacing it. For media [video only, picture A, picture B] the
                // header shows A.
                for(int i = 0; i < holder.mItem.getMedias().size(); i++)
                {
                    if(mediaToDisplay == null)
                    {
                        MediaBlog mediaBlog = holder.mItem.getMedias().get(i);

                        if(mediaBlog.getPicture() != null)
                            mediaToDisplay = mediaBlog.getPicture();
                    }
                }

                if(mediaToDisplay != null)
                {
                    ImageUtils.loadImageRoundedCorner(context, holder.mImgMedia, mediaToDisplay, 2);
                }
            }
        }

        // Set outside the null check, so a null item leaves the three texts empty.
        holder.mTextName.setText(title);
        holder.mTextMessage.setText(Html.fromHtml(message));
        // strip the HTML styling, keeping only the plain text
        holder.mTextMessage.setText(String.valueOf(holder.mTextMessage.getText()));
        holder.mTextDate.setText(datetime);

        // The row shrinks to 97.5 percent while pressed; the listener holds the item bound now.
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
     * Replaces the contents of the constructor's list in place, so the caller sees the change. A
     * null list (a failed fetch) leaves it empty.
     */
    public void updateListNews(List<News> list)
    {
        mValues.clear();
        if (list != null) mValues.addAll(list);
        this.notifyDataSetChanged();
    }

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

        public final ImageView mImgMedia;

        public News mItem;

        public ViewHolder(View itemView)
        {
            super(itemView);

            this.mView = itemView;

            mTextMessage = itemView.findViewById(R.id.row_news_big_text_desc);
            mTextDate = itemView.findViewById(R.id.row_news_big_text_date);
            mTextName = itemView.findViewById(R.id.row_news_big_text_title);
            mImgMedia = itemView.findViewById(R.id.row_news_big_img_header);
        }

        @Override
        public String toString()
        {
            return super.toString() + " ''";
        }
    }

    /**
     * Reports the news item captured at bind time, and does nothing when no listener was given.
     */
    private class OnButtonAlertsClickListener implements View.OnClickListener
    {
        private final News news;

        public OnButtonAlertsClickListener(News news)
        {
            this.news = news;
        }

        @Override
        public void onClick(View view)
        {
            if (mListener != null)
                mListener.onNewsClicked(news);
        }
    }

    public interface NewsInteractionListener
    {
        void onNewsClicked(News item);
    }
}
