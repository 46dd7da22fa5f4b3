package com.dalrevia.zhijiabest.bean;

import java.util.List;

/**
 * Reply of GET home (the double version), the oldest home page. Its callers read only the items of
 * its lists: goods (first and second row), image blocks with their goods, and lab homes.
 */
public class HomeBean {

    public static class DataBean {

        /**
         * A goods: price in cents.
         */
        public static class FirstSkusBean {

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

        public static class SecondSkusBean extends FirstSkusBean {
        }

        /**
         * An image (path) that opens a page (url), over a grid of the goods it shows.
         */
        public static class ImagesBean {

            private String path;
            private String url;
            private List<ImgsBean> imgs;

            public String getPath() {
                return path;
            }

            public String getUrl() {
                return url;
            }

            public List<ImgsBean> getImgs() {
                return imgs;
            }

            public static class ImgsBean {

                private String id;
                private String pic;

                public String getId() {
                    return id;
                }

                public String getPic() {
                    return pic;
                }
            }
        }

        public static class LabBean {

            private int id;
            private String title;
            private String photo;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPhoto() {
                return photo;
            }
        }
    }
}
