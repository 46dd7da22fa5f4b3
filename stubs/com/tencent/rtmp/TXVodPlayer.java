// Stand-in for the Tencent video player (com.tencent.rtmp): a plain stand-in for a renderer (the served player
// holds native code for Android devices only). It keeps the play/pause state the app's controls read, and fetches
// and draws no video.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private TXVodPlayConfig config;
    private TXCloudVideoView playerView;
    private ITXVodPlayListener listener;
    private boolean loop;
    private boolean mute;
    private boolean autoPlay = true;
    private boolean playing;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView playerView) {
        this.playerView = playerView;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Returns 0: the play request is taken. */
    public int startPlay(TXPlayerAuthBuilder authBuilder) {
        playing = autoPlay;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }
}
