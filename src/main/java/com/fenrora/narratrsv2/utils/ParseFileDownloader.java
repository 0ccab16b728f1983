/*
 * Downloads a ParseFile's content into a narrators folder under the public Downloads directory,
 * showing a horizontal progress dialog and then a toast with the outcome. startDownload takes the
 * file URL and runs the DownloadFile AsyncTask only when the storage permission check reports no
 * pending request. That task shows the dialog on the UI thread and streams the bytes to disk in
 * the background while publishing percentages. When it returns its message, the dialog is
 * dismissed.
 */
package com.fenrora.narratrsv2.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.parse.ParseFile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ParseFileDownloader {

    private Activity activity;
    private ParseFile currentFile;
    private String nameFile;
    private static final String repository = "narrators";
    public static final String TAG = "ParseFileDownloader";

    public ParseFileDownloader(Activity activity, ParseFile file, String name){
        Log.d(TAG,"init()");
        this.activity = activity;
        this.currentFile = file;
        nameFile = name;
    }

    public void startDownload(){
        Log.d(TAG,"startDownload()");
        if (currentFile != null) {
            // Concatenating with an empty string turns a null URL into the text "null"; new URL
            // then fails in the background task, and the run ends in the error toast.
            startDownloadFile(currentFile.getUrl() + "");
        }
    }

    private void startDownloadFile(String url){
        Log.d(TAG,"startDownloadFile()");
        // askAccessToWriteExternalStorage returns true only when it had to raise a permission
        // request, so the download starts when permissions are already held or the device is below
        // Android M. After a request is raised, nothing in this class starts the download later.
        if (!PermissionManager.askAccessToWriteExternalStorage(activity, 1289)) {
            Log.d(TAG,"startDownloadFile() :: Permission OK");
            new DownloadFile().execute(url);
        } else {
            Log.d(TAG,"startDownloadFile() :: Permission Denied");
        }
    }

    private class DownloadFile extends AsyncTask<String, String, String> {

        private ProgressDialog progressDialog;
        private String fileName;
        private String folder;
        private boolean isDownloaded;

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG,"DownloadFile :: onPreExecute()");
            progressDialog = new ProgressDialog(activity);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            String messageReturned;
            URLConnection connection = null;
            InputStream input = null;
            OutputStream output = null;
            Log.d(TAG,"DownloadFile :: doInBackground()");
            try {
                URL url = new URL(f_url[0]);
                // This connection supplies only the content length; the bytes are read through a
                // separate stream from url.openStream, which the finally block closes along with
                // the output.
                connection = url.openConnection();
                connection.connect();
                // this will be useful so that you can show a tipical 0-100% progress bar
                int lenghtOfFile = connection.getContentLength();
                // download the file
                input = new BufferedInputStream(url.openStream(), 8192);
                fileName = nameFile;
                Log.d(TAG,"DownloadFile :: doInBackground() -> file name = " + fileName);
                // Files go to Downloads/narrators/ followed by the given name, and the
                // FileOutputStream overwrites any existing file with that name.
                folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + repository + "/";
                Log.d(TAG,"DownloadFile :: doInBackground() -> folder name = " + folder);
                File directory = new File(folder);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                output = new FileOutputStream(folder + fileName);
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                // Each read of up to 1024 bytes adds to total and publishes total*100/length as a
                // string; for example, 512 of 2048 bytes gives 25.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    Log.d(TAG,"DownloadFile :: doInBackground() -> Progress = " + (int) ((total * 100) / lenghtOfFile));

                    // writing data to file
                    output.write(data, 0, count);
                }
                // flushing output
                output.flush();
                // closing streams
                output.close();
                input.close();
                // Both streams are already closed at this point; the finally block closes them
                // again and ignores any IOException.
                messageReturned = "Media downloaded in your: \"" + repository + "\" download repository";
            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
                messageReturned = "Error while downloading";
            } finally {
                try {
                    if (output != null) output.close();
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).disconnect();
                }
            }
            // The returned message goes to onPostExecute on the UI thread, which shows it in a
            // toast.
            return messageReturned;
        }

        /**
         * Updating progress bar
         * */
        @Override
        protected void onProgressUpdate(String... progress) {
            // The percent strings from doInBackground are parsed back to int to set the dialog's
            // bar.
            Log.d(TAG,"DownloadFile :: onProgressUpdate()");
            // setting progress percentage
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String message) {
            Log.d(TAG,"DownloadFile :: onPostExecute()");
            // dismiss the dialog after the file was downloaded
            progressDialog.dismiss();
            // Display the result message
            Toast.makeText(activity.getApplicationContext(),
                    message, Toast.LENGTH_LONG).show();
        }
    }
}
