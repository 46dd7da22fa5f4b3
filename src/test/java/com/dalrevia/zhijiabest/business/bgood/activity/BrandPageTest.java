/*
 * Opens brand 1's page, waits for the brand name and two goods, taps the ascending price sort and
 * waits until the side table sits ahead of the sofa, then taps the sofa's row and expects the
 * goods detail for id 101. Row order is read as the RecyclerView's adapter positions of the rows
 * holding each name.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevia.zhijiabest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A brand page with its goods, sorted by price, leading to their detail. */
@RunWith(RobolectricTestRunner.class)
public class BrandPageTest {

    @Before
    public void logIn() {
        Shop.logIn();
    }

    @Test
    public void theBrandsGoodsShowAndSortByPrice() {
        BrandActivity brand = Shop.start(BrandActivity.class, new Intent().putExtra("id", 1));
        Shop.waitForText(brand, "北木家居");
        Shop.waitForText(brand, "云朵布艺沙发");
        Shop.waitForText(brand, "橡木边几");

        ((View) Shop.waitForText(brand, "价格升序").getParent()).performClick();
        Shop.waitFor(() -> position(brand, "橡木边几") < position(brand, "云朵布艺沙发"));
        Shop.row(Shop.text(brand.getWindow().getDecorView(), "云朵布艺沙发")).performClick();
        Intent goods = Shop.waitForStart(brand);
        assertEquals(GoodsInfoNewActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(101, goods.getIntExtra("id", 0));
    }

    private static int position(BrandActivity brand, String name) {
        TextView text = Shop.text(brand.getWindow().getDecorView(), name);
        // A name not on screen gives Integer.MAX_VALUE, so the comparison stays false and the wait
        // keeps polling instead of failing on null.
        return text == null ? Integer.MAX_VALUE : ((RecyclerView) brand.findViewById(R.id.brand_rv))
                .getChildAdapterPosition(Shop.row(text));
    }
}
