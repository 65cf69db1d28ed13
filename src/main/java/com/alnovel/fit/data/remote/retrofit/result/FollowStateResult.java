/*
 * Parses the state string that AttentionPresenter hands to the view after a follow or cancel.
 */
package com.alnovel.fit.data.remote.retrofit.result;

/**
 * The answer to a follow or a cancel: the new state towards that user.
 */
public class FollowStateResult {
    private String state;

    public String getState() {
        return state;
    }
}
