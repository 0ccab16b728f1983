/*
 * Binds FAQ entries to rows that show a title in the language currently selected in
 * AppCore.translationAPI, and passes button taps to a FAQsInteractionListener. onBindViewHolder
 * picks each row's title, and a per-row click listener captures that row's FAQ. updateListFAQs
 * replaces the contents of the list handed to the constructor, then redraws all rows. The adapter
 * keeps that list by reference, so the caller and the adapter share one list.
 */
package com.fenrora.narratrsv2.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.model.FAQ;

import java.util.List;

/**
 * <h1>FAQAdapter</h1>
 * <p>
 * RecyclerView Adapter for FAQs
 * </p>
 */
public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.ViewHolder> {

	public static final String TAG = "FAQAdapter";

	private final Activity context;
	/**
	 * Same list object the caller passed in; updateListFAQs clears and refills it in place rather
	 * than swapping in a new one.
	 */
	private final List<FAQ> mValues;
	private final FAQsInteractionListener mListener;

	public FAQAdapter(Activity context, List<FAQ> items, FAQsInteractionListener listener) {
		this.context = context;
		mValues = items;
		mListener = listener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_faq, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		holder.mItem = mValues.get(position);

		// Stays empty for a null FAQ, so a recycled row does not keep the title it showed before.
		String name = "";
		
		if (holder.mItem != null) {
			// Default title; each language branch below replaces it only when its localized title
			// is non-null and non-empty. For example, a KOR selection with an empty Korean title
			// still shows this trimmed default, and language codes other than the six listed also
			// keep it.
			name = String.valueOf(holder.mItem.getTitle()).trim();

			if(AppCore.translationAPI.getCurrentSelectedLanguage().equalsIgnoreCase("ENG")) {
				if (holder.mItem.getTitle() != null && holder.mItem.getTitle().length() > 0) {
					name = String.valueOf(holder.mItem.getTitle()).trim();
				}
			}
			else if(AppCore.translationAPI.getCurrentSelectedLanguage().equalsIgnoreCase("HKG")) {
				if (holder.mItem.getTitle_hk() != null && holder.mItem.getTitle_hk().length() > 0) {
					name = String.valueOf(holder.mItem.getTitle_hk()).trim();
				}
			}
			else if(AppCore.translationAPI.getCurrentSelectedLanguage().equalsIgnoreCase("IDN")) {
				if (holder.mItem.getTitle_ind() != null && holder.mItem.getTitle_ind().length() > 0) {
					name = String.valueOf(holder.mItem.getTitle_ind()).trim();
				}
			}
			else if(AppCore.translationAPI.getCurrentSelectedLanguage().equalsIgnoreCase("KOR")) {
				if (holder.mItem.getTitle_kr() != null && holder.mItem.getTitle_kr().length() > 0) {
					name = String.valueOf(holder.mItem.getTitle_kr()).trim();
				}
			}
			else if(AppCore.translationAPI.getCurrentSelectedLanguage().equalsIgnoreCase("TWN")) {
				if (holder.mItem.getTitle_tw() != null && holder.mItem.getTitle_tw().length() > 0) {
					name = String.valueOf(holder.mItem.getTitle_tw()).trim();
				}
			}
			else if(AppCore.translationAPI.getCurrentSelectedLanguage().equalsIgnoreCase("THA")) {
				if (holder.mItem.getTitle_th() != null && holder.mItem.getTitle_th().length() > 0) {
					name = String.valueOf(holder.mItem.getTitle_th()).trim();
				}
			}
		}

		holder.mTextName.setText(name);
		
		// A new listener is set on every bind so the button reports the FAQ now in this row, not
		// the one it held before recycling.
		holder.buttonView.setOnClickListener(new OnButtonAlertsClickListener(holder.mItem));
	}

	@Override
	public int getItemCount() {
		return mValues.size();
	}

	private class OnButtonAlertsClickListener implements View.OnClickListener {

		private final FAQ faq;

		public OnButtonAlertsClickListener(FAQ faq) {
			super();
			this.faq = faq;
		}

		@Override
		public void onClick(final View v) {
			// With no listener supplied, taps do nothing.
			if (null != mListener) {
				mListener.onFAQClicked(faq);
			}
		}
	}

	// View Holder
	// ---------------------------------------------------------------------------------------------------------------------
	public class ViewHolder extends RecyclerView.ViewHolder {
		public final View mView;
		public final TextView mTextName;
		public final Button buttonView;
		public FAQ mItem;

		public ViewHolder(View view) {
			super(view);
			mView = view;

			mTextName = (TextView) view.findViewById(R.id.faq_text_title);
			buttonView = (Button) view.findViewById(R.id.faq_button);
		}

		@Override
		public String toString() {
			return super.toString() + " ''";
		}
	}

	/**
	 * Receives clicks on the FAQ items of this adapter.
	 */
	public interface FAQsInteractionListener {
		/**
		 * <p>
		 * Listener for clicking on FAQ item
		 * </p>
		 * 
		 * @param item
		 *            item that was clicked
		 */
		void onFAQClicked(FAQ item);
	}

	public void updateListFAQs(List<FAQ> list) {
		// A null list leaves the adapter empty instead of throwing.
		mValues.clear();
		if (list != null) mValues.addAll(list);
		notifyDataSetChanged();
	}
	
	/**
	 * Refresh list
	 */
	public void refresh(){
		// Redraws every row without changing the data; since binding reads the selected language
		// each time, titles are picked again from the current language.
		notifyDataSetChanged();
	}

}
