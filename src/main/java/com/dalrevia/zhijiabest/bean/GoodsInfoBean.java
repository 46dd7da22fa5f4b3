/*
 * The data object nests one goods record whose lists hold small row types: styles with their
 * specs, a brand summary, look-alike goods, homes, and word and image comments. ImgCommentsBean
 * extends WordCommentsBean, so an image comment carries every word-comment field plus its images.
 * Other reply beans reuse ImgCommentsBean, AttrArrayBean and BrandDataBean by inheritance or as
 * field types. No field has a setter or a default here, so each object or list field stays null
 * until the reply fills it, and each int stays 0.
 */
package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET goods_info: one goods with its pictures, styles and their specs, brand, the goods
 * the user may also like, the homes that show it and its word and image comments. Prices are in
 * cents.
 */
public class GoodsInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String pname;
        private String brand;
        private String desc;
        /**
         * Both price fields are int cents, so 12990 shows as 129.90 once divided by 100.
         */
        private int price;
        private int view_price;
        /**
         * A primitive boolean, so it is never null and reads false unless the reply sets it.
         */
        private boolean likestate;
        /**
         * Picture addresses as plain strings, in the order the reply lists them.
         */
        private List<String> pic;
        private List<AttrArrayBean> attrArray;
        private BrandDataBean brandData;
        private List<MaybelikeBean> maybelike;
        private List<HomeBean> home;
        /**
         * The two counts are separate ints; nothing here ties them to the sizes of wordComments
         * and imgComments, so a count may be larger than the list that comes with it.
         */
        private int wordCommentsCount;
        private int imgCommentsCount;
        private List<WordCommentsBean> wordComments;
        private List<ImgCommentsBean> imgComments;

        public int getId() {
            return id;
        }

        public String getPname() {
            return pname;
        }

        public String getBrand() {
            return brand;
        }

        public String getDesc() {
            return desc;
        }

        public int getPrice() {
            return price;
        }

        public int getView_price() {
            return view_price;
        }

        public boolean isLikestate() {
            return likestate;
        }

        public List<String> getPic() {
            return pic;
        }

        public List<AttrArrayBean> getAttrArray() {
            return attrArray;
        }

        public BrandDataBean getBrandData() {
            return brandData;
        }

        public List<MaybelikeBean> getMaybelike() {
            return maybelike;
        }

        public List<HomeBean> getHome() {
            return home;
        }

        public int getWordCommentsCount() {
            return wordCommentsCount;
        }

        public int getImgCommentsCount() {
            return imgCommentsCount;
        }

        public List<WordCommentsBean> getWordComments() {
            return wordComments;
        }

        public List<ImgCommentsBean> getImgComments() {
            return imgComments;
        }

        /**
         * One style (款式) with the specs (规格) it comes in; each spec is its own sku.
         */
        public static class AttrArrayBean {

            private String style_name;
            /**
             * Each entry is one spec of this style; the spec's sku_id is what picks an sku.
             */
            private List<StyleSpecBean> style_spec;

            public String getStyle_name() {
                return style_name;
            }

            public List<StyleSpecBean> getStyle_spec() {
                return style_spec;
            }

            public static class StyleSpecBean {

                /**
                 * sku_id is a String, while the other ids in this reply are ints, so it must be
                 * compared or parsed as text.
                 */
                private String sku_id;
                private String spec_name;

                public String getSku_id() {
                    return sku_id;
                }

                public String getSpec_name() {
                    return spec_name;
                }
            }
        }

        /**
         * Used both here and as the brand field of GoodsInfoBestBean, so a change to its fields
         * changes both replies.
         */
        public static class BrandDataBean {

            private int id;
            private String name;
            private String logo;
            private int count;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public int getCount() {
                return count;
            }
        }

        public static class MaybelikeBean {

            private int id;
            private String pname;
            private String pic;
            private int price;

            public int getId() {
                return id;
            }

            public String getPname() {
                return pname;
            }

            public String getPic() {
                return pic;
            }

            public int getPrice() {
                return price;
            }
        }

        /**
         * An experience home that shows this goods.
         */
        public static class HomeBean {

            /**
             * This home row has only an id and a cover, unlike the fuller home rows of other
             * replies.
             */
            private int id;
            private String cover;

            public int getId() {
                return id;
            }

            public String getCover() {
                return cover;
            }
        }

        /**
         * A comment; ctime is in seconds.
         */
        public static class WordCommentsBean {

            private int id;
            private int uid;
            private String nickname;
            private String photo;
            private String content;
            /**
             * A long in seconds; for a millisecond time it is multiplied by 1000, for example
             * 1500000000 s becomes 1500000000000 ms, which a long holds without overflow.
             */
            private long ctime;

            public int getId() {
                return id;
            }

            public int getUid() {
                return uid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhoto() {
                return photo;
            }

            public String getContent() {
                return content;
            }

            public long getCtime() {
                return ctime;
            }
        }

        /**
         * A comment with the pictures the user added (晒单).
         */
        public static class ImgCommentsBean extends WordCommentsBean {

            /**
             * Picture addresses of this comment; null when the reply gives none.
             */
            private List<String> images;

            public List<String> getImages() {
                return images;
            }
        }
    }
}
