/*
 * A screen that shows a draw-video ad feed under a back button. The ad unit id comes from
 * NewsSdk's config, and AdSdk supplies the fragment placed in the container; when AdSdk returns
 * null the container stays empty.
 */
package com.mob.newssdk;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mob.adsdk.AdSdk;

public class DrawFeedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_feed);

        findViewById(R.id.nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        // getConfig first runs checkInit, which may start the remote config fetch if none has
        // finished.
        String drawCodeId = NewsSdk.getInstance().getConfig().getDrawFeedUnitId();
        Fragment fragment = AdSdk.getInstance().getDrawVideoFragment(this, drawCodeId, null);
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            FragmentTransaction replaced = transaction.replace(R.id.container, fragment);
            VdsAgent.onFragmentTransactionReplace(transaction, R.id.container, fragment, replaced);
            // The commit is synchronous, so the fragment is attached before onCreate returns.
            replaced.commitNowAllowingStateLoss();
        }
    }
}
