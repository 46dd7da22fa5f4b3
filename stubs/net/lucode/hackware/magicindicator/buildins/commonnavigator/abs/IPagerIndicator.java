// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a small working replacement written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/** The mark (a View laid over the titles' row) that shows which title's page is current, following the scroll. */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /** The title views, whose places in the row the indicator measures itself against. */
    void onPositionDataProvide(List<View> titleViews);
}
