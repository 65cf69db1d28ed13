/*
 * An immutable EventBus event that OtherHomePageActivity posts after the server answers a follow
 * or cancel. It carries back the position and source, unchanged from the intent that opened that
 * page, so a subscriber can match the event to the list and row it came from. state holds the
 * server's new state.
 */
package com.alnovel.fit.eventmessages;

/**
 * Posted by the other user's home page after a follow (type "1") or a cancel (type "2").
 */
public class RefreshAttentionMessage {
    private final String concernederId;
    private final String postion;
    private final String state;
    private final String type;
    private final String source;

    public RefreshAttentionMessage(String concernederId, String postion, String state, String type, String source) {
        this.concernederId = concernederId;
        this.postion = postion;
        this.state = state;
        this.type = type;
        this.source = source;
    }

    public String getConcernederId() {
        return concernederId;
    }

    public String getPostion() {
        return postion;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }
}
