/*
 * Shows a paged, pull-to-refresh list of the users the current user follows, and keeps that list
 * in step with follow and unfollow actions. Pages are requested from the presenter in loadPage,
 * and presenter callbacks such as onAttentionResult fill the adapter. Row buttons and presenter
 * results change a row's state in place and then post a RefreshFansListMessage. Incoming
 * RefreshAttentionListMessage events insert or remove whole rows and share pendingIndex, so a type
 * "2" removal records where a row sat and a later type "1" insert can put it back there.
 */
package com.alnovel.fit.module.attention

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
import com.alnovel.fit.adapter.AttentionAdapter
import com.alnovel.fit.data.remote.retrofit.result.AttentionResult
import com.alnovel.fit.data.remote.retrofit.result.AttentionResult.AttentionData.ConcernederListBean
import com.alnovel.fit.data.remote.retrofit.result.FansResult
import com.alnovel.fit.data.remote.retrofit.result.FansResult.FansData.FollowerListBean as FollowerBean
import com.alnovel.fit.eventmessages.RefreshAttentionListMessage
import com.alnovel.fit.eventmessages.RefreshAttentionMessage
import com.alnovel.fit.eventmessages.RefreshFansListMessage
import com.alnovel.fit.module.attention.AttentionContract.AttentionPresenter
import com.alnovel.fit.module.attention.AttentionContract.AttentionView
import com.alnovel.fit.module.otherhomepage.OtherHomePageActivity
import com.alnovel.fit.utils.EventTracker
import com.commafit.R

class AttentionFragment : NetworkSwipeRecyclerRefreshPagerLoaderFragment<AttentionPresenter>(), AttentionView {

    /**
     * Assigned only in initViews. loadPage, the click listeners and both onEvent handlers
     * dereference it, so none of them may run before initViews.
     */
    private lateinit var attentionAdapter: AttentionAdapter
    // index of the last removed item, used to re-insert it at the same place
    private var pendingIndex=0
    private val pendingIds = ArrayList<String>()

    /**
     * Page 1 sends an empty cursor. Later pages send the id of the last loaded row, so paging
     * follows the data rather than a page offset.
     */
    override fun loadPage(page: Int) {
        if (page == 1) {
            mPresenter.getAttentionList(page, "")
        } else {
            var list=attentionAdapter.getDataList()
            // If no rows are loaded, a request for page 2 or later sends nothing at all. For
            // example, with 20 rows loaded, page 2 sends the getId() of the row at index 19.
            if(!ListUtils.isEmpty(list)){
                var lastBean=list.get(list.size-1)
                mPresenter.getAttentionList(page,lastBean.getId())
            }

        }
    }

    override fun createPresenter() {
        mPresenter=AttentionPresenter()
    }

    private val cancelClickListener:View.OnClickListener=object :View.OnClickListener{
        // Finds the position through two tags: the button's TextView carries the row view, and the
        // row view carries its Int position. Both casts throw if the adapter has not set these
        // tags.
        override fun onClick(v: View) {
            var tv=v.findViewById<TextView>(R.id.attention_btn_TextView)
            var rowView= tv.tag as View
            val position=rowView.tag as Int
            val message=attentionAdapter.getDataList().get(position)
            // Unfollowing asks for confirmation first. The presenter is only called from the
            // dialog's positive button.
            showCancelDialog(position,message)
        }
    }

    private val followClickListener:View.OnClickListener=object :View.OnClickListener{
        // Uses the same tag chain as the cancel listener, but following calls the presenter
        // straight away, with no dialog.
        override fun onClick(v: View) {
            val tv=v.findViewById<TextView>(R.id.attention_btn_TextView)
            val rowView= tv.tag as View
            val position=rowView.tag as Int
            var message=attentionAdapter.getDataList().get(position)
            mPresenter.addAttention(position,message.getConcernederId())
        }
    }

    override fun initViews() {
        // Installs the no-data view before the adapter exists, so an empty first load already has
        // something to show.
        showEmptyView()
        setPullMode(PullMode.PULL_BOTH)
        attentionAdapter = AttentionAdapter(activity)
        setRecycleViewAdapter(attentionAdapter)
        // Both button listeners are handed to the adapter here, so initViews must run before any
        // row can be clicked.
        attentionAdapter.setCancelClickListener(cancelClickListener)
        attentionAdapter.setFollowClickListener(followClickListener)
        setItemClickListener()
    }

    private fun setItemClickListener() {
        attentionAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                EventTracker.onEvent(activity, "other_home_page_activity")
                // Reads the bean from the tag on the user name TextView instead of indexing the
                // data list by position. This gives the bean bound to that row.
                val tv=view.findViewById<TextView>(com.alnovel.fit.R.id.user_name_TextView)
                val message=tv.tag as ConcernederListBean
                val intent = Intent(activity, OtherHomePageActivity::class.java)
                intent.putExtra("key_user_id", message.getConcernederId())
                // The position is sent as a String extra, matching the String positions that the
                // event messages carry.
                intent.putExtra("key_position", position.toString())
                intent.putExtra("source", "attention")
                startActivity(intent)
            }

