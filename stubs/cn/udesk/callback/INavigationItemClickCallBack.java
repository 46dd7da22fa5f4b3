// Stand-in for the Udesk customer-service SDK (cn.udesk): a plain stand-in. A tap on a chat's navigation button.
package cn.udesk.callback;

import android.content.Context;

import cn.udesk.aac.UdeskViewMode;
import cn.udesk.model.NavigationMode;

public interface INavigationItemClickCallBack {

    void callBack(Context context, UdeskViewMode viewMode, NavigationMode navigationMode, String sessionId);
}
