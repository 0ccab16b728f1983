/*
 * Loads one of a Media object's stored image renditions into an ImageView through Glide, with
 * variants that differ only in request options: a plain load, one that keeps the current picture
 * as placeholder, two with 50-pixel rounded corners, and one with a circular crop. Every public
 * method maps the quality code to a ParseFile, takes its URL and hands it to Glide, clearing the
 * view when there is no file or no URL. Any exception on that path starts a background fetch of
 * the Media, and once the fetch succeeds the same load runs again; a failed fetch clears the view.
 */
package com.fenrora.narratrsv2.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fenrora.narratrsv2.R;
import com.fenrora.narratrsv2.model.Media;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;

public class ImageUtils {

    /**
     * Entry point that allows one fetch-and-retry: it forwards with retry set to true, and the
     * retried call passes false so a second failure stops without fetching again.
     */
    static public void loadImageContinuitySpe(Activity activity, ImageView imgV, Media media, int quality){
        loadImageContinuitySpe(activity, imgV, media, quality, true);
    }

    private static void loadImageContinuitySpe(Activity activity, ImageView imgV, Media media, int quality, boolean retry){
        try {
            ParseFile imageFile = null;
            // Quality codes map as 1 thumb, 4 mini, 2 medium, 3 large and 5 full file; any other
            // value leaves imageFile null, and the view is cleared below. With a null media and a
            // code from 1 to 5 the getter throws, and the catch then does nothing because there is
            // nothing to fetch.
            if (quality == 1) {
                imageFile = media.getMediaThumb();
            } else if (quality == 4){
                imageFile = media.getMediaMini();
            } else if (quality == 2){
                imageFile = media.getMediaMedium();
            } else if (quality == 3){
                imageFile = media.getMediaLarge();
            } else if (quality == 5){
                imageFile = media.getMediaFile();
            }

            if (imageFile != null) {
                String url = imageFile.getUrl();
                if (url != null) {
                    Drawable currentDrawable = null;
                    // Copy failures are swallowed so they cannot reach the outer catch and start a
                    // needless fetch; currentDrawable then stays null and the fixed placeholder is
                    // used instead.
                    try {
                        currentDrawable = BitmapUtils.copy(activity, imgV.getDrawable());
                    } catch (Exception e){
                        // falls back to the default placeholder
                    }
                    // Using the copy as placeholder keeps the previous picture on screen while the
                    // new rendition loads, instead of showing the light background; a load error
                    // still shows light_background.
                    if (currentDrawable != null) {
                        RequestOptions options = new RequestOptions()
                                .error(R.drawable.light_background)
                                .placeholder(currentDrawable);
                        Glide.with(activity)
                                .load(Uri.parse(url))
                                .apply(options)
                                .into(imgV);
                    } else {
                        RequestOptions options = new RequestOptions()
                                .error(R.drawable.light_background)
                                .placeholder(R.drawable.light_background);
                        Glide.with(activity)
                                .load(Uri.parse(url))
                                .apply(options)
                                .into(imgV);
                    }
                } else {
                    // Clearing cancels any pending Glide request for this view and drops its
                    // image, so the view does not keep showing an earlier picture.
                    Glide.with(activity).clear(imgV);
                }
            } else {
                Glide.with(activity).clear(imgV);
            }
        } catch (Exception e){
            // The fetch reloads the Media's fields from the server so the getters can succeed on
            // the second pass; done runs later, after this method has already returned.
            if (media != null && retry) {
                media.fetchInBackground(new GetCallback<ParseObject>() {
                    @Override
                    public void done(ParseObject object, ParseException e) {
                        if (e == null) {
                            // retry is false here, so if this pass throws again the catch skips
                            // the fetch and the view keeps whatever it showed.
                            loadImageContinuitySpe(activity, imgV, media, quality, false);
                        } else {
                            Glide.with(activity).clear(imgV);
                        }
                    }
                });
            }
        }
    }

    /**
     * Plain load with Glide's defaults: no placeholder, no error drawable and no transformation.
     */
    static public void loadImage(final Activity activity, ImageView imgV, final Media media, int quality){
        try {
            ParseFile imageFile = null;

            if (quality == 1) {
                imageFile = media.getMediaThumb();
            } else if (quality == 4){
                imageFile = media.getMediaMini();
            } else if (quality == 2){
                imageFile = media.getMediaMedium();
            } else if (quality == 3){
                imageFile = media.getMediaLarge();
            } else if (quality == 5){
                imageFile = media.getMediaFile();
            }

            if (imageFile != null) {
                String url = imageFile.getUrl();
                if (url != null) {
                    Glide.with(activity).load(Uri.parse(url)).into(imgV);
                } else {
                    Glide.with(activity).clear(imgV);
                }
            } else {
                Glide.with(activity).clear(imgV);
            }
        } catch (Exception e){
            // Unlike loadImageContinuitySpe there is no retry flag: each successful fetch calls
            // this method again, and a pass that throws again starts another fetch.
            if (media != null) {
                media.fetchInBackground(new GetCallback<ParseObject>() {
                    @Override
                    public void done(ParseObject object, ParseException e) {
                        if (e == null) {
                            loadImage(activity, imgV, media, quality);
                        } else {
                            Glide.with(activity).clear(imgV);
                        }
                    }
                });
            }
        }
    }

