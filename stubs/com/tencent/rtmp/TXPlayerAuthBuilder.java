// Stand-in for the Tencent video player (com.tencent.rtmp): a plain stand-in. Names the cloud video to play.
package com.tencent.rtmp;

public class TXPlayerAuthBuilder {

    private int appId;
    private String fileId;

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
