// Stand-in for Umeng share (com.umeng.socialize): a plain stand-in. What a shared web page, mini program or image
// carries: its title, description and thumbnail.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    protected String title;
    protected String description;
    protected UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
