// Stand-in for WebViewJavascriptBridge (wendu.webviewjavascriptbridge): a small working replacement written from the app's calls.
package wendu.webviewjavascriptbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView with a JavaScript bridge. The page reaches handlers registered here by name through
 * {@code WebViewJavascriptBridge.callHandler(name, data, responseCallback)}, and registers its own
 * with {@code WebViewJavascriptBridge.registerHandler(name, function (data) {…})}, which
 * {@link #callHandler(String, Object)} calls. Messages go to Java through the
 * {@code @JavascriptInterface} object {@code WVJBInterface} and back through evaluateJavascript.
 * The page's script object is installed on each call from Java (the app calls "loadfinish" when a
 * page has loaded); a page that needs it earlier can queue functions in {@code window.WVJBCallbacks},
 * which are called with the bridge once it is there.
 */
public class WVJBWebView extends WebView {
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},next=0;"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,handler){handlers[name]=handler;},"
            + "callHandler:function(name,data,callback){var message={handlerName:name,data:data};"
            + "if(callback){message.callbackId='cb'+(++next);callbacks[message.callbackId]=callback;}"
            + "WVJBInterface.notice(JSON.stringify(message));},"
            + "_handleMessageFromJava:function(message){if(message.responseId){"
            + "var callback=callbacks[message.responseId];delete callbacks[message.responseId];"
            + "if(callback)callback(message.responseData);return;}"
            + "var handler=handlers[message.handlerName];if(handler)handler(message.data);}};"
            + "var queued=window.WVJBCallbacks||[];delete window.WVJBCallbacks;"
            + "for(var i=0;i<queued.length;i++)queued[i](WebViewJavascriptBridge);})();";

    private final Map<String, WVJBHandler<Object, Object>> handlers = new HashMap<>();

    public interface WVJBResponseCallback<T> {
        void onResult(T result);
    }

    public interface WVJBHandler<T, R> {
        void handler(T data, WVJBResponseCallback<R> callback);
    }

    public WVJBWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WVJBWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void notice(final String message) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        dispatch(message);
                    }
                });
            }
        }, "WVJBInterface");
    }

    /** Lets the page call {@code handler} by {@code name}. */
    public void registerHandler(String name, WVJBHandler<Object, Object> handler) {
        handlers.put(name, handler);
    }

    /** Calls the page's handler {@code name} with {@code data}. */
    public void callHandler(String name, Object data) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", name);
            message.put("data", data);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        sendToPage(message);
    }

    private void sendToPage(final JSONObject message) {
        post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(BRIDGE_JS + "WebViewJavascriptBridge._handleMessageFromJava(" + message + ");", null);
            }
        });
    }

    /** Hands a message from the page to the handler it names, with a callback that answers it. */
    private void dispatch(String json) {
        try {
            JSONObject message = new JSONObject(json);
            WVJBHandler<Object, Object> handler = handlers.get(message.optString("handlerName"));
            if (handler == null) {
                return;
            }
            final String callbackId = message.optString("callbackId", null);
            handler.handler(message.opt("data"), new WVJBResponseCallback<Object>() {
                @Override
                public void onResult(Object result) {
                    if (callbackId == null) {
                        return;
                    }
                    JSONObject response = new JSONObject();
                    try {
                        response.put("responseId", callbackId);
                        response.put("responseData", result);
                    } catch (JSONException e) {
                        throw new IllegalArgumentException(e);
                    }
                    sendToPage(response);
                }
            });
        } catch (JSONException e) {
            // not a bridge message: nothing to hand on
        }
    }
}
