/*
 * Declares the follow endpoints as a Retrofit interface and builds its implementation. The two
 * lists are paged by a cursor string. Follow and cancel post the target user id as a form field
 * and return the new state. The single-user lookup returns the same bean type as a row of the
 * followed list, so its name and state read the same way.
 */
package com.alnovel.fit.data.remote.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alnovel.fit.R;
import com.alnovel.fit.data.remote.retrofit.result.AttentionResult;
import com.alnovel.fit.data.remote.retrofit.result.AttentionResult.AttentionData.ConcernederListBean;
import com.alnovel.fit.data.remote.retrofit.result.FansResult;
import com.alnovel.fit.data.remote.retrofit.result.FollowStateResult;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's follow relations of the signed-in user. A page's cursor is the id of the last row
 * already shown, empty for page 1.
 */
public interface AttentionApiService {
    @GET("user/attention/list")
    Call<AttentionResult> getAttentionList(@Query("cursor") String cursor);

    @GET("user/fans/list")
    Call<FansResult> getFansList(@Query("cursor") String cursor);

    /**
     * Retrofit refuses a Field parameter unless the method is FormUrlEncoded, and both posts rely
     * on that.
     */
    @FormUrlEncoded
    @POST("user/attention/add")
    Call<FollowStateResult> addAttention(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("user/attention/cancel")
    Call<FollowStateResult> cancelAttention(@Field("user_id") String userId);

    /**
     * Parsed into ConcernederListBean, so a caller reads the user's name and state from the same
     * getters as a list row.
     */
    @GET("user/info")
    Call<ConcernederListBean> getUser(@Query("user_id") String userId);

    /**
     * Answers arrive on the main thread; the base URL is the server_url setting.
     */
    static AttentionApiService create(Context context) {
        // Each call builds a new Retrofit and Gson converter, which is why AttentionPresenter
        // keeps one instance lazily. Handler::post is the Executor that runs enqueue callbacks.
        // Calls made with execute() are not affected.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_url))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AttentionApiService.class);
    }
}
