/*
 * Runs the two Instagram requests asynchronously and hands the parsed data to caller-supplied
 * callbacks. Each static method builds a Call from the given InstagramAPI and enqueues it. On a
 * 200, 201 or 204 status with a non-null body, it passes the body's data to the callback. Other
 * statuses and transport failures are only logged, so the callback is not invoked in those cases.
 */
package com.fenrora.narratrsv2.webservices;

import android.util.Log;

import com.fenrora.narratrsv2.model.instagram.InstaData;
import com.fenrora.narratrsv2.model.instagram.InstaMedia;
import com.fenrora.narratrsv2.model.instagram.InstaMediaResponse;
import com.fenrora.narratrsv2.model.instagram.InstaUserResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstagramWS {
    private static String TAG = "InstagramWS";

    public static void getUserInfos(InstagramAPI instaAPI, String accessToken, final InstaUserAPICallback callback) {
        Call<InstaUserResponse> call = instaAPI.getUserInfos(accessToken);
        call.enqueue(new Callback<InstaUserResponse>() {
            @Override
            public void onResponse(Call<InstaUserResponse> call, Response<InstaUserResponse> response) {
                Log.d(TAG, "getUserInfos()  :: onResponse -> code = " + response.code());
                Log.d(TAG, "getUserInfos() :: onResponse -> isSuccess = " + response.isSuccessful());

                // Only these three codes count as success. Retrofit gives a null body for a 204,
                // so the null check below skips the callback in that case.
                if (response.code() == 200 || response.code() == 204 || response.code() == 201) {
                    InstaUserResponse userResponse = response.body();
                    // A null callback is tolerated: the request still runs and its result is
                    // discarded.
                    if (userResponse != null && callback != null) {
                        callback.callbackUserInfos(userResponse.getData());
                    }
                }
                else {
                    Log.d(TAG, "getUserInfos()  :: failed -> ERROR");
                }
            }

            // Network and response-conversion errors end up here, and the caller receives no
            // notification of them.
            @Override
            public void onFailure(Call<InstaUserResponse> call, Throwable t) {
                Log.e(TAG, "getUserInfos() :: onFailure = " + t.getMessage());
            }
        });
    }

    /**
     * Follows the same flow as getUserInfos but delivers the media list from the recent-media
     * response.
     */
    public static void getRecentMedia(InstagramAPI instaAPI, String accessToken, final InstaRecentMediaAPICallback callback) {
        Call<InstaMediaResponse> call = instaAPI.getRecentMedia(accessToken);
        call.enqueue(new Callback<InstaMediaResponse>() {
            @Override
            public void onResponse(Call<InstaMediaResponse> call, Response<InstaMediaResponse> response) {
                Log.d(TAG, "getRecentMedia()  :: onResponse -> code = " + response.code());
                Log.d(TAG, "getRecentMedia() :: onResponse -> isSuccess = " + response.isSuccessful());

                if (response.code() == 200 || response.code() == 204 || response.code() == 201) {
                    InstaMediaResponse mediaResponse = response.body();
                    if (mediaResponse != null && callback != null) {
                        callback.callbackRecentMedia(mediaResponse.getData());
                    }
                }
              else {
                    Log.d(TAG, "getRecentMedia()  :: failed -> ERROR");
                }
            }

            @Override
            public void onFailure(Call<InstaMediaResponse> call, Throwable t) {
                Log.e(TAG, "getRecentMedia() :: onFailure = " + t.getMessage());
            }
        });
    }

    /**
     * Invoked at most once per getUserInfos request, and only on a successful response with a
     * body.
     */
    public interface InstaUserAPICallback{
        void callbackUserInfos(InstaData data);
    }

    /**
     * Invoked at most once per getRecentMedia request, with whatever list the response's getData
     * returns.
     */
    public interface InstaRecentMediaAPICallback{
        void callbackRecentMedia(List<InstaMedia> medias);
    }

}
