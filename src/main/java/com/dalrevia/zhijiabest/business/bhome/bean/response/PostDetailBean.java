/*
 * Holds one post's detail as nested beans. DataBean carries the author, text, counts and state,
 * with lists of ImgBean images (each with its own size and marks), LabelsBean topics and SkusBean
 * goods. Most values are read-only and arrive by deserialization. Only the like count, the like
 * state and the two client fields of SkusBean have setters.
 */
package com.dalrevia.zhijiabest.business.bhome.bean.response;

import com.dalrevia.zhijiabest.business.bgood.bean.response.LabMark;
import com.dalrevia.zhijiabest.business.bgood.bean.response.LabelsBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.MarkBean;

import java.util.List;

/**
 * Reply of the post (or design) detail: the post, its images with their tags, its topics and the
 * goods shown in it. Prices are in hundredths, ctime in seconds.
 */
public class PostDetailBean {

    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int user_id;
        private String nickname;
        private String user_avatar;
        private int certify;
        private String title;
        private String cover;
        private String qr_code;
        private String location;
        /**
         * Seconds as a long; multiply by 1000 for APIs that take milliseconds, so 1500 s becomes
         * 1500000 ms.
         */
        private long ctime;
        /**
         * count_like and is_like have setters, so a like toggled on the client can update the held
         * copy; for example, is_like goes from 0 to 1 and count_like from 12 to 13.
         */
        private int count_like;
        private int count_comment;
        private int is_like;
        private int is_follower;
        private int is_sampler;
        /**
         * is_mine is a boolean, while the other flags, such as is_like and is_follower, are ints.
         */
        private boolean is_mine;
        /**
         * state is an int read as sent, and this class gives no meaning to its values.
         */
        private int state;
        /**
         * img, labels and skus may each be null when absent, so check them before iterating.
         */
        private List<ImgBean> img;
        private List<LabelsBean> labels;
        private List<SkusBean> skus;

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

        public int getCertify() {
            return certify;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getQr_code() {
            return qr_code;
        }

        public String getLocation() {
            return location;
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

        public int getIs_follower() {
            return is_follower;
        }

        public int getIs_sampler() {
            return is_sampler;
        }

        public boolean isIs_mine() {
            return is_mine;
        }

        public int getState() {
            return state;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public List<SkusBean> getSkus() {
            return skus;
        }

        public static class ImgBean {

            private String url;
            private int img_width;
            private int img_height;
            /**
             * Each image has its own mark list and size, so marks belong to the image they are
             * read from.
             */
            private List<MarkBean> mark;

            public String getUrl() {
                return url;
            }

            public int getImg_width() {
                return img_width;
            }

            public int getImg_height() {
                return img_height;
            }

            public List<MarkBean> getMark() {
                return mark;
            }
        }

        /**
         * A goods shown in the post. isFill and showVBotoom are set on the client only: a filler
         * cell that evens out the two-column grid, and the cells of its bottom row.
         */
        public static class SkusBean {

            private int id;
            private String name;
            private String cover;
            /**
             * price and lineationPrice are ints in hundredths, so 5990 is 59.90.
             */
            private int price;
            private int lineationPrice;
            /**
             * label may be null; LabMark comes from the goods package.
             */
            private List<LabMark> label;
            /**
             * With 3 goods in two columns, one filler with isFill set makes 4 cells, and
             * showVBotoom would then be set on cells 3 and 4, the bottom row.
             */
            private int isFill;
            private int showVBotoom;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public int getPrice() {
                return price;
            }

            public int getLineationPrice() {
                return lineationPrice;
            }

            public List<LabMark> getLabel() {
                return label;
            }

            public int getIsFill() {
                return isFill;
            }

            public void setIsFill(int isFill) {
                this.isFill = isFill;
            }

            public int getShowVBotoom() {
                return showVBotoom;
            }

            public void setShowVBotoom(int showVBotoom) {
                this.showVBotoom = showVBotoom;
            }
        }
    }
}
