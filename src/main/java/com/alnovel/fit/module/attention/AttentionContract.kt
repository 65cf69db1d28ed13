/*
 * Pairs the follow screens' view callbacks with a presenter that runs the follow API calls. Each
 * presenter method enqueues one Retrofit call through request. When a body is parsed, the
 * presenter calls the matching view method with the arguments it was given plus the server's
 * answer. Callbacks go through mView, so the view must be attached before any request is made.
 */
package com.alnovel.fit.module.attention

import com.aaron.android.framework.base.mvp.BasePresenter
import com.aaron.android.framework.base.mvp.BaseView
import com.alnovel.fit.data.remote.retrofit.AttentionApiService
import com.alnovel.fit.data.remote.retrofit.result.AttentionResult
import com.alnovel.fit.data.remote.retrofit.result.FansResult
import com.alnovel.fit.data.remote.retrofit.result.FansResult.FansData.FollowerListBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

interface AttentionContract {

    interface AttentionView : BaseView {
        fun onFansResult(fansResult: FansResult)
        fun onAttentionResult(attentionResult: AttentionResult)
        fun onAttentionChanged(position: Int, concernederId: String, state: String)
        fun onFollowerChanged(position: Int, concernederId: String, state: String, followerBean: FollowerListBean)
        fun onAttentionCancelled(position: Int, concernederId: String, state: String, source: String)
    }

    /**
     * Asks the server and answers the view on the main thread; a request that fails, or comes back
     * without a body, goes to the view's handleNetworkFailure.
     */
    class AttentionPresenter : BasePresenter<AttentionView>() {
        /**
         * create needs mContext to read server_url, so mContext must be set before the first
         * request touches service.
         */
        val service: AttentionApiService by lazy { AttentionApiService.create(mContext) }

        /**
         * Only cursor reaches the server: "" for the first page, then the id of the last row
         * shown.
         */
        fun getAttentionList(page: Int, cursor: String) {
            request(service.getAttentionList(cursor)) { mView.onAttentionResult(it) }
        }

        fun loadFansList(page: Int, cursor: String) {
            request(service.getFansList(cursor)) { mView.onFansResult(it) }
        }

        fun addAttention(position: Int, concernederId: String) {
            // position and concernederId are echoed back so the view can update the row the tap
            // came from.
            request(service.addAttention(concernederId)) { mView.onAttentionChanged(position, concernederId, it.state) }
        }

        /**
         * Uses the same request as addAttention; it differs only in also handing the follower bean
         * to the view.
         */
        fun updateFollow(position: Int, followerId: String, followerBean: FollowerListBean) {
            request(service.addAttention(followerId)) { mView.onFollowerChanged(position, followerId, it.state, followerBean) }
        }

        fun cancelAttention(position: Int, concernederId: String, source: String) {
            // source is not sent to the server and is only passed back to the view unchanged.
            request(service.cancelAttention(concernederId)) { mView.onAttentionCancelled(position, concernederId, it.state, source) }
        }

        /**
         * Shared by every call, and public so a view can make one-off calls such as a user lookup.
         * Because the service posts callbacks to the main thread, both onResult and the failure
         * path may touch views.
         */
        fun <T> request(call: Call<T>, onResult: (T) -> Unit) {
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    // Retrofit leaves body null for non-2xx responses, so HTTP errors and empty
                    // bodies both count as network failures here.
                    if (body == null) mView.handleNetworkFailure() else onResult(body)
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Reached on I/O errors, on Gson parse failures and on cancelled calls.
                    mView.handleNetworkFailure()
                }
            })
        }
    }
}
