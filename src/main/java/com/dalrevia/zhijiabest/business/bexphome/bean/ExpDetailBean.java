/*
 * Holds one experience home as getter-only fields plus three nested lists: pictures, related posts
 * and a third list of SupListBean entries. The picture entries are Parcelable, so a list of them
 * can travel in an Intent or Bundle. Their Parcel constructor and writeToParcel must read and
 * write the same fields in the same order, including the nested MarkBean list through its CREATOR.
 * The top level and the post entries are not Parcelable.
 */
package com.dalrevia.zhijiabest.business.bexphome.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.dalrevia.zhijiabest.business.bgood.bean.response.MarkBean;

import java.util.List;

/**
 * An experience home: its host, place, pictures with their tags, related posts and the goods used
 * in it. state is the home's state.
 */
public class ExpDetailBean {
    private int id;
    private int user_id;
    private String nickname;
    private String user_avatar;
    private String user_desc;
    /**
     * Booleans, unlike the int flags in the search holders; a missing value reads as false.
     */
    private boolean is_followed;
    private boolean is_favorites;
    private String home_cover;
    private String address;
    /**
     * Separate doubles here, unlike holders that keep a position list; both read 0.0 when absent,
     * which is also a real coordinate, so 0.0 cannot tell a missing place apart.
     */
    private double latitude;
    private double longitude;
    private String style;
    private String layout;
    private String size;
    private int state;
    private List<ContentBean> content;
    private List<ForumListBean> forum_list;
    private List<SupListBean> sup_list;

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

    public String getUser_desc() {
        return user_desc;
    }

    public boolean isIs_followed() {
        return is_followed;
    }

    public boolean isIs_favorites() {
        return is_favorites;
    }

    public String getHome_cover() {
        return home_cover;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getStyle() {
        return style;
    }

    public String getLayout() {
        return layout;
    }

    public String getSize() {
        return size;
    }

    public int getState() {
        return state;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public List<ForumListBean> getForum_list() {
        return forum_list;
    }

    public List<SupListBean> getSup_list() {
        return sup_list;
    }

    /**
     * A picture of the home; handed to ExpImgDetailActivity in a Parcelable list.
     */
    public static class ContentBean implements Parcelable {
        private String homeImg;
        private String desc;
        private int width;
        private int height;
        private List<MarkBean> mark;

        public String getHomeImg() {
            return homeImg;
        }

        public String getDesc() {
            return desc;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public List<MarkBean> getMark() {
            return mark;
        }

        /**
         * The public no-argument constructor lets code create an empty entry; the Parcel
         * constructor below is reached through CREATOR.
         */
        public ContentBean() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected ContentBean(Parcel in) {
            homeImg = in.readString();
            desc = in.readString();
            width = in.readInt();
            height = in.readInt();
            // createTypedArrayList pairs with writeTypedList: a null list is written as -1 and
            // comes back null, so mark survives as null rather than as an empty list.
            mark = in.createTypedArrayList(MarkBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(homeImg);
            dest.writeString(desc);
            dest.writeInt(width);
            dest.writeInt(height);
            // Adding a field means writing it here and reading it in the Parcel constructor at the
            // same position; a mismatch shifts every later read.
            dest.writeTypedList(mark);
        }

        @Override
        public int describeContents() {
            // 0 signals that the written contents hold no file descriptors.
            return 0;
        }

        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel in) {
                return new ContentBean(in);
            }

            @Override
            public ContentBean[] newArray(int size) {
                // Returns an array of nulls for the platform to fill when it unparcels arrays.
                return new ContentBean[size];
            }
        };
    }

    /**
     * A post about the home; type 1 is a picture post, 2 a video.
     */
    public static class ForumListBean {
        private int forum_id;
        private String forum_cover;
        private int type;

        public int getForum_id() {
            return forum_id;
        }

        public String getForum_cover() {
            return forum_cover;
        }

        public int getType() {
            return type;
        }
    }
}
