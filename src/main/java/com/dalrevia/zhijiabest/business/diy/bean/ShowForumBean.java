/*
 * Holds one post of the Show tab as parsed from the server. It has the author, title, cover and
 * cover size, type, time, and like and comment counts. It also has the viewer's like and follow
 * markers, and content blocks that each carry a list of marks. The counts and markers a viewer can
 * change have setters; the rest stay as parsed.
 */
package com.dalrevia.zhijiabest.business.diy.bean;

import com.dalrevia.zhijiabest.business.bgood.bean.response.MarkBean;

import java.util.List;

/**
 * A post of the Show tab; forum_type is 4 for a picture post, 6 for a video, 7 for a design, ctime is in
 * seconds.
 */
public class ShowForumBean {
    private int id;
    private int user_id;
    private String nickname;
    private String user_avatar;
    private String title;
    private String cover;
    /**
     * Cover size as sent; their ratio gives the cover's shape, e.g. 600 wide and 900 high is 1.5
     * times as tall as wide.
     */
    private int img_width;
    private int img_height;
    private int forum_type;
    private long ctime;
    private int count_like;
    private int count_comment;
    private int is_like;
    private int is_follow;
    /**
     * Each content block exposes only its marks, of type MarkBean from the goods package; the list
     * is null when the reply omits it.
     */
    private List<ContentBean> content;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getImg_width() {
        return img_width;
    }

    public int getImg_height() {
        return img_height;
    }

    public int getForum_type() {
        return forum_type;
    }

    public long getCtime() {
        return ctime;
    }

    public int getCount_like() {
        return count_like;
    }

    public void setCount_like(int count_like) {
        this.count_like = count_like;
    }

    public int getCount_comment() {
        return count_comment;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {
        private List<MarkBean> mark;

        public List<MarkBean> getMark() {
            return mark;
        }
    }
}
