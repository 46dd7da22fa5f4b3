// Stand-in for the Mob news SDK's internals (news.provider): a plain stand-in, with no content providers to register.
package news.provider;

import android.content.Context;

public class ProviderRegistry {

    private static final ProviderRegistry INSTANCE = new ProviderRegistry();

    public static ProviderRegistry getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
