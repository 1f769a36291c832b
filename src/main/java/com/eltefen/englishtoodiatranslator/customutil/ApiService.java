/*
 * Retrofit interface for one POST to hit_count that returns the JSON reply as a raw Gson tree.
 * getService builds a new client on every call and reads the base URL from the app's resources, so
 * OdiaDualAppRedesign.resources must already be set. Retrofit rejects a base URL that does not end
 * in '/'.
 */
package com.eltefen.englishtoodiatranslator.customutil;

import com.eltefen.englishtoodiatranslator.OdiaDualAppRedesign;
import com.eltefen.englishtoodiatranslator.StringRes;
import com.google.gson.JsonElement;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The hit counter service at the string BASE_URL1.
 */
public interface ApiService {

    @POST("hit_count")
    Call<JsonElement> setHitApp(@Body RequestBody body);

    static ApiService getService() {
        return new Retrofit.Builder()
                .baseUrl(OdiaDualAppRedesign.resources.getString(StringRes.BASE_URL1))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
