// Stand-in for the Mob news SDK's internals (news.provider): a plain stand-in, with no content providers to set up.
package news.provider;

import android.content.Context;

public class ProviderInitializer {

    public static void init(Context context) {
    }
}
