/*
 * Models a two-level comment thread: the outer object is one comment and the nested static class
 * is each reply, both as mutable fields with plain accessors. The outer comment holds its replies
 * by reference in commentTwoList, so rendering a comment's replies means walking that list. Both
 * types implement Serializable, so a thread can be serialized as one object graph as long as the
 * list implementation is serializable too.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A top-level comment on a note, with its replies in commentTwoList.
 */
public class FindCommentEntity implements Serializable {

    private int id;
    private String user_id;
    private String nick_name;
    private String header;
    private String comment_content;
    private String create_time;
    private String is_like;
    /**
     * Holds only the count the payload supplies; nothing here adds in the likes of replies.
     */
    private int like_num;
    /**
     * Null until set rather than an empty list, so iterating it needs a null check first.
     */
    private List<CommentTwoListEntity> commentTwoList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    /**
     * Returns the stored list itself, so adding or removing replies through it changes this
     * comment's replies.
     */
    public List<CommentTwoListEntity> getCommentTwoList() {
        return commentTwoList;
    }

    /**
     * Keeps the given list by reference; later changes to the caller's list show up here.
     */
    public void setCommentTwoList(List<CommentTwoListEntity> commentTwoList) {
        this.commentTwoList = commentTwoList;
    }

    /**
     * A reply inside a note comment; target_id is the comment it answers.
     */
    public static class CommentTwoListEntity implements Serializable {

        /**
         * Here id is an int while target_id is a string, so matching a reply to the comment it
         * answers needs a conversion on one side.
         */
        private int id;
        private String target_id;
        private String user_id;
        private String nick_name;
        private String header;
        private String comment_content;
        private String create_time;
        private String target_user_nick_name;
        /**
         * Each reply keeps its own like flag and count, independent of the outer comment's is_like
         * and like_num.
         */
        private String is_like;
        private int like_num;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getComment_content() {
            return comment_content;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getTarget_user_nick_name() {
            return target_user_nick_name;
        }

        public void setTarget_user_nick_name(String target_user_nick_name) {
            this.target_user_nick_name = target_user_nick_name;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }
    }
}
