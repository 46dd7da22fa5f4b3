/*
 * Wraps the update check reply. data carries the newest version number, one flag for whether an
 * update is offered and one for whether it is forced, plus the texts and links to show.
 */
package com.dalrevia.zhijiabest.business.bmain.bean.response;

/**
 * Reply of GET update/version: the newest version and whether (and how strongly) to update.
 */
public class VersionUpdateBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, so it can be compared directly with an integer version code.
         */
        private int versions;
        private boolean isUpdate;
        /**
         * Kept separate from isUpdate, so each flag is read on its own.
         */
        private boolean forceUpdate;
        private String url;
        private String download_url;
        private String title;
        private String content;

        public int getVersions() {
            return versions;
        }

        /**
         * isIsUpdate is the bean-style getter name for a boolean field whose own name already
         * begins with is.
         */
        public boolean isIsUpdate() {
            return isUpdate;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public String getUrl() {
            return url;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