            override fun onItemLongClick(view: View, position: Int): Boolean {
                // Returning false leaves long presses unconsumed.
                return false
            }
        })
    }

    private fun showEmptyView() {
    // Builds the no-data view with the refresh hint hidden. This runs at start-up and again
    // whenever a removal event empties the list.
    val view = LayoutInflater.from(activity).inflate(com.alnovel.fit.R.layout.view_common_no_data, null, false)
    val iv_empty_icon: ImageView = view.findViewById(com.alnovel.fit.R.id.imageview_no_data)
    val tv_empty_desc: TextView =view.findViewById(com.alnovel.fit.R.id.textview_no_data)
    val tv_empty_refresh: TextView =view.findViewById(com.alnovel.fit.R.id.textview_refresh)
    iv_empty_icon.setImageResource(com.alnovel.fit.R.drawable.no_attention_data)
    tv_empty_desc.setText(com.alnovel.fit.R.string.no_attention_data)
    tv_empty_refresh.visibility = View.GONE
    getStateView().setNodataView(view)
    }

    private fun showCancelDialog(position: Int,message: ConcernederListBean) {
        val builder = CustomDialog.Builder(activity)
        val contentView = LayoutInflater.from(activity).inflate(com.alnovel.fit.R.layout.dialog_one_content, null, false)
        val tv_title: TextView=contentView.findViewById(com.alnovel.fit.R.id.one_dialog_title)
        val tv_content:TextView=contentView.findViewById(com.alnovel.fit.R.id.one_dialog_content)
        tv_title.text=getString(com.alnovel.fit.R.string.notice_prompt)
        // Names longer than 10 characters go on their own line after the prompt. A 12-character
        // name gives prompt, CRLF, name, then the full-width question mark, while a 5-character
        // name stays on the same line after a space.
        if (message.getName().length > 10) {
            tv_content.text = activity!!.getString(com.alnovel.fit.R.string.cancel_attention_prompt)+"\r\n"+message.getName()+"？"
        } else {
            tv_content.text = activity!!.getString(com.alnovel.fit.R.string.cancel_attention_prompt)+" "+message.getName()+"？"
        }
        builder.setContentView(contentView)
        builder.setNegativeButton(com.alnovel.fit.R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        builder.setPositiveButton(com.alnovel.fit.R.string.confirm){ dialog, which ->
            mPresenter.cancelAttention(position,message.getConcernederId(),"attention")
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * The fans callbacks belong to the shared view contract and do nothing in this list.
     */
    override fun onFansResult(fansResult: FansResult) {

    }

    override fun onAttentionResult(attentionResult: AttentionResult) {
        // The state view is switched to SUCCESS before the rows are updated, which replaces the
        // no-data view even if the page is empty.
        getStateView().setState(StateView.State.SUCCESS)
        updateListView(attentionResult.getData().getConcernederList())
    }

    override fun onAttentionChanged(position: Int, concernederId: String, state: String) {
        // Runs after the presenter adds a follow, and also from onEvent type "1". Either way it
        // updates the local rows and then posts type "1" to the fans list with the position as a
        // String.
        LogUtils.d(TAG, " ---state = " + state)
        updateConcernedState(concernederId, state)
        postEvent(RefreshFansListMessage(concernederId, position.toString(), state, "1", "attention"))
    }

    override fun onFollowerChanged(position: Int, concernederId: String, state: String, followerBean: FollowerBean) {

    }

    private fun updateConcernedState(concernederId: String, state: String) {
        // Matches are collected first and updated afterwards, so every row with this concernederId
        // gets the new state, duplicates included. An empty list skips notifying the adapter.
        val list = attentionAdapter.getDataList()
        if (!ListUtils.isEmpty(list) && list.size > 0) {
            val sub_list = ArrayList<ConcernederListBean>()
            for (bean in list) {
                if (bean.getConcernederId() == concernederId) {
                    sub_list.add(bean)
                }
            }
            for (b in sub_list) {
                b.setState(state)
            }
            attentionAdapter.notifyDataSetChanged()
        }

    }

    override fun onAttentionCancelled(position: Int, concernederId: String, state: String, source: String) {
        // An unfollowed row stays in the list and is marked state "3" instead of being removed.
        // The caller's source is forwarded with type "2".
        markCancelled(concernederId)
        postEvent(RefreshFansListMessage(concernederId, position.toString(), state, "2", source))
    }

    private fun markCancelled(concernederId: String) {
        // Sets state "3" on every row whose concernederId matches, using the same
        // collect-then-update pass as updateConcernedState.
        val list = attentionAdapter.getDataList()
        if (!ListUtils.isEmpty(list) && list.size > 0) {
            val sub_list = ArrayList<ConcernederListBean>()
            for (bean in list) {
                if (bean.getConcernederId() == concernederId) {
                    sub_list.add(bean)
                }

            }
            for (bean in sub_list)
                bean.setState("3")
            attentionAdapter.notifyDataSetChanged()
        }
    }

    override fun isEventTarget(): Boolean {
        return true
    }

    override protected fun isLoadMoreEnabled(): Boolean {
        return true
    }

   /**
    * Maps type "1" to onAttentionChanged and type "2" to onAttentionCancelled, which repost to the
    * fans list as the presenter path does. Other types are ignored. A position that is not numeric
    * makes Integer.parseInt throw NumberFormatException.
    */
   fun onEvent(event: RefreshAttentionMessage){
       LogUtils.d(TAG, "RefreshAttentionMessage")
       val type=event.getType()
       val postion=event.getPostion()
       when(type){
           "1"->{
               val position=Integer.parseInt(postion)
               val concernederId=event.getConcernederId()
               val state=event.getState()
               onAttentionChanged(position,concernederId,state)
           }
           "2"->{
               val position=Integer.parseInt(postion)
               val concernederId=event.getConcernederId()
               val state=event.getState()
               val source=event.getSource()
               onAttentionCancelled(position,concernederId,state,source)
           }
       }
    }

    fun onEvent(event: RefreshAttentionListMessage){
        LogUtils.d(TAG, "RefreshAttentionListMessage")
        val type=event.getType()
        when(type){
            "1"->{
                val message= ConcernederListBean()
                var list=attentionAdapter.getDataList()
                if(list.size>0){
                    var found=false
                    for(item in list){
                        // Fields come from the first row with the same id when one exists.
                        // Otherwise they come from the follower bean carried by the event.
                        if(item.getConcernederId()==event.getConcernederId()){
                            copyFromAttention(message,event,item)
                            found=true
                            break
                        }
                    }
                    if(!found){
                        val followerBean= event.getFollowerListBean()
                        copyFromFollower(message,event,followerBean)
                    }
                    LogUtils.d(TAG,"add attention index= $pendingIndex")
                    // This re-inserts at the index saved by the last type "2" removal, or at the
                    // end when a refresh has since left fewer rows.
                    list.add(minOf(pendingIndex,list.size),message)
                    attentionAdapter.notifyDataSetChanged()
                }else{
                    // With an empty list the row is simply appended. The state view is switched to
                    // SUCCESS so the row shows in place of the no-data view.
                    val followerBean= event.getFollowerListBean()
                    copyFromFollower(message,event,followerBean)
                    list.add(message)
                    getStateView().setState(StateView.State.SUCCESS)
                    attentionAdapter.setDataList(list)
                    attentionAdapter.notifyDataSetChanged()
                }
            }
            "2"->{
                var message= ConcernederListBean()
                var list=attentionAdapter.getDataList()
                var isRemove=false
                if(!ListUtils.isEmpty(list)){
                    if(list.size>0){
                        // The whole list is scanned without stopping, so the last match wins. With
                        // matches at indexes 2 and 7, pendingIndex becomes 7 and only that bean is
                        // removed. With no match, pendingIndex keeps its previous value.
                        var i=0
                        for(item in list)
                        {
                            if(item.getConcernederId()==event.getConcernederId()) {
                                isRemove = true
                                pendingIndex=i
                                message=item
                            }
                            i++
                        }
                    LogUtils.d(TAG,"remove index= $pendingIndex")
                    if(isRemove){
                        list.remove(message)
                    }
                    }
                }
                // When nothing is left, the no-data view is installed again as well.
                if(!ListUtils.isEmpty(list)&&list.size>0)
                    attentionAdapter.notifyDataSetChanged()
                else {
                    attentionAdapter.notifyDataSetChanged()
                    showEmptyView()
                }

            }

        }
    }

    /**
     * The concernederId comes from the event and every other field comes from the existing row,
     * including its id, which loadPage uses as the paging cursor.
     */
    private fun copyFromAttention(message: ConcernederListBean, event: RefreshAttentionListMessage, item: ConcernederListBean) {
        message.setConcernederId(event.getConcernederId())
        message.setState(item.getState())
        message.setName(item.getName())
        message.setGender(item.getGender())
        message.setSignature(item.getSignature())
        message.setAvatar(item.getAvatar())
        message.setId(item.getId())
        message.setLevel(item.getLevel())
    }

    /**
     * Maps the follower bean's names onto this list's fields: getAttentionState becomes the state
     * and getUserName becomes the name.
     */
    private fun copyFromFollower(message: ConcernederListBean, event: RefreshAttentionListMessage, followerBean: FollowerBean) {
        message.setConcernederId(event.getConcernederId())
        message.setState(followerBean.getAttentionState())
        message.setName(followerBean.getUserName())
        message.setGender(followerBean.getGender())
        message.setSignature(followerBean.getSignature())
        message.setAvatar(followerBean.getAvatar())
        message.setId(followerBean.getId())
        message.setLevel(followerBean.getLevel())
    }

    companion object {

        /**
         * Attaches an empty Bundle, so the fragment carries arguments but reads none.
         */
        fun newInstance(): AttentionFragment {
            val args = Bundle()
            val fragment = AttentionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
