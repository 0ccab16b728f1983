/*
 * Static helpers for Android bitmaps: capturing a view, saving as JPEG, decoding from a content
 * URI or file, EXIF-based rotation, scaling, copying a drawable and building thumbnails.
 * checkExifOrientation reads the file's EXIF tag and hands the rotation to rotateBitmap. I/O
 * failures are printed or logged and end in null or the unchanged input, not an exception.
 */
package com.fenrora.narratrsv2.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap utils
 **/
public class BitmapUtils
{

    public static final String TAG = "BitmapUtils";

    /**
     * The view must already be laid out: a zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    public static Bitmap takeScreenShotOfView(View view)
    {
        // create an empty bitmap with the size of the view
        Bitmap screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        view.draw(canvas);
        return screenshot;
    }

    /**
     * quality is the Bitmap.compress JPEG quality, 0 to 100. Exceptions are printed and swallowed,
     * so the caller cannot tell whether the file was written.
     */
    public static void saveBitmapToFile(Bitmap bitmap, String path, int quality)
    {
        File file = new File(path);
        File dir = new File(getDirectoryPath(path));
        if (!dir.exists())
            dir.mkdirs();
        try
        {
            FileOutputStream outStream = new FileOutputStream(file);
            try
            {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outStream);
                outStream.flush();
            } finally
            {
                outStream.close();
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null when the URI cannot be opened; decodeFileDescriptor also yields null for data
     * it cannot decode.
     */
    public static Bitmap uriToBitmap(Uri selectedFileUri, Context context)
    {

        try
        {
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(selectedFileUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
            return image;
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Example: for "/a/b/c.jpg" lastIndexOf gives 4 and filename is "/c.jpg" (6 chars), so
     * substring(0, 10 - 6) returns "/a/b" with no trailing slash. path must contain a slash, or
     * substring(-1) throws.
     */
    public static String getDirectoryPath(String path)
    {
        String filename = path.substring(path.lastIndexOf("/"));
        return path.substring(0, path.length() - filename.length());
    }

    /// Filters
    public static void applyBlackWhiteEffect(ImageView image)
    {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 makes the matrix a grayscale conversion, applied as a view color filter so
        // the drawable itself is left unchanged.
        matrix.setSaturation(0);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        image.setColorFilter(filter);
    }

    public static Bitmap checkExifOrientation(Bitmap bitmap, String path)
    {
        Bitmap rotatedBitmap = null;

        try
        {
            ExifInterface exif = new ExifInterface(path);
            String orientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            Log.d(TAG, "EXIF value = " + orientation);
            // EXIF orientations 6, 8 and 3 map to 90, 270 and 180 degrees; any other value, a
            // missing tag or a read failure leaves rotatedBitmap null, so the input is returned.
            if ("6".equalsIgnoreCase(orientation))
                rotatedBitmap = rotateBitmap(bitmap, 90);
            else if ("8".equalsIgnoreCase(orientation))
                rotatedBitmap = rotateBitmap(bitmap, 270);
            else if ("3".equalsIgnoreCase(orientation))
                rotatedBitmap = rotateBitmap(bitmap, 180);
        } catch (IOException e)
        {
            Log.d(TAG, "EXIF value error = " + e.getLocalizedMessage());
            e.printStackTrace();
        }

        return (rotatedBitmap != null) ? rotatedBitmap : bitmap;
    }

    public static Drawable copy(Activity activity, Drawable image)
    {
        Bitmap bitmap = null;

        // Only a BitmapDrawable can be copied; any other Drawable yields null.
        if (image instanceof BitmapDrawable)
        {
            bitmap = ((BitmapDrawable) image).getBitmap();
        }

        if (bitmap == null)
        {
            return null;
        }
        else
        {
            Bitmap bitmapCopy = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());

            Drawable d = new BitmapDrawable(activity.getResources(), bitmapCopy);

            return d;
        }
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float factor)
    {
        // Sides are rounded: 1000x750 at factor 0.5 becomes 500x375.
        int newWidth = Math.round(bitmap.getWidth() * factor);
        int newHeight = Math.round(bitmap.getHeight() * factor);

        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight,false);
        return newBitmap;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // createBitmap fits the output to the rotated bounds, so 400x300 turned 90 degrees comes
        // back 300x400.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newBitmap;
    }

    public static Bitmap createVideoThumbnailFromPath(String path, int mediaKind)
    {

        Bitmap bitmapThumbnail = ThumbnailUtils.createVideoThumbnail(path, mediaKind);
        return bitmapThumbnail;
    }

    public static Bitmap createPictureThumbnailFromPath(String path, int size)
    {
        // The whole file is decoded at full size before extractThumbnail scales and center-crops
        // it to a size x size square.
        Bitmap bitmapFile = BitmapFactory.decodeFile(path);
        Bitmap bitmapThumbnail = ThumbnailUtils.extractThumbnail(bitmapFile, size, size);
        return bitmapThumbnail;
    }

}
