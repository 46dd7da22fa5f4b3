package com.dalrevia.zhijiabest.commponent.myview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    @Test
    public void aTouchHitsThePacketWithinFiftyPixelsOfItsEdges() {
        Bitmap source = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        RedPacket packet = new RedPacket(ApplicationProvider.getApplicationContext(), source, 0, 1f, 1f, 400);
        assertTrue(source.isRecycled());
        float midX = packet.x + packet.width / 2f;
        assertTrue(packet.isContains(midX, packet.y - 49));
        assertFalse(packet.isContains(midX, packet.y - 51));
        assertTrue(packet.isContains(packet.x + packet.width + 49, packet.y));
        assertFalse(packet.isContains(packet.x + packet.width + 51, packet.y));
    }
}
