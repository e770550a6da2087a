package com.app.base.enity;

/**
 * Live status of a user: the room the user is in; a room id of -1 means none.
 */
public class UserLiveStatusBean {

    private RoomBean room;

    public RoomBean getRoom() {
        return room;
    }

    public static class RoomBean {
        private int id;
        private String name;
        private String notice;
        private String head_portrait;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNotice() {
            return notice;
        }

        public String getHead_portrait() {
            return head_portrait;
        }
    }
}
