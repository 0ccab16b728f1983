/*
 * Turns gallery Uris into file paths, display names, byte sizes and an image/video classification.
 * getPath prefers the path the provider records, through getRealPathFromUri. Failing that, it
 * copies the content into the cache directory under the name from getName. getName and getSize
 * query OpenableColumns for content Uris and fall back to the Uri itself for others. isImageFile
 * and isVideoFile judge a path by its extension alone through getMimeType, getStringSize formats a
 * byte count, and the streams handled here are closed through closeQuietly.
 */
package com.fenrora.narratrsv2.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Files picked from the gallery: paths, names, sizes and types of content / file Uris.
 */
public class FileUtils {

    private static String TAG = "FileUtils";

    /**
     * These lists are checked before MimeTypeMap, so these extensions always map to an image/ or
     * video/ type built from the extension itself, e.g. "jpg" gives "image/jpg", whatever the
     * device's table holds.
     */
    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif");
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList("mp4", "3gp", "3gpp", "mov", "m4v", "mkv", "webm", "avi");

    /**
     * The file behind the uri as the media store records it (its DATA column), or the path of a
     * file:// uri. Null when the provider does not tell.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        Log.d(TAG, "getRealPathFromUri() :: " + uri);
        if (uri == null) {
            return null;
        }
        // A Uri with no scheme is treated as a plain path, e.g. "/sdcard/a.jpg" parsed as a Uri
        // returns "/sdcard/a.jpg".
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }

        String path = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // The index is checked because a provider may not return the DATA column; any
                // query failure is logged and yields null.
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "getRealPathFromUri() :: error = " + e.getLocalizedMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * A readable file path for the uri: the real path when there is one, else a copy of the
     * content in the app's cache directory. Null when the content cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        Log.d(TAG, "getPath() :: " + uri);
        String path = getRealPathFromUri(context, uri);
        // A recorded path is used only if this process can read it. Otherwise the content is
        // copied even though a path exists.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        // getRealPathFromUri already returned null for a null uri, so this stops the copy step
        // from running without a uri.
        if (uri == null) {
            return null;
        }

        String name = getName(context, uri);
        if (name == null) {
            name = "media_" + System.currentTimeMillis();
        }
        // getName() keeps only the last path segment of the display name, e.g. "dir/a.jpg" becomes
        // "a.jpg". Contents with the same name share one copy file, and the later copy overwrites
        // the earlier.
        File copy = new File(context.getCacheDir(), new File(name).getName());
        InputStream input = null;
        OutputStream output = null;
        try {
            input = context.getContentResolver().openInputStream(uri);
            if (input == null) {
                return null;
            }
            output = new FileOutputStream(copy);
            // Copies in 8 KB chunks, so the whole media is never held in memory at once.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            // The path is returned only after the whole stream has been copied; an IOException
            // during the copy returns null instead.
            return copy.getAbsolutePath();
        } catch (IOException e) {
            Log.d(TAG, "getPath() :: copy error = " + e.getLocalizedMessage());
            return null;
        } finally {
            closeQuietly(input);
            closeQuietly(output);
        }
    }

    /**
     * Display name of the content, or the last segment of the uri.
     */
    public static String getName(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        name = cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "getName() :: error = " + e.getLocalizedMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Also reached when the query fails or returns no DISPLAY_NAME.
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        return name;
    }

    /**
     * Size in bytes as a number text (callers read it with Long.valueOf), or null when unknown.
     */
    public static String getSize(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                    // A NULL size means the provider does not know it, so null is returned rather
                    // than "0".
                    if (index >= 0 && !cursor.isNull(index)) {
                        return String.valueOf(cursor.getLong(index));
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "getSize() :: error = " + e.getLocalizedMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // A content Uri with an unknown size never falls back to the file check below; only
            // non-content Uris are measured on disk.
            return null;
        }
        // For file Uris the length on disk is used; a path that does not exist gives null.
        String path = uri.getPath();
        if (path != null && new File(path).exists()) {
            return String.valueOf(new File(path).length());
        }
        return null;
    }

    public static boolean isImageFile(String path) {
        String mimeType = getMimeType(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideoFile(String path) {
        String mimeType = getMimeType(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * From the file extension: "image/..." or "video/..." for the usual media types, else what the
     * system's table says, or null.
     */
    private static String getMimeType(String path) {
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        // No dot, or a trailing dot as in "clip.", means there is no extension and so no type.
        if (dot < 0 || dot == path.length() - 1) {
            return null;
        }
        // Locale.ROOT keeps lower-casing the same in every device locale, so "IMG.JPG" matches
        // "jpg".
        String extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        if (IMAGE_EXTENSIONS.contains(extension)) {
            return "image/" + extension;
        }
        if (VIDEO_EXTENSIONS.contains(extension)) {
            return "video/" + extension;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    /**
     * e.g. 512 B, 12.3 KB, 4.5 MB, 1.2 GB (1 KB = 1024 B).
     */
    public static String getStringSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = new String[]{"KB", "MB", "GB", "TB"};
        double value = size;
        // Starts at -1 because the loop always runs at least once here (size is at least 1024),
        // which moves it to 0 for KB.
        int unit = -1;
        // Divides by 1024 until the value is below 1024 or the unit is TB. For example, 5,000,000
        // gives 4882.8 KB, then 4.77 MB, shown as "4.8 MB". Values beyond TB stay in TB.
        while (value >= 1024 && unit < units.length - 1) {
            value = value / 1024;
            unit++;
        }
        // Locale.US keeps the decimal separator a dot whatever the device language.
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /**
     * Reads the whole stream into memory and closes it.
     */
    public static byte[] getBytes(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            // A null stream is reported as an IOException, so callers handle it together with read
            // errors.
            throw new IOException("No input stream");
        }
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, read);
            }
        } finally {
            // The stream is closed even when reading throws, and the exception then propagates
            // without the bytes read so far.
            closeQuietly(inputStream);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Close failures are logged and dropped, so cleanup never replaces the result or the exception
     * already in flight.
     */
    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.d(TAG, "closeQuietly() :: " + e.getLocalizedMessage());
            }
        }
    }
}
