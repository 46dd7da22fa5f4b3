/*
 * The data object holds the search placeholder, the section titles and one field per section. Row
 * types build on one another: BannerBean's cover and url pass to the goods, zero and inspiration
 * rows; HomeDataBean adds title and desc and passes all four to the lab and last rows;
 * LittleDataBean reuses WeekNewBean's id and cover. Some sections also carry a lone link or image
 * beside their rows (weekNewURL, littleURL, serviceImg, serviceUrl). No field is written here, so
 * anything the reply leaves out stays null, or 0 for an int.
 */
package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET home (the String version): the sections of the older home page, their titles in
 * section (in the page's order) and the search box's placeholder. Sections of the same shape
 * share it.
 */
public class HomeNewBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String searchPlaceholder;
        /**
         * Only strings; which list each title heads is not recorded in this class.
         */
        private List<String> section;
        private List<BannerBean> banner;
        private List<WeekNewBean> weekNew;
        /**
         * A link that goes with the weekNew section as a whole, not with any one row.
         */
        private String weekNewURL;
        private List<HomeDataBean> homeData;
        /**
         * A single image and link rather than a list, so the service section has one entry at
         * most.
         */
        private String serviceImg;
        private String serviceUrl;
        private List<LabDataBean> labData;
        private List<GoodDataBean> goodData;
        private List<ZeroDataBean> zeroData;
        private List<InspirationDataBean> inspirationData;
        /**
         * One TimerBean rather than a list, so a page holds at most one timed sale.
         */
        private TimerBean timer;
        private List<LittleDataBean> littleData;
        private String littleURL;
        private List<LastDataBean> lastData;

        public String getSearchPlaceholder() {
            return searchPlaceholder;
        }

        public List<String> getSection() {
            return section;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<WeekNewBean> getWeekNew() {
            return weekNew;
        }

        public String getWeekNewURL() {
            return weekNewURL;
        }

        public List<HomeDataBean> getHomeData() {
            return homeData;
        }

        public String getServiceImg() {
            return serviceImg;
        }

        public String getServiceUrl() {
            return serviceUrl;
        }

        public List<LabDataBean> getLabData() {
            return labData;
        }

        public List<GoodDataBean> getGoodData() {
            return goodData;
        }

        public List<ZeroDataBean> getZeroData() {
            return zeroData;
        }

        public List<InspirationDataBean> getInspirationData() {
            return inspirationData;
        }

        public TimerBean getTimer() {
            return timer;
        }

        public List<LittleDataBean> getLittleData() {
            return littleData;
        }

        public String getLittleURL() {
            return littleURL;
        }

        public List<LastDataBean> getLastData() {
            return lastData;
        }

        /**
         * An image that opens a page.
         */
        public static class BannerBean {

            private String cover;
            private String url;

            public String getCover() {
                return cover;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * Adds no field: each row has a banner's cover and url, and the separate type only names
         * the section.
         */
        public static class GoodDataBean extends BannerBean {
        }

        public static class ZeroDataBean extends BannerBean {
        }

        public static class InspirationDataBean extends BannerBean {
        }

        /**
         * A card with a title and description; url holds the home's (or article's) id.
         */
        public static class HomeDataBean extends BannerBean {

            private String title;
            private String desc;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }
        }

        public static class LabDataBean extends HomeDataBean {
        }

        public static class LastDataBean extends HomeDataBean {
        }

        /**
         * A goods' image that opens the goods.
         */
        public static class WeekNewBean {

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
         * Same id and cover as a weekNew row; the section's link is littleURL, one level up.
         */
        public static class LittleDataBean extends WeekNewBean {
        }

        /**
         * The timed sale: end_dt in seconds, prices in cents.
         */
        public static class TimerBean {

            /**
             * Seconds in an int; for milliseconds multiply as a long, for example 1600000000L *
             * 1000 gives 1600000000000, while the same product in int arithmetic overflows.
             */
            private int end_dt;
            private String allUrl;
            private List<SkusBean> skus;

            public int getEnd_dt() {
                return end_dt;
            }

            public String getAllUrl() {
                return allUrl;
            }

            public List<SkusBean> getSkus() {
                return skus;
            }

            public static class SkusBean {

                private int id;
                private String name;
                private String cover;
                /**
                 * Both prices are cents, so 5900 against 9900 shows 59.00 against 99.00, a 40.00
                 * difference.
                 */
                private int price_timer;
                private int price_original;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getCover() {
                    return cover;
                }

                public int getPrice_timer() {
                    return price_timer;
                }

                public int getPrice_original() {
                    return price_original;
                }
            }
        }
    }
}
