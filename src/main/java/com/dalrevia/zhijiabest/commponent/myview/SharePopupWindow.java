/*
 * Popup window holding the share layout, with share icons and a cancel text. Only the one-argument
 * constructor inflates the layout. Tapping cancel dismisses the window and shows a toast.
 */
package com.dalrevia.zhijiabest.commponent.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrevia.zhijiabest.R;

/**
 * Share sheet. Of its views, only the cancel text gets a listener here. Callers that set their own
 * content view replace it.
 */
public class SharePopupWindow extends PopupWindow {
    private ImageView imgWeiXin, imgWeiBo, imgBrowser;
    private TextView txtExit;

    public SharePopupWindow(Context context) {
        super(context);
        // The parent is null, so the layout root's own layout_ attributes are not applied.
        View rootview = LayoutInflater.from(context).inflate(R.layout.popupwindow_share, null, false);
        setContentView(rootview);
        imgWeiXin = (ImageView) rootview.findViewById(R.id.share_weixin);
        imgWeiBo = (ImageView) rootview.findViewById(R.id.share_weibo);
        imgBrowser = (ImageView) rootview.findViewById(R.id.share_browser);
        txtExit = (TextView) rootview.findViewById(R.id.share_exit);
        txtExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePopupWindow.this.dismiss();
                Toast.makeText(context, "点击了取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * This constructor and the three-argument one set no content view, so all four view fields
     * stay null.
     */
    public SharePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SharePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
