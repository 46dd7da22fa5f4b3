// Stand-in for the Mob news SDK's internals (news.http): a plain stand-in. Hears the answer to one request, on
// the looper it was made with.
package news.http;

import android.os.Looper;

public abstract class ResponseCallback<T> {

    private final Looper looper;

    public ResponseCallback(Looper looper) {
        this.looper = looper;
    }

    public Looper getLooper() {
        return looper;
    }

    public abstract void onResponse(RequestHandle handle, HttpResponse<T> response);

    public abstract void onFailure(RequestHandle handle, Throwable e);
}
