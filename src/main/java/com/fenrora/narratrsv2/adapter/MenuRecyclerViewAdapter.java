/*
 * Renders app menu entries as rows with an icon, a name and an optional separator. Disabled
 * entries are dimmed, and taps on enabled entries go to a MenuAdapterInternalListener as the
 * entry's tag string. Each bind attaches a click listener holding the ViewHolder, which reads the
 * holder's current item when tapped. updateMenuItems refills the list given to the constructor in
 * place.
 */
package com.fenrora.narratrsv2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.core.AppCore;
import com.fenrora.narratrsv2.model.ui.MenuItem;
import com.fenrora.narratrsv2.utils.TextUtils;

import java.util.List;

/**
 * <h1>MenuRecyclerViewAdapter</h1>
 * <p>
 * RecyclerView Adapter for App menu
 * </p>
 */
public class MenuRecyclerViewAdapter extends RecyclerView.Adapter<MenuRecyclerViewAdapter.ViewHolder> {

	private final List<MenuItem> mValues;
	private final MenuAdapterInternalListener mInternalListener;

	public MenuRecyclerViewAdapter(List<MenuItem> items, MenuAdapterInternalListener listener) {
		mValues = items;
		mInternalListener = listener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_menu, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		holder.mItem = mValues.get(position);
		holder.mContentView.setText(mValues.get(position).name);
		holder.mIconView.setImageResource(mValues.get(position).icon);
		
		// Disabled items stay visible at half opacity; the click listener below also ignores them.
		if(holder.mItem.isEnable){
			holder.mView.setAlpha(1);
		}
		else{
			holder.mView.setAlpha(0.5f);
		}

		// GONE rather than INVISIBLE so rows without a separator take no space for it.
		if (holder.mItem.hasSeparator) {
			holder.mSeparatorView.setVisibility(View.VISIBLE);
		}
		else{
			holder.mSeparatorView.setVisibility(View.GONE);
		}

		holder.mButtonView.setOnClickListener(new OnItemClickListener(holder));
	}

	@Override
	public int getItemCount() {
		return mValues.size();
	}

	private class OnItemClickListener implements View.OnClickListener {

		/**
		 * Holds the holder rather than the item, so a tap uses whatever item the holder is bound
		 * to at click time.
		 */
		private final ViewHolder holder;

		public OnItemClickListener(ViewHolder holder) {
			super();
			this.holder = holder;
		}

		@Override
		public void onClick(final View v) {
			if (null != mInternalListener) {
				if(holder.mItem.isEnable){
					// The tag goes through String.valueOf, so the listener receives a String
					// whatever type tag has.
					mInternalListener.onMenuDrawerItemClicked(holder.mView, String.valueOf(holder.mItem.tag));
				}
			}
		}
	}

	// View Holder
	// ---------------------------------------------------------------------------------------------------------------------
	public class ViewHolder extends RecyclerView.ViewHolder {
		public final View mView;
		public final ImageView mIconView;
		public final ImageView mSeparatorView;
		public final TextView mContentView;
		public final Button mButtonView;
		public MenuItem mItem;

		public ViewHolder(View view) {
			super(view);
			mView = view;
			mIconView = (ImageView) view.findViewById(R.id.row_item_menu_img_picto);
			mSeparatorView = (ImageView) view.findViewById(R.id.row_item_menu_img_separator);
			mContentView = (TextView) view.findViewById(R.id.row_item_menu_text_name);
			mButtonView = (Button) view.findViewById(R.id.row_item_menu_button);

			// Typeface and letter spacing are set once per created view, not on each bind, because
			// they do not depend on the item.
			TextUtils.setTextViewTypeface(AppCore.shared().typefaceLatoBold, mContentView);
			TextUtils.setLetterSpacing(0.1f, mContentView);
		}

		@Override
		public String toString() {
			return super.toString() + " '" + mContentView.getText() + "'";
		}
	}

	public void updateMenuItems(List<MenuItem> list) {
		// Refills in place, so the list passed to the constructor ends up holding the new items.
		mValues.clear();
		mValues.addAll(list);
		notifyDataSetChanged();
	}

	public interface MenuAdapterInternalListener {
		/**
		 * <p>
		 * Listener for clicking on menu item
		 * </p>
		 * 
		 * @param view
		 *            adapter view
		 * @param tag
		 *            tag of the clicked menu item
		 */
		void onMenuDrawerItemClicked(View view, String tag);
	}

}
