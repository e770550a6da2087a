/*
 * Extends the 动态 list entry with content, created_time and a comment list. A detail object
 * therefore also carries every list field (id, poster, unit, pictures, follow and like state)
 * alongside these three.
 */
package com.zalnoza.livebit.model;

import java.util.List;

/**
 * 动态 detail: the list item's fields, with the text, time and comments on it.
 */
public class DongTaiInfoModel extends DongTaiModel {

    private String content;
    /**
     * created_time is kept as text; nothing here parses it or applies a time zone.
     */
    private String created_time;
    private List<CommentBean> comment;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    /**
     * Each comment record holds only its own id and the commenter's user_id, with no name or
     * avatar of its own.
     */
    public static class CommentBean {

        private int id;
        private int user_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
