/*
 * Holds one page of the followers list as Gson parses it, with data wrapping followerList of
 * FollowerListBean entries. Unlike the followed-list bean, a follower's name is userName and its
 * state is attentionState, which is why FansAdapter maps those getters. Only attentionState has a
 * setter, so it is the one field that can change in place after a follow or cancel.
 */
package com.alnovel.fit.data.remote.retrofit.result;

import java.util.List;

/**
 * A page of the users who follow me, newest first.
 */
public class FansResult {
    private FansData data;

    public FansData getData() {
        return data;
    }

    public static class FansData {
        /**
         * Null, not empty, when the JSON has no followerList key.
         */
        private List<FollowerListBean> followerList;

        public List<FollowerListBean> getFollowerList() {
            return followerList;
        }

        /**
         * One follower; id is the follow row's id, the cursor of the next page. attentionState is
         * mine towards the follower: "2" mutual, "3" not followed.
         */
        public static class FollowerListBean {
            private String id;
            private String followerId;
            private String userName;
            private String gender;
            private String signature;
            private String avatar;
            private String level;
            /**
             * A null or unrecognised value shows as followed, since only "3" picks the follow
             * button in UserRowAdapter.
             */
            private String attentionState;

            public String getId() {
                return id;
            }

            public String getFollowerId() {
                return followerId;
            }

            public String getUserName() {
                return userName;
            }

            public String getGender() {
                return gender;
            }

            public String getSignature() {
                return signature;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getLevel() {
                return level;
            }

            public String getAttentionState() {
                return attentionState;
            }

            public void setAttentionState(String attentionState) {
                this.attentionState = attentionState;
            }
        }
    }
}
