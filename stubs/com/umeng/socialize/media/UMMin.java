// Stand-in for Umeng share (com.umeng.socialize): a plain stand-in. A WeChat mini-program page to share; the web
// page URL is its fallback.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private final String url;
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The mini program's original id. */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
