/*
 * Mutable holder for one page of comments, with paging counters, a path and a list of top-level
 * comments that each carry their own list of child comments. Comment holds per-comment fields
 * whose defaults give a fresh object a non-null author and body and a creation time of now in
 * epoch seconds. ParentComment adds the child list. Setters for object fields reject null
 * arguments.
 */
package com.belmevex.faztaa.data.models;

import com.belmevex.faztaa.domain.models.PostData;

import app.ui.callbacks2.CommonUtilsKt;

import java.util.ArrayList;
import java.util.List;

import xo.Intrinsics;

public final class CommentData {
    public static final int $stable = 8;
    /**
     * Defaults to 0, and the setters store these values without checking that from, to,
     * current_page and last_page agree with each other.
     */
    private int current_page;
    private int from;
    private int last_page;
    private int per_page;
    private int to;
    private int total;
    private String path = "";
    /**
     * Starts as an empty list rather than null, so a page with no comments can be iterated
     * directly.
     */
    private List<ParentComment> data = new ArrayList<>();

    /**
     * Static and non-final so that ParentComment can extend it; children are plain Comment
     * objects, so the types allow only two levels of nesting.
     */
    public static class Comment {
        public static final int $stable = 8;
        private int child_count;
        private int id;
        private int user_id;
        /**
         * voted and votes are independent, and their setters do not keep them in step.
         */
        private boolean voted;
        private PostData.Author author = new PostData.Author();
        private String body = "";
        private int votes;
        /**
         * Defaults to the moment the object is constructed, in epoch seconds, until setCreated_at
         * replaces it.
         */
        private long created_at = CommonUtilsKt.nowEpochSeconds();

        public final PostData.Author getAuthor() {
            return this.author;
        }

        public final String getBody() {
            return this.body;
        }

        public final int getChild_count() {
            return this.child_count;
        }

        public final long getCreated_at() {
            return this.created_at;
        }

        public final int getId() {
            return this.id;
        }

        public final int getUser_id() {
            return this.user_id;
        }

        public final boolean getVoted() {
            return this.voted;
        }

        public final int getVotes() {
            return this.votes;
        }

        public final void setAuthor(PostData.Author author) {
            // The null check throws on a null author instead of storing it.
            Intrinsics.checkNotNullParameter(author, "<set-?>");
            this.author = author;
        }

        public final void setBody(String body) {
            Intrinsics.checkNotNullParameter(body, "<set-?>");
            this.body = body;
        }

        public final void setChild_count(int child_count) {
            this.child_count = child_count;
        }

        public final void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public final void setVoted(boolean voted) {
            this.voted = voted;
        }

        public final void setVotes(int votes) {
            this.votes = votes;
        }
    }

    public static final class ParentComment extends Comment {
        public static final int $stable = 8;
        /**
         * Defaults to a mutable empty ArrayList; the getter returns this same list, so changes
         * made through it alter the comment.
         */
        private List<Comment> child_comment = new ArrayList();

        public final List<Comment> getChild_comment() {
            return this.child_comment;
        }

        public final void setChild_comment(List<Comment> child_comment) {
            Intrinsics.checkNotNullParameter(child_comment, "<set-?>");
            this.child_comment = child_comment;
        }
    }

    public final int getCurrent_page() {
        return this.current_page;
    }

    public final List<ParentComment> getData() {
        return this.data;
    }

    public final int getFrom() {
        return this.from;
    }

    public final int getLast_page() {
        return this.last_page;
    }

    public final String getPath() {
        return this.path;
    }

    public final int getPer_page() {
        return this.per_page;
    }

    public final int getTo() {
        return this.to;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public final void setData(List<ParentComment> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setFrom(int from) {
        this.from = from;
    }

    public final void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public final void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public final void setTo(int to) {
        this.to = to;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
