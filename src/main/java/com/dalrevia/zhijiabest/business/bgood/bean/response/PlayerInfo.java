/*
 * Pairs a TXVodPlayer with a TXPlayerAuthBuilder so the two travel as one object.
 */
package com.dalrevia.zhijiabest.business.bgood.bean.response;

import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.TXVodPlayer;

public class PlayerInfo {
    /**
     * The fields are public and also have getters and setters, so code can change them either way.
     * The setters add no checks.
     */
    public TXVodPlayer txVodPlayer;
    public TXPlayerAuthBuilder playerBuilder;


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
