// Stand-in for the Udesk customer-service SDK (cn.udesk): a plain stand-in. The chat's settings, built by its
// Builder; the chat is never opened here, so they are not kept.
package cn.udesk.config;

import java.util.List;
import java.util.Map;

import cn.udesk.callback.INavigationItemClickCallBack;
import cn.udesk.model.NavigationMode;

public class UdeskConfig {

    public static class Builder {

        public Builder setDefaultUserInfo(Map<String, String> userInfo) {
            return this;
        }

        public Builder setUdeskTitlebarBgResId(int colorResId) {
            return this;
        }

        public Builder setUdeskTitlebarMiddleTextResId(int colorResId) {
            return this;
        }

        public Builder setUdeskIMRightTextColorResId(int colorResId) {
            return this;
        }

        public Builder setUdeskbackArrowIconResId(int drawableResId) {
            return this;
        }

        public Builder setCustomerUrl(String avatarUrl) {
            return this;
        }

        public Builder setUdeskCommityBgResId(int colorResId) {
            return this;
        }

        public Builder setUdeskCommityTitleColorResId(int colorResId) {
            return this;
        }

        public Builder setUdeskCommitysubtitleColorResId(int colorResId) {
            return this;
        }

        public Builder setUdeskCommityLinkColorResId(int colorResId) {
            return this;
        }

        public Builder setUseNavigationSurvy(boolean use) {
            return this;
        }

        public Builder setUserSDkPush(boolean use) {
            return this;
        }

        public Builder setNavigations(boolean use, List<NavigationMode> navigations,
                                      INavigationItemClickCallBack callBack) {
            return this;
        }

        /**
         * This build gives a config that holds none of the values passed to the setters, whereas
         * the Udesk builder carries them into the config it builds.
         */
        public UdeskConfig build() {
            return new UdeskConfig();
        }
    }
}
