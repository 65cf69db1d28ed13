/*
 * Holds one page of the followed-users list as Gson parses it. data wraps concernederList, and
 * each entry is a ConcernederListBean. The bean also carries the answer to the single-user lookup,
 * and its setters let a caller change a row in place. Every field is a String, so ids, levels and
 * states arrive as text and are compared as strings, such as state against "3".
 */
package com.alnovel.fit.data.remote.retrofit.result;

import java.util.List;

/**
 * A page of the users I follow, newest first.
 */
public class AttentionResult {
    /**
     * Gson fills fields by name without calling setters, so the JSON keys must match these names
     * exactly. If the object is missing, data stays null.
     */
    private AttentionData data;

    public AttentionData getData() {
        return data;
    }

    public static class AttentionData {
        /**
         * Null, not empty, when the page has no concernederList key.
         */
        private List<ConcernederListBean> concernederList;

        public List<ConcernederListBean> getConcernederList() {
            return concernederList;
        }

        /**
         * One followed user; id is the follow row's id, the cursor of the next page. State "1"
         * followed, "2" mutual, "3" not followed.
         */
        public static class ConcernederListBean {
            private String id;
            private String concernederId;
            private String name;
            private String gender;
            private String signature;
            private String avatar;
            private String level;
            /**
             * Kept as text. UserRowAdapter treats anything but "3", null included, as followed.
             */
            private String state;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getConcernederId() {
                return concernederId;
            }

            public void setConcernederId(String concernederId) {
                this.concernederId = concernederId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getState() {
                return state;
            }

            /**
             * Lets a row take a state returned by a follow or cancel without reloading the page.
             */
            public void setState(String state) {
                this.state = state;
            }
        }
    }
}
