/*
 * Shows one user, looked up by id, and lets me follow or cancel them. The button starts hidden
 * while the page asks the server for the user through the shared presenter, and it appears once a
 * state is known. A tap sends follow or cancel according to the current state. The presenter's
 * callback then redraws the button and posts the change on EventBus.
 */
package com.alnovel.fit.module.otherhomepage

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.alnovel.fit.R
import com.alnovel.fit.data.remote.retrofit.result.AttentionResult
import com.alnovel.fit.data.remote.retrofit.result.FansResult
import com.alnovel.fit.data.remote.retrofit.result.FansResult.FansData.FollowerListBean
import com.alnovel.fit.eventmessages.RefreshAttentionMessage
import com.alnovel.fit.module.attention.AttentionContract.AttentionPresenter
import com.alnovel.fit.module.attention.AttentionContract.AttentionView
import de.greenrobot.event.EventBus

/**
 * Another user's home page: the name and a follow or cancel button by the server's state. A change
 * posts RefreshAttentionMessage with the key_position and source that the page was opened with.
 */
class OtherHomePageActivity : AppCompatActivity(), AttentionView {
    private val presenter = AttentionPresenter()
    private lateinit var userId: String
    private lateinit var position: String
    private lateinit var source: String
    private lateinit var attentionButton: TextView
    /**
     * Empty until the lookup answers. The button stays invisible until then, and an invisible view
     * takes no taps, so no tap sees this empty value.
     */
    private var state = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.item_attention)
        // All three extras are required, and a missing one throws here. key_position must also
        // hold an integer for the taps below.
        userId = intent.getStringExtra("key_user_id")!!
        position = intent.getStringExtra("key_position")!!
        source = intent.getStringExtra("source")!!
        val nameView = findViewById<TextView>(R.id.user_name_TextView)
        attentionButton = findViewById(R.id.attention_btn_TextView)
        // Hidden rather than gone, so the row keeps its layout while the state loads. A failed
        // lookup leaves the button hidden.
        attentionButton.visibility = View.INVISIBLE
        attentionButton.setOnClickListener {
            // Only "3" means not followed, so any other state, such as "1" or "2", sends a cancel.
            if (state == "3") {
                presenter.addAttention(position.toInt(), userId)
            } else {
                presenter.cancelAttention(position.toInt(), userId, source)
            }
        }
        // Attached before the lookup, because the presenter's callbacks go through the attached
        // view.
        presenter.attachView(this, this)
        // getUser returns a ConcernederListBean, so the name and state come from that bean's
        // fields.
        presenter.request(presenter.service.getUser(userId)) {
            nameView.text = it.name
            showState(it.state)
        }
    }

    /**
     * Every answer passes through here, which keeps state and the button text in step for the next
     * tap.
     */
    private fun showState(newState: String) {
        state = newState
        attentionButton.setText(if (state == "3") R.string.attention else R.string.cancel_attention)
        attentionButton.visibility = View.VISIBLE
    }

    override fun onAttentionChanged(position: Int, concernederId: String, state: String) {
        showState(state)
        // Type "1" marks a follow. The position posted is the string from the intent, not the Int
        // that was echoed back.
        EventBus.getDefault().post(RefreshAttentionMessage(concernederId, this.position, state, "1", source))
    }

    override fun onAttentionCancelled(position: Int, concernederId: String, state: String, source: String) {
        showState(state)
        // Type "2" marks a cancel. The source posted is this page's own, the same value given to
        // cancelAttention.
        EventBus.getDefault().post(RefreshAttentionMessage(concernederId, this.position, state, "2", source))
    }

    /**
     * A failed lookup, follow or cancel all end here, and the button keeps its previous state.
     */
    override fun handleNetworkFailure() {
        Toast.makeText(this, R.string.title_network_contact_fail, Toast.LENGTH_SHORT).show()
    }

    /**
     * This page never requests the lists or a fan follow, so these callbacks have nothing to do.
     */
    override fun onFansResult(fansResult: FansResult) {}

    override fun onAttentionResult(attentionResult: AttentionResult) {}

    override fun onFollowerChanged(position: Int, concernederId: String, state: String, followerBean: FollowerListBean) {}
}
