/*
 * Displays a single MediaBlog as an image, with a play icon when the item has a video, and reports
 * taps to the host activity. The host supplies the item through setMedia and its index through
 * setPositionMedia. loadMedia runs from both setMedia and onViewCreated, so media set before the
 * views exist is drawn once they are inflated. A tap forwards the media, the type chosen by
 * loadMedia and the stored position to OnGalleryFragmentInteractionListener, which the host must
 * implement.
 */
package com.fenrora.narratrsv2.fragment.Gallery;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.model.MediaBlog;
import com.fenrora.narratrsv2.utils.ImageUtils;

public class GalleryFragment extends Fragment
{
    private static final String TAG = "GalleryFragment";


    /*** CONSTANTS ***/
    public static final String TYPE_VIDEO = "video";
    /**
     * The two values loadMedia assigns to type, and that the click callback passes on as
     * mediaType.
     */
    public static final String TYPE_PICTURE = "picture";


    /*** UI ***/
    private ImageView imgMedia;
    private ImageView imgIconPlay;


    /*** DATAS ***/
    private String type;
    private MediaBlog currentMedia;
    /**
     * Stays 0 unless setPositionMedia is called; loadMedia never changes it.
     */
    private int positionMedia;





    /**
     * INTERACTION INTERFACE
     */
    private OnGalleryFragmentInteractionListener mListener;

    public interface OnGalleryFragmentInteractionListener
    {
        /**
         * Receives the current media, its type and its position; media or type can be null if the
         * view was tapped before any media loaded.
         */
        void onMediaGalleryClicked(MediaBlog mediaBlog, String mediaType, int position);
    }




    //****************************************************************************************************
    //
    // ************************************ LIFECYCLE ************************************
    //
    //****************************************************************************************************


    public GalleryFragment() {}


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        imgMedia = view.findViewById(R.id.fragment_gallery_img_media);
        imgIconPlay = view.findViewById(R.id.fragment_gallery_img_media_play);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        imgMedia.setOnClickListener(new OnImageMediaClickListener());
        // Draws media that setMedia stored before the views existed; in that earlier call imgMedia
        // was still null and nothing was loaded.
        loadMedia();
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof GalleryFragment.OnGalleryFragmentInteractionListener)
        {
            mListener = (GalleryFragment.OnGalleryFragmentInteractionListener) context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement OnGalleryFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mListener = null;
    }





    //****************************************************************************************************
    //
    // ************************************ EVENTS ************************************
    //
    //****************************************************************************************************


    private class OnImageMediaClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // mListener is null once the fragment is detached, so later taps are ignored instead
            // of crashing.
            if (mListener != null)
                mListener.onMediaGalleryClicked(currentMedia, type, positionMedia);
        }
    }






    //****************************************************************************************************
    //
    // ************************************ MEDIA ************************************
    //
    //****************************************************************************************************


    /**
     * setPositionMedia()
     * Set the position media
     */
    public void setPositionMedia(int posMedia)
    {
        Log.d(TAG, "positionMedia() = " + String.valueOf(posMedia));
        // Only stores the index; the displayed image is not reloaded.
        positionMedia = posMedia;
    }



    /**
     * setMedia()
     * Set the current Media and load the content
     */
    public void setMedia(MediaBlog media)
    {
        Log.d(TAG, "setMedia()");
        this.currentMedia = media;
        // If the view is not yet created, loadMedia returns without work and onViewCreated repeats
        // the call.
        loadMedia();
    }




    /**
     * loadMedia()
     * Load the current media to the image view
     */
    public void loadMedia()
    {
        Log.d(TAG, "loadMedia()");
        if (currentMedia != null && imgMedia != null)
        {
            // VIDEO
            if (currentMedia.getVideo() != null)
            {
                imgIconPlay.setVisibility(View.VISIBLE);
                type = TYPE_VIDEO;

                if (currentMedia.getPicture() != null)
                    ImageUtils.loadImage(getActivity(), imgMedia, currentMedia.getPicture(), 3);
                else
                {
                    // USE FOR VIDEO
                    RequestOptions options = new RequestOptions().frame(VideoDecoder.DEFAULT_FRAME);
                    Glide.with(this).load(currentMedia.getVideo().getUrl()).apply(options).into(imgMedia);
                }
            }
            else
            {
                // PICTURE
                if (currentMedia.getPicture() != null)
                {
                    // Hiding the icon is needed because setMedia can replace a video with a
                    // picture on the same views, and the icon would otherwise stay visible.
                    imgIconPlay.setVisibility(View.GONE);
                    type = TYPE_PICTURE;

                    ImageUtils.loadImage(getActivity(), imgMedia, currentMedia.getPicture(), 3);
                }
            }
        }
    }



}
