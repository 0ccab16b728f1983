/*
 * Declares a Retrofit interface with two GET requests on the authenticated user's endpoints, each
 * sending the access token as a query parameter and returning an unexecuted Call.
 */
package com.fenrora.narratrsv2.webservices;

import com.fenrora.narratrsv2.model.instagram.InstaMediaResponse;
import com.fenrora.narratrsv2.model.instagram.InstaUserResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InstagramAPI {

    @GET("users/self/media/recent/")
    Call<InstaMediaResponse> getRecentMedia(@Query("access_token") String accessToken);

    @GET("users/self/")
    Call<InstaUserResponse> getUserInfos(@Query("access_token") String accessToken);

}
