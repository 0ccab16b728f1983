/*
 * Copies the body of a URL response into a local file in 1 MiB reads. The directory argument is
 * used as the destination file path, and failures are logged, not thrown.
 */
package com.fenrora.narratrsv2.utils;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloader
{

    // Download file from the url to the specified destination
    private static final int MEGABYTE = 1024 * 1024;
    private static final String TAG = "FileDownloader";


    public static void downloadFile(String fileUrl, File directory)
    {

        try
        {
            URL url = new URL(fileUrl);
            // The cast requires an HTTP or HTTPS URL, and on Android's main thread this network
            // call throws NetworkOnMainThreadException.
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();

            // An HTTP error status makes getInputStream throw, reaching the FileNotFoundException
            // or IOException handler.
            InputStream inputStream = urlConnection.getInputStream();
            FileOutputStream fileOutputStream = new FileOutputStream(directory);
            int totalSize = urlConnection.getContentLength();

            byte[] buffer = new byte[MEGABYTE];
            int bufferLength = 0;
            // read returns -1 at end of stream, which ends the loop.
            while ((bufferLength = inputStream.read(buffer)) > 0)
            {
                fileOutputStream.write(buffer, 0, bufferLength);
            }

            fileOutputStream.close();

        }catch(FileNotFoundException ex){

            ex.printStackTrace();
            Log.d(TAG, "FileNotFoundException :: error = " + ex.getLocalizedMessage());

        }catch (MalformedURLException e){

            e.printStackTrace();
            Log.d(TAG, "MalformedURLException :: error = " + e.getLocalizedMessage());

        }catch (IOException e){

           e.printStackTrace();
           Log.d(TAG, "IOException :: error = " + e.getLocalizedMessage());

        }


    }

}
