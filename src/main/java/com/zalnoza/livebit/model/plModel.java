/*
 * Holds a page of comments as a tree two levels deep. plModel carries a count and a list of
 * ListDTO. Each ListDTO is a top-level comment with its author and a list of CommentDTO replies.
 * Each reply names its author and the user it answers, both as the shared UserDTO. A reply has no
 * list of its own, so an answer to a reply sits in the same flat list under the top-level comment.
 */
package com.zalnoza.livebit.model;

import java.util.List;

/**
 * One page of a trend's comments: top-level comments, each with its replies.
 */
public class plModel {

    /**
     * Held apart from list and not derived from it. Nothing here keeps the two equal, so count can
     * differ from the size of the list.
     */
    private int count;
    /**
     * Null until set, and getList returns it as is, without defaulting to an empty list.
     */
    private List<ListDTO> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {

        /**
         * A boxed Integer, so a missing id stays null rather than 0. Unboxing a null id into an
         * int throws NullPointerException.
         */
        private Integer id;
        private String content;
        private String created_time;
        private UserDTO user;
        /**
         * This comment's replies, in the order they were set. It is null when never set.
         */
        private List<CommentDTO> comment;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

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

        public UserDTO getUser() {
            return user;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        public List<CommentDTO> getComment() {
            return comment;
        }

        public void setComment(List<CommentDTO> comment) {
            this.comment = comment;
        }

        /**
         * A reply; reply is the user answered.
         */
        public static class CommentDTO {

            private Integer id;
            private String content;
            private String created_time;
            private UserDTO user;
            /**
             * The same UserDTO type as user, so the author and the answered user both carry an id,
             * head_portrait and user_name.
             */
            private UserDTO reply;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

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

            public UserDTO getUser() {
                return user;
            }

            public void setUser(UserDTO user) {
                this.user = user;
            }

            public UserDTO getReply() {
                return reply;
            }

            public void setReply(UserDTO reply) {
                this.reply = reply;
            }
        }
    }

    /**
     * Declared at plModel level rather than inside ListDTO, so the top-level author, each reply's
     * author and the answered user share one type.
     */
    public static class UserDTO {

        private Integer id;
        private String head_portrait;
        private String user_name;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
