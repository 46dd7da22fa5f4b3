/*
 * Pairs a Tencent VOD player with the auth builder used for authenticated playback, so the two can
 * be passed around and replaced together.
 */
package com.dalrevia.zhijiabest.bean;

import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.TXVodPlayer;

public class PlayerInfo {
    /**
     * The field is public despite the accessors, so callers can read or replace it directly and
     * bypass the setters.
     */
    public TXVodPlayer txVodPlayer;
    public TXPlayerAuthBuilder playerBuilder;//鉴权播放

    /**
     * Stores both references as given, without null checks.
     */
    public PlayerInfo(TXVodPlayer txVodPlayer, TXPlayerAuthBuilder playerBuilder) {
        this.txVodPlayer = txVodPlayer;
        this.playerBuilder = playerBuilder;
    }

    public TXVodPlayer getTxVodPlayer() {
        return txVodPlayer;
    }

    public void setTxVodPlayer(TXVodPlayer txVodPlayer) {
        this.txVodPlayer = txVodPlayer;
    }

    public TXPlayerAuthBuilder getPlayerBuilder() {
        return playerBuilder;
    }

    public void setPlayerBuilder(TXPlayerAuthBuilder playerBuilder) {
        this.playerBuilder = playerBuilder;
    }
}
