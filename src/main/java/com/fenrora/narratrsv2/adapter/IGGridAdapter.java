/*
 * Shows Instagram media in a grid where each cell gets its like count, its comment count and an
 * image loaded with Glide, with an optional header entry at index 0 whenever user info is set. The
 * header is a plain IGMedia flagged isHeader, inserted by updateInfosUser or updateListMedias and
 * bound as an empty cell by onBindViewHolder. mValues is the caller's list, edited in place by
 * both update methods.
 */
package com.fenrora.narratrsv2.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.model.fbgraph.IGMedia;
import com.fenrora.narratrsv2.model.fbgraph.IGUser;

import java.util.List;

/**
 * <h1>IGGridAdapter</h1>
 * <p>
 * RecyclerView Adapter for Instagram Medias
 * </p>
 */
public class IGGridAdapter extends RecyclerView.Adapter<IGGridAdapter.ViewHolder> {

	public static final String TAG = "IGGridAdapter";

	private final Activity context;
	/**
	 * A non-null value means the list should start with one header entry; updateListMedias checks
	 * it to add the header again after replacing the data.
	 */
	private IGUser mInfos;
	private final List<IGMedia> mValues;
	private final IGMediasInteractionListener mListener;

	public IGGridAdapter(Activity context, IGUser infos, List<IGMedia> items, IGMediasInteractionListener listener) {
		this.context = context;
		mValues = items;
		this.mInfos = infos;
		mListener = listener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_instagram, parent, false);

		ViewHolder holder = new ViewHolder(view);

		return holder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		holder.mItem = mValues.get(position);

		// Header and null entries get their text and image cleared here.
		if (holder.mItem == null || holder.mItem.isHeader) {
			// Clearing cancels any pending load and drops the image a recycled cell held from an
			// earlier media.
			Glide.with(context).clear(holder.mImgMedia);
			holder.mTextLikes.setText("");
			holder.mTextComments.setText("");
		}
		else {
			// Cleared before the new load so the recycled cell does not keep showing the previous
			// media's image while this one loads.
			Glide.with(context).clear(holder.mImgMedia);
			String likes = String.valueOf(holder.mItem.like_count);
			String comments = String.valueOf(holder.mItem.comments_count);
			String urlImage = String.valueOf(holder.mItem.media_url);

			holder.mTextLikes.setText(likes);
			holder.mTextComments.setText(comments);
			Glide.with(context).load(String.valueOf(urlImage)).into(holder.mImgMedia);
		}
	}

	@Override
	public int getItemCount() {
		return mValues.size();
	}

	// View Holder
	// ---------------------------------------------------------------------------------------------------------------------
	public class ViewHolder extends RecyclerView.ViewHolder {
		public final View mView;
		public final TextView mTextComments;
		public final TextView mTextLikes;
		public final ImageView mImgMedia;
		public IGMedia mItem;

		public ViewHolder(View view) {
			super(view);
			mView = view;

			mTextComments = (TextView) view.findViewById(R.id.grid_instagram_text_comment);
			mTextLikes = (TextView) view.findViewById(R.id.grid_instagram_text_like);
			mImgMedia = (ImageView) view.findViewById(R.id.grid_instagram_img_media);
		}

		@Override
		public String toString() {
			return super.toString() + " ''";
		}
	}
	
	public interface IGMediasInteractionListener {
		/**
		 * <p>Listener for clicking on media item</p>
		 * @param item item that was clicked
		 */
		void onMediaClicked(IGMedia item);
	}

	/**
	 * A call with non-null info inserts a header at index 0 only when none is there yet, so
	 * repeated calls leave a single header row.
	 */
	public void updateInfosUser(IGUser infos) {
		// Passing null only stores it; a header already in the list stays until updateListMedias
		// rebuilds the list without one.
		mInfos = infos;
		IGMedia first = mValues.isEmpty() ? null : mValues.get(0);
		if (mInfos != null && (first == null || !first.isHeader)) {
			IGMedia header = new IGMedia();
			header.isHeader = true;
			mValues.add(0, header);
		}
		notifyDataSetChanged();
	}

	public void updateListMedias(List<IGMedia> list) {
		// Clearing first drops any old header, so the one added below is the only header this
		// method puts in.
		mValues.clear();
		mValues.addAll(list);
		if (mInfos != null) {
			IGMedia header = new IGMedia();
			header.isHeader = true;
			mValues.add(0, header);
		}
		notifyDataSetChanged();
	}
	
	/**
	 * Refresh list
	 */
	public void refresh(){
		notifyDataSetChanged();
	}

}
