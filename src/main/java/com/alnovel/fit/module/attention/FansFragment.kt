/*
 * Shows a paged, pull-to-refresh list of the user's followers and lets the user follow each one
 * back or unfollow them. loadPage asks the presenter for data, and onFansResult passes the
 * returned rows to the list. Row buttons call the presenter, and its view callbacks change the
 * matching rows and post refresh messages. Incoming RefreshAttentionMessage and
 * RefreshFansListMessage events drive the same row updates, so every path reads and changes the
 * adapter's data list. initViews must run before loadPage, the click listeners or any event,
 * because it creates the lateinit adapter they all use.
 */
package com.alnovel.fit.module.attention

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.aaron.android.framework.base.widget.dialog.CustomDialog
import com.aaron.android.framework.base.widget.recycleview.OnItemClickListener
import com.aaron.android.framework.base.widget.refresh.NetworkSwipeRecyclerRefreshPagerLoaderFragment
import com.aaron.android.framework.base.widget.refresh.PullMode
import com.aaron.android.framework.base.widget.refresh.StateView
import com.aaron.common.utils.ListUtils
import com.aaron.common.utils.LogUtils
import com.aaron.common.utils.StringUtils
import com.alnovel.fit.adapter.FansAdapter
import com.alnovel.fit.data.remote.retrofit.result.AttentionResult
import com.alnovel.fit.data.remote.retrofit.result.FansResult
import com.alnovel.fit.eventmessages.RefreshAttentionListMessage
import com.alnovel.fit.eventmessages.RefreshAttentionMessage
import com.alnovel.fit.eventmessages.RefreshFansListMessage
import com.alnovel.fit.module.otherhomepage.OtherHomePageActivity
import com.commafit.R

/**
 * 粉丝Fragment
 */
