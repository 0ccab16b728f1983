/*
 * Copies a picked video byte for byte into the destination file on an AsyncTask worker thread and
 * reports to a CompressListener through AsyncTask's main-thread hooks. compressVideoMedium only
 * builds a VideoCompressTask; nothing runs until the caller calls execute(). onPreExecute sends
 * onStart, and doInBackground checks the paths and copies in 64 KiB chunks. Its publishProgress
 * calls reach onProgressUpdate, and the Boolean it returns makes onPostExecute choose onSuccess or
 * onFail. Each callback tolerates a null listener.
 */
package com.fenrora.narratrsv2.utils.videocompressor;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for a video compressor (none is served here). Prepares a picked video for upload into
 * the given destination file, in the background, telling the listener on the main thread: onStart,
 * onProgress (0 to 100), then onSuccess or onFail.
 *
 * No transcoding is done: the "medium" file is the source video written as it is to the
 * destination (the upload reads the destination file).
 *
 * VideoCompress.compressVideoMedium(srcPath, destPath, listener).execute();
 */
public class VideoCompress {

    private static String TAG = "VideoCompress";

    /**
     * Builds the task but does not start it, so onStart and the copy happen only when the caller
     * calls execute() on the returned task.
     */
    public static VideoCompressTask compressVideoMedium(String srcPath, String destPath, CompressListener listener) {
        Log.d(TAG, "compressVideoMedium() :: " + srcPath + " -> " + destPath);
        return new VideoCompressTask(srcPath, destPath, listener);
    }

    /**
     * AsyncTask calls every method here on the main thread, so an implementation may touch views;
     * onProgress receives whole percents as floats.
     */
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    /**
     * Runs once: call execute() on a new task for every video.
     */
    public static class VideoCompressTask extends AsyncTask<Void, Float, Boolean> {

        /**
         * The paths are kept as given and checked only in doInBackground, so a null path ends in
         * onFail rather than an exception at construction.
         */
        private final String srcPath;
        private final String destPath;
        private final CompressListener listener;

        public VideoCompressTask(String srcPath, String destPath, CompressListener listener) {
            this.srcPath = srcPath;
            this.destPath = destPath;
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // A missing path returns false before any progress is published, so the listener hears
            // onStart and then onFail only.
            if (srcPath == null || destPath == null) {
                Log.d(TAG, "doInBackground() :: missing path");
                return false;
            }
            File source = new File(srcPath);
            File destination = new File(destPath);
            // A directory, a missing file or an unreadable file fails here, before any destination
            // file is created.
            if (!source.isFile() || !source.canRead()) {
                Log.d(TAG, "doInBackground() :: source not readable = " + srcPath);
                return false;
            }
            // Opening a FileOutputStream on the source would truncate it before it is read, so
            // copying a file onto itself is skipped and reported as a full 100%.
            if (source.getAbsolutePath().equals(destination.getAbsolutePath())) {
                // Already where the upload reads it.
                publishProgress(100f);
                return true;
            }
            // If the directories cannot be made, the FileOutputStream below throws an IOException
            // and the task ends in onFail.
            File parent = destination.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }

            long total = source.length();
            long written = 0;
            int lastPercent = -1;
            InputStream input = null;
            OutputStream output = null;
            try {
                input = new FileInputStream(source);
                output = new FileOutputStream(destination);
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                    written += read;
                    // The multiplication is done in long, so large files do not overflow an int.
                    // For example, 65,536 bytes written of 1,000,000 gives 6,553,600 / 1,000,000 =
                    // 6%. An empty source never enters the loop, so it succeeds with no progress
                    // reported.
                    int percent = total > 0 ? (int) (written * 100 / total) : 100;
                    // One report per whole percent.
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        publishProgress((float) percent);
                    }
                }
                output.flush();
                return true;
            } catch (IOException e) {
                Log.d(TAG, "doInBackground() :: error = " + e.getLocalizedMessage());
                // Removes the partly written copy so that no truncated video is left at destPath
                // after a failure.
                destination.delete();
                return false;
            } finally {
                // Close errors are only logged; they do not change the Boolean already chosen by
                // the try or catch.
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    Log.d(TAG, "doInBackground() :: close error = " + e.getLocalizedMessage());
                }
            }
        }

        @Override
        protected void onProgressUpdate(Float... percent) {
            if (listener != null && percent != null && percent.length > 0) {
                listener.onProgress(percent[0]);
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            Log.d(TAG, "onPostExecute() :: success = " + result);
            if (listener != null) {
                // A null result counts as failure, so the listener always gets exactly one of
                // onSuccess or onFail.
                if (result != null && result) {
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            }
        }
    }
}
