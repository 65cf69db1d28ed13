/*
 * An immutable EventBus event for the followers list that names a user by concernederId, with the
 * new state and a type. Position and source are stored alongside, but only the id, state and type
 * have getters.
 */
package com.alnovel.fit.eventmessages;

/**
 * Tells the fans list that a user's state changed (type "1") or was cancelled (type "2").
 */
public class RefreshFansListMessage {
    private final String concernederId;
    private final String position;
    private final String state;
    private final String type;
    private final String source;

    public RefreshFansListMessage(String concernederId, String position, String state, String type, String source) {
        this.concernederId = concernederId;
        this.position = position;
        this.state = state;
        this.type = type;
        this.source = source;
    }

    public String getConcernederId() {
        return concernederId;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }
}