class FansFragment : NetworkSwipeRecyclerRefreshPagerLoaderFragment<AttentionContract.AttentionPresenter>(),
    AttentionContract.AttentionView {
    private val followerIds = ArrayList<String>()
    /**
     * Assigned only in initViews; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFansAdapter: FansAdapter

    override fun createPresenter() {
        mPresenter = AttentionContract.AttentionPresenter()
    }

    override fun loadPage(page: Int) {
        if (page == 1) {
            mPresenter.loadFansList(page, "")
        } else {
            // Paging is keyed by the last loaded item's id, not the page number. Page 1 sends an
            // empty id, and later pages send the id of the final row. If the adapter list is empty,
            // no request is made.
            val fans_list = mFansAdapter.getDataList()
            if (!ListUtils.isEmpty(fans_list)){
                val id = fans_list.get(fans_list.size -1).id
                mPresenter.loadFansList(page, id)
            }
        }

    }

    /**
     * Returning true opts this fragment in as an event receiver, which the two onEvent overloads
     * below rely on.
     */
    override fun isEventTarget(): Boolean {
        return true
    }

    override fun initViews() {

        setupNoDataView()
        // Enables both pull directions, so both refreshing and loading more end up in loadPage.
        setPullMode(PullMode.PULL_BOTH)
        mFansAdapter = FansAdapter(activity)
        setRecycleViewAdapter(mFansAdapter)

        mFansAdapter.setAttentionClickListener(attentionClickListener)

        mFansAdapter.setCancelAttentionClickListener(unfollowClickListener)

        setupItemClick()
    }

    private fun setupItemClick(){
        mFansAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {

                // The adapter stores the row's FollowerListBean as the tag of the user name
                // TextView; the cast fails if that tag is missing or of another type.
                val userNameTextView = view.findViewById<TextView>(R.id.user_name_TextView);
                val fansData =  userNameTextView.tag as FansResult.FansData.FollowerListBean
                val intent = Intent(activity, OtherHomePageActivity::class.java)
                intent.putExtra("key_user_id", fansData.followerId)
                intent.putExtra("source", "fans")
                // The position is sent as a string, in the same way that the refresh messages
                // carry it and onEvent converts it back with toInt().
                intent.putExtra("key_position", position.toString())
                startActivity(intent)
            }

            override fun onItemLongClick(view: View, position: Int): Boolean {

                return false
            }
        })
    }

    override fun onFansResult(fansResult: FansResult) {

        // The state is set to SUCCESS before the rows are handed over, so the content view
        // replaces any loading or error view.
        getStateView().setState(StateView.State.SUCCESS)

        updateListView(fansResult.data.followerList)
    }
    override fun onAttentionResult(attentionResult: AttentionResult){}
    override fun onAttentionChanged(position: Int, concernederId: String, state: String) {}
    /**
     * Unlike a cancellation, a follow change posts type "1" carrying the real follower bean, so
     * the receiver gets the full row.
     */
    override fun onFollowerChanged(position: Int, concernederId: String, state: String, followerBean: FansResult.FansData.FollowerListBean) {
        LogUtils.d(TAG," ---state = $state")

        updateFollowState(concernederId, state)
        postEvent(RefreshAttentionListMessage(concernederId, position.toString(), state, followerBean, "1"))
    }
    /**
     * Collects every row whose followerId matches rather than stopping at the first, so duplicate
     * rows for one user all change. An empty list changes nothing and skips the notify.
     */
    private fun updateFollowState(concernederId: String, state: String) {
        val datas = mFansAdapter.getDataList()
        if (!ListUtils.isEmpty(datas)) {
            val temp = ArrayList<FansResult.FansData.FollowerListBean>()
            if (datas.size > 0) {
                for (item in datas) {
                    if (item.followerId == concernederId){
                        temp.add(item)
                    }
                }
                for (item in temp){
                    item.setAttentionState(state)
                }
                // A full-dataset notify is used because the matching rows can be anywhere in the
                // list.
                mFansAdapter.notifyDataSetChanged()

            }
        }
    }
    /**
     * Ignores the incoming state for the rows and writes the fixed value "3". It posts only when
     * source is "fans". For example, a type "2" RefreshAttentionMessage with source "attention"
     * updates these rows but posts nothing back.
     */
    override fun onAttentionCancelled(position: Int, concernederId: String, state: String, source: String) {
        markUnfollowed(concernederId)

        // A blank bean is sent, because a type "2" message carries only the id, position and
        // state.
        val followerBean = FansResult.FansData.FollowerListBean()
        if (!StringUtils.isEmpty(source) && (source == "fans")){
            postEvent(RefreshAttentionListMessage(concernederId, position.toString(), state, followerBean, "2"))
        }
    }
    private fun markUnfollowed(concernederId: String) {
        val datas = mFansAdapter.getDataList()
        if (!ListUtils.isEmpty(datas)) {
            val temp = ArrayList<FansResult.FansData.FollowerListBean>()
            if (datas.size > 0) {
                for (item in datas) {
                    if (item.followerId == concernederId){
                        temp.add(item)
                    }
                }
                for (item in temp) {
                    item.setAttentionState("3")
                }
                mFansAdapter.notifyDataSetChanged()

            }
        }
    }
    private val attentionClickListener = View.OnClickListener { view ->

        val attentionBtn = view.findViewById<TextView>(R.id.attention_btn_TextView)
        // The button's tag holds the row view, and that view's tag holds the adapter position.
        // This listener depends on the adapter setting both tags.
        val rowView = attentionBtn.tag as View
        val position = rowView.tag as Int

        val data = mFansAdapter.getDataList()[position]
        // This listener changes no local state; rows change only when a callback such as
        // onFollowerChanged runs.
        mPresenter.updateFollow(position, data.followerId, data)
    }
    private val unfollowClickListener = View.OnClickListener { view ->

        val attentionBtn = view.findViewById<TextView>(R.id.attention_btn_TextView)
        // The tags are read the same way as in the follow listener: the button holds the row view,
        // and that view holds the position.
        val rowView = attentionBtn.tag as View
        val position = rowView.tag as Int

        val data = mFansAdapter.getDataList()[position]
        // Unfollowing needs a confirmation step, while following goes straight to the presenter.
        showCancelDialog(position, data)
    }
    private fun setupNoDataView() {

        val noDataView = LayoutInflater.from(activity).inflate(R.layout.view_common_no_data, null, false)
        val no_data_imageview = noDataView.findViewById<ImageView>(R.id.imageview_no_data)
        val no_data_TextView = noDataView.findViewById<TextView>(R.id.textview_no_data)
        val reload_no_data_view = noDataView.findViewById<TextView>(R.id.textview_refresh)
        no_data_imageview.setImageResource(R.drawable.no_fans_data)
        no_data_TextView.setText(R.string.no_fans_data)
        // The retry link is hidden, so an empty follower list shows only the image and text.
        reload_no_data_view.visibility = View.GONE
        getStateView().setNodataView(noDataView)
    }
    private fun showCancelDialog(position: Int, followerBean: FansResult.FansData.FollowerListBean) {
        val dialog = CustomDialog.Builder(activity)
        val customView = LayoutInflater.from(activity).inflate(R.layout.dialog_one_content, null, false)
        val title_dialog = customView.findViewById<TextView>(R.id.one_dialog_title)
        val content_dialog = customView.findViewById<TextView>(R.id.one_dialog_content)
        title_dialog.setText(getString(R.string.notice_prompt))
        // Names longer than 10 characters go on their own line. A 12-character name gives prompt +
        // "\r\n" + name + "？", while a name of 10 characters or fewer is joined to the prompt with
        // a space.
        if (followerBean.userName.length > 10) {
            content_dialog.setText(activity.getString(R.string.cancel_attention_prompt) + "\r\n" + followerBean.userName + "？")
        } else {
            content_dialog.setText(
                activity.getString(R.string.cancel_attention_prompt) + " " + followerBean.userName + "？")
        }

        dialog.setContentView(customView)
        dialog.setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { _, _ -> })
        dialog.setPositiveButton(R.string.confirm, DialogInterface.OnClickListener { dialogInterface, _ ->

            mPresenter.cancelAttention(position, followerBean.followerId, "fans")
            dialogInterface.dismiss()
        })
        dialog.create().show()
    }
    /**
     * 更新关注状态
     */
    fun onEvent(message: RefreshAttentionMessage) {

        LogUtils.d(TAG,"RefreshAttentionMessage")
        val type = message.type
        val postion = message.postion

        // Types other than "1" and "2" are ignored. A non-numeric postion makes toInt() throw
        // NumberFormatException.
        when (type){
            "1" -> onAttentionChanged(postion.toInt(), message.concernederId, message.state)
            "2" -> onAttentionCancelled(postion.toInt(), message.concernederId, message.state, message.source)
        }
    }
    /**更新列表状态**/
    fun onEvent(message: RefreshFansListMessage) {
        val type = message.type

        // This handler only updates rows and posts nothing, so a message from another screen
        // cannot bounce back as a new event.
        when (type){
            "1" -> updateFollowState(message.concernederId, message.state)
            "2" -> markUnfollowed(message.concernederId)
        }
    }

    companion object {


        fun newInstance(): FansFragment {
            // The fragment takes no arguments; an empty Bundle is still set on it.
            val args = Bundle()
            val fragment = FansFragment()
            fragment.setArguments(args)
            return fragment
        }

    }
}
