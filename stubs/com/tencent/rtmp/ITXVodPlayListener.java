// Stand-in for the Tencent video player (com.tencent.rtmp): a plain stand-in. The player's events; none comes,
// as no video is played.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {

    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