    static public void loadImageRoundedTopCorner(final Activity activity, final ImageView imgV, final Media media, int quality){
        try {
            ParseFile imageFile = null;
            if (quality == 1) {
                imageFile = media.getMediaThumb();
            } else if (quality == 4){
            imageFile = media.getMediaMini();
             } else if (quality == 2){
            imageFile = media.getMediaMedium();
             } else if (quality == 3){
                imageFile = media.getMediaLarge();
            } else if (quality == 5){
            imageFile = media.getMediaFile();
            }

            if (imageFile != null) {
                String url = imageFile.getUrl();
                if (url != null) {
                // RoundedCorners(50) rounds every corner with a 50-pixel radius, and the grey
                // rounded-top drawable is shown while loading and on error.
                RequestOptions options = new RequestOptions()

                        .centerCrop()
                    .error(R.drawable.background_rounded_top_grey)
                    .placeholder(R.drawable.background_rounded_top_grey)

                       .transform(new RoundedCorners(50));

                    Glide.with(activity).load(Uri.parse(url))
                        .apply(options)
                        .into(imgV);
                } else {
                    Glide.with(activity).clear(imgV);
                }
            } else {
                Glide.with(activity).clear(imgV);
            }
        } catch (Exception e){
            if (media != null) {
                media.fetchInBackground(new GetCallback<ParseObject>() {
                    @Override
                    public void done(ParseObject object, ParseException e) {
                        if (e == null) {
                            loadImageRoundedTopCorner(activity, imgV, media, quality);
                        } else {
                            Glide.with(activity).clear(imgV);
                        }
                    }
                });
            }
        }
    }

    static public void loadImageRoundedCorner(Activity activity, ImageView imgV, Media media, int quality){
        try {
            ParseFile imageFile = null;
            if (quality == 1) {
                imageFile = media.getMediaThumb();
            } else if (quality == 4){
                imageFile = media.getMediaMini();
             } else if (quality == 2){
                imageFile = media.getMediaMedium();
             } else if (quality == 3){
                imageFile = media.getMediaLarge();
            } else if (quality == 5){
                imageFile = media.getMediaFile();
            }

            if (imageFile != null) {
                String url = imageFile.getUrl();
                if (url != null) {
                // Same radius as loadImageRoundedTopCorner, but it uses the fully rounded grey
                // drawable and places centerCrop after the corner transform in the option chain.
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.background_rounded_grey)
                        .placeholder(R.drawable.background_rounded_grey)
                        .transform(new RoundedCorners(50))
                        .centerCrop();
                    Glide.with(activity).load(Uri.parse(url))
                        .apply(options)
                        .into(imgV);
                } else {
                    Glide.with(activity).clear(imgV);
                }
            } else {
                Glide.with(activity).clear(imgV);
            }
        } catch (Exception e){
            if (media != null) {
                media.fetchInBackground(new GetCallback<ParseObject>() {
                    @Override
                    public void done(ParseObject object, ParseException e) {
                        if (e == null) {
                            loadImageRoundedCorner(activity, imgV, media, quality);
                        } else {
                            Glide.with(activity).clear(imgV);
                        }
                    }
                });
            }
        }
    }

    static public void loadImageCirle(Activity activity, ImageView imgV, Media media, int quality){
        try {
            ParseFile imageFile = null;
            if (quality == 1) {
                imageFile = media.getMediaThumb();
            } else if (quality == 4){
            imageFile = media.getMediaMini();
             } else if (quality == 2){
            imageFile = media.getMediaMedium();
             } else if (quality == 3){
                imageFile = media.getMediaLarge();
            } else if (quality == 5){
            imageFile = media.getMediaFile();
            }

            if (imageFile != null) {
                String url = imageFile.getUrl();
                if (url != null) {
                    // Circle crop only: there is no placeholder or error drawable, and the URL
                    // string goes to Glide directly rather than through Uri.parse.
                    RequestOptions options = new RequestOptions()
                          .circleCrop();
                        Glide.with(activity).load(url)
                             .apply(options)
                            .into(imgV);
                } else {
                    Glide.with(activity).clear(imgV);
                }
            } else {
                Glide.with(activity).clear(imgV);
            }
        } catch (Exception e){
            if (media != null) {
                media.fetchInBackground(new GetCallback<ParseObject>() {
                    @Override
                    public void done(ParseObject object, ParseException e) {
                        if (e == null) {
                            loadImageCirle(activity, imgV, media, quality);
                        } else {
                            Glide.with(activity).clear(imgV);
                        }
                    }
                });
            }
        }
    }
}
