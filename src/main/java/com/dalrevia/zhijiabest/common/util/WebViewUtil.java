package com.dalrevia.zhijiabest.common.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.IOException;
import java.io.InputStream;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class WebViewUtil {
    /**
     * Configures the view and starts loading url at once. progressBar must be non-null, because
     * the chrome client set below dereferences it on every progress callback.
     */
    public static void setWebViewConfig(Context context, WebView webView, String url, final ProgressBar progressBar) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WebSettings webSettings = webView.getSettings();
        //设置支持JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        // The current user agent is read first so the system string stays in the middle of the new
        // one. Calling this again on the same WebView reads the already-wrapped string and wraps
        // it a second time.
        String userAgent = webSettings.getUserAgentString();
        Log.i("MyUserAgent", "setWebViewConfig: ------------------"+userAgent);
        webSettings.setUserAgentString("zhijiabest.com/" + userAgent + "/zj_version=5.2.2");
        //设置可以支持缩放
        webSettings.setSupportZoom(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //将图片调整到适应webview的大小
        webSettings.setUseWideViewPort(true);// 缩放至屏幕的大小
        //缩放操作
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);

        // file: pages may still load, because file access is on, but their scripts cannot read
        // other file: URLs or content from any other origin.
        webSettings.setAllowFileAccessFromFileURLs(false);

        webSettings.setAllowUniversalAccessFromFileURLs(false);

        //隐藏水平滚动条
        webView.setHorizontalScrollBarEnabled(false);
        //隐藏垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        // Installing any WebViewClient makes the WebView follow link navigations itself instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The VdsAgent start and end calls bracket the whole body of this override.
                VdsAgent.onProgressChangedStart(view, newProgress);
                super.onProgressChanged(view, newProgress);
                // Only exactly 100 hides the bar. Any other value, for example 40, shows it and
                // sets it to 40, so a later reload makes it appear again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(progressBar, View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(progressBar, View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }
        };
        webView.setWebChromeClient(webChromeClient);
        // The same client instance is also registered with VdsAgent after it is set on the view.
        VdsAgent.setWebChromeClient(webView, webChromeClient);
        webView.loadUrl(url);
        VdsAgent.loadUrl(webView, url);

    }

    /**
     * Variant without a progress bar: it sets an initial zoom from the display's pixel width, then
     * loads url.
     */
    public static void setWebViewConfig(Context context, WebView webView, String url) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WebSettings webSettings = webView.getSettings();
        //设置缩放比例
        if (windowManager.getDefaultDisplay().getWidth() > 650) {
            webView.setInitialScale(190);
        } else if (windowManager.getDefaultDisplay().getWidth() > 520) {
            webView.setInitialScale(160);
        } else if (windowManager.getDefaultDisplay().getWidth() > 450) {
            webView.setInitialScale(140);
        } else if (windowManager.getDefaultDisplay().getWidth() > 300) {
            webView.setInitialScale(120);
        } else {
            webView.setInitialScale(100);
        }
        //设置支持JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        String userAgent = webSettings.getUserAgentString();
        webSettings.setUserAgentString("zhijiabest.com/" + userAgent + "/zj_version=5.2.2");
        //设置可以支持缩放
        webSettings.setSupportZoom(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //将图片调整到适应webview的大小
        webSettings.setUseWideViewPort(true);// 缩放至屏幕的大小
        //缩放操作
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setAllowFileAccessFromFileURLs(false);

        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //隐藏水平滚动条
        webView.setHorizontalScrollBarEnabled(false);
        //隐藏垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        VdsAgent.loadUrl(webView,url);
    }

    /**
     * Configures the bridge WebView but loads nothing, so the caller must load a URL after this.
     * context is kept by the client below for asset lookups on every request.
     */
    public static void setConfig(Context context, WVJBWebView webView) {
        WebSettings webSettings = webView.getSettings();
        //设置支持JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        // Mixed-content mode exists only from API 21. Below that level this step is skipped and
        // the platform default applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        String userAgent = webSettings.getUserAgentString();
        webSettings.setUserAgentString("zhijiabest.com/" + userAgent + "/zj_version=5.2.2");
        //设置可以支持缩放
        webSettings.setSupportZoom(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //将图片调整到适应webview的大小
        webSettings.setUseWideViewPort(true);// 缩放至屏幕的大小
        //缩放操作
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setAllowFileAccessFromFileURLs(false);

        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setAppCacheEnabled(true);
        //隐藏水平滚动条
        webView.setHorizontalScrollBarEnabled(false);
        //隐藏垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load rather than proceeding, so such a page
                // never renders.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After every finished page, the bridge handler named "loadfinish" is called with
                // "share". The page's script must register a handler under that name to receive
                // it.
                webView.callHandler("loadfinish", "share");
            }

            // 请求地址包含 assets/www 下的文件名时，返回本地文件
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Runs for every request, including subresources, and re-lists assets/www each
                // time. The first asset name found anywhere in the URL wins. For example,
                // ".../js/app.js?v=1" with an asset "app.js" is answered from assets/www/app.js.
                try {
                    AssetManager assets = context.getAssets();
                    String[] fileNames = assets.list("www");
                    for (int i = 0; i < fileNames.length; i++) {
                        if (request.getUrl().toString().contains(fileNames[i])) {
                            InputStream is = null;
                            try {
                                is = assets.open("www/" + fileNames[i]);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // The response carries an empty MIME type and a utf-8 encoding. The
                            // stream is handed to the WebView, which reads it.
                            WebResourceResponse webResourceResponse = new WebResourceResponse("", "utf-8", is);
                            return webResourceResponse;
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Reached when no asset name matches or listing the folder threw. The super call
                // gives no response, so the request goes to the network.
                return super.shouldInterceptRequest(view, request);
            }
        });
    }

    /**
     * Same setup as the bridge overload for a plain WebView: SSL cancel and asset interception,
     * but nothing is signalled to the page when loading finishes.
     */
    public static void setConfig(Context context, WebView webView) {
        WebSettings webSettings = webView.getSettings();
        //设置支持JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        String userAgent = webSettings.getUserAgentString();
        webSettings.setUserAgentString("zhijiabest.com/" + userAgent + "/zj_version=5.2.2");
        //设置可以支持缩放
        webSettings.setSupportZoom(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        //开启DOM存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //将图片调整到适应webview的大小
        webSettings.setUseWideViewPort(true);// 缩放至屏幕的大小
        //缩放操作
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);

        webSettings.setAllowFileAccessFromFileURLs(false);

        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        //隐藏水平滚动条
        webView.setHorizontalScrollBarEnabled(false);
        //隐藏垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // 请求地址包含 assets/www 下的文件名时，返回本地文件
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Same asset matching as in the bridge overload: the first assets/www name
                // contained in the URL string is served from that file.
                try {
                    AssetManager assets = context.getAssets();
                    String[] fileNames = assets.list("www");
                    for (int i = 0; i < fileNames.length; i++) {
                        if (request.getUrl().toString().contains(fileNames[i])) {
                            InputStream is = null;
                            try {
                                is = assets.open("www/" + fileNames[i]);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            WebResourceResponse webResourceResponse = new WebResourceResponse("", "utf-8", is);
                            return webResourceResponse;
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
    }
}
