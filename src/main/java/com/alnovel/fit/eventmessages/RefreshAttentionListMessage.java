/*
 * An immutable EventBus event, built with all five values at once, for a change to a fan's follow
 * state. A receiver can read back the user id, the type and the FollowerListBean, which lets it
 * add the fan as a row of the followed list. Position and state are stored only as passed in.
 */
package com.alnovel.fit.eventmessages;

import com.alnovel.fit.data.remote.retrofit.result.FansResult.FansData.FollowerListBean;

/**
 * Tells the attention list that a fan was followed (type "1", the row to add) or cancelled (type "2").
 */
public class RefreshAttentionListMessage {
    private final String concernederId;
    private final String position;
    private final String state;
    private final FollowerListBean followerBean;
    private final String type;

    public RefreshAttentionListMessage(String concernederId, String position, String state, FollowerListBean followerBean, String type) {
        this.concernederId = concernederId;
        this.position = position;
        this.state = state;
        this.followerBean = followerBean;
        this.type = type;
    }

    public String getConcernederId() {
        return concernederId;
    }

    public FollowerListBean getFollowerListBean() {
        return followerBean;
    }

    public String getType() {
        return type;
    }
}
