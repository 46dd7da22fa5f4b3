/*
 * A process-wide singleton that starts the news SDK. It loads the native core and a set of
 * subsystems, then fetches remote config once and notifies every waiting listener. initState
 * tracks the fetch: 0 idle or failed, 1 in flight, 2 done. Listeners queue while a fetch is in
 * flight and are cleared once it settles. Fetched config is cached in Storage under the app id and
 * SDK version, and that cache is the fallback when a request fails. getConfig, setUserId and
 * checkInit depend on init having stored a config.
 */
package com.mob.newssdk;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.mob.adsdk.AdSdk;
import com.mob.newssdk.utils.AppInitializer;
import com.mob.newssdk.utils.ConfigChecker;
import com.mob.newssdk.utils.HttpClient;
import com.mob.newssdk.utils.MetaDataReader;
import com.mob.newssdk.utils.SdkBootstrap;
import com.mob.newssdk.utils.SessionInfo;
import com.mob.newssdk.utils.StartupTask;
import com.mob.newssdk.utils.Storage;
import com.mob.newssdk.utils.StringCipher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import news.http.HttpRequest;
import news.http.HttpResponse;
import news.http.RequestHandle;
import news.http.ResponseCallback;
import news.json.JsonParser;
import news.log.Logger2;
import news.model.ApiResponse;
import news.model.ConfigData;
import news.model.ConfigItem;
import news.provider.ProviderInitializer;
import news.provider.ProviderRegistry;
import news.schedule.Scheduler;

public class NewsSdk {

	/**
	 * Decoded once at class load: a log tag, the prefix for cache keys, and a manifest meta-data
	 * key.
	 */
	private static final String TAG = StringCipher.decode("09'++:3");
	private static final String CACHE_PREFIX = StringCipher.decode("P9'+N=,=1+q");
	private static final String TEST_META_KEY = StringCipher.decode("PYGK?KZS?JYKJ");

	private Context appContext;
	private NewsConfig config;
	private ReadingCountdownConfig countdownConfig;
	private AdListener adListener;
	/**
	 * Set by any init call, even one whose native load fails; isWorking returns it.
	 */
	private boolean initialized;
	/**
	 * Cleared when the native core throws UnsatisfiedLinkError; the remote fetch is then skipped,
	 * and checkInit stops early.
	 */
	private boolean sdkEnabled = true;
	private int initState = 0;

	// 初始化状态回调列表
	private List<InitListener> initListeners = new ArrayList<>();

	// 配置拉取回调
	private interface ConfigCallback {
		void onConfigResult(ConfigData result);
	}

	public interface ReadingCountdownListener {
		void onReadingStart(ReadingCountdownHandler handler, String bookId, String chapterId, int currentTaskTime);

		void onReadingPause(String bookId, String chapterId, int currentTaskTime);

		void onReadingEnd(String bookId, String chapterId, int currentTaskTime);

		void onReadingResume(ReadingCountdownHandler handler, String bookId, String chapterId, int currentTaskTime);

		void onReward(ReadingRewardHandler handler, String bookId, String chapterId, int currentTaskTime, Object data);
	}

	public interface ReadingCountdownHandler {
		void startCountdown(int time, int type, Object data);
	}

	public interface ReadingRewardHandler {
		@Deprecated
		void setRewardResult(boolean result);

		void setRewardResult(boolean result, Object data);
	}

	public interface InitListener {
		void onSuccess();

		void onFailure();
	}

	public interface AdListener {
		void onAdShow(String codeId);

		void onAdClose(String codeId);

		void onAdClick(String codeId);

		void onError(String codeId, int code, String msg);
	}

	private static class SingletonHolder {
		private static NewsSdk INSTANCE = new NewsSdk();
	}

	public static NewsSdk getInstance() {
		return SingletonHolder.INSTANCE;
	}

	private NewsSdk() {
	}

	private void applyTestFlag(Context context, NewsConfig config) {
		// The meta-data value overrides the config's test flag, and the current flag is kept when
		// the key is absent.
		Bundle meta = MetaDataReader.getMetaData(context);
		if (meta != null) {
			boolean enabled = meta.getBoolean(TEST_META_KEY, config.isTest());
			config.setTest(enabled);
		}
	}

	public void init(Context context, NewsConfig config, InitListener listener) {
		// Set first so that log calls made later in init follow the debug setting.
		Logger2.setLevel(config.isDebug() ? Log.DEBUG : Log.ERROR);
		ConfigChecker.check(config, StringCipher.decode(";/0*9&*"));
		ConfigChecker.check(config, StringCipher.decode(";/0857"));
		initialized = true;
		// The application context is kept so that the singleton does not hold on to an Activity.
		appContext = context.getApplicationContext();
		applyTestFlag(appContext, config);
		// Only the first config is stored. A later init still applies the test flag to the config
		// it is passed, but that config is otherwise ignored.
		if (this.config == null) {
			this.config = config;
		}
		// If the native library cannot load, the error is caught so the remaining subsystems still
		// start.
		try {
			NativeCore.getInstance().init(appContext, this.config);
		} catch (UnsatisfiedLinkError e) {
			Logger2.error(TAG, StringCipher.decode("\u74a7\u8b76\u897f\u9964\u70ce\u7852"));
			sdkEnabled = false;
		}
		if (sdkEnabled) {
			SdkComponents.getInstance().configure(this.config);
			SessionInfo.getInstance().init(appContext);
		}
		// These starters run even when sdkEnabled is false.
		AppInitializer.init(appContext);
		Scheduler.getInstance().start();
		StartupTask.run();
		Storage.init(appContext);
		ProviderInitializer.init(appContext);
		SdkBootstrap.start();
		ProviderRegistry.getInstance().init(appContext);
		if (sdkEnabled) {
			// The fetch is asynchronous, so SdkComponents.start runs before the config result
			// arrives.
			initAndNotify(appContext, listener);
			SdkComponents.getInstance().start(appContext);
		}
	}

	// 初始化成功/失败后统一通知所有监听
	private void initAndNotify(final Context context, final InitListener listener) {
		// Once the fetch has succeeded, a new listener gets onSuccess at once and no request is
		// made.
		if (2 == initState) {
			if (listener != null) {
				listener.onSuccess();
			}
			return;
		}
		if (listener != null) {
			initListeners.add(listener);
		}
		// With a fetch in flight, the listener was queued above and is called when that fetch
		// completes.
		if (1 == initState) {
			return;
		}
		initState = 1;
		// "2.3.5(47)" matches getVersionName and getVersionCode. It is also part of the cache key,
		// so a new version never reads an older version's cache.
		requestConfig(context, config.getAppId(), "2.3.5(47)", new ConfigCallback() {
			@Override
			public void onConfigResult(ConfigData result) {
				if (result != null) {
					config.setParams(result);
					initState = 2;
					for (int i = 0; i < initListeners.size(); i++) {
						InitListener l = initListeners.get(i);
						if (l != null) {
							l.onSuccess();
						}
					}
				} else {
					// Going back to 0 lets the next checkInit or init start a fresh fetch.
					initState = 0;
					for (int i = 0; i < initListeners.size(); i++) {
						InitListener l = initListeners.get(i);
						if (l != null) {
							l.onFailure();
						}
					}
				}
				// Cleared after notifying, so listeners from this round are not called again on a
				// later fetch.
				initListeners.clear();
			}
		});
	}

	private void requestConfig(Context context, final String appId, final String sdkVersion, final ConfigCallback callback) {
		HttpRequest request = new HttpRequest();
		request.addParam(StringCipher.decode("=..U:"), appId);
		request.addParam(StringCipher.decode("=..H9,+5/0"), sdkVersion);
		request.addParam(StringCipher.decode(";/0857H9,+5/0"), StringCipher.decode("n"));
		request.addParam(StringCipher.decode("/+J%.9"), StringCipher.decode("=0:,/5:"));
		// 610100 is sent as a parameter and is also the map key used to pick the config list in
		// the response.
		request.addParam(StringCipher.decode(".=,=1[/:9+"), String.valueOf(610100));
		request.addParam(StringCipher.decode(".,/(50;9"), String.valueOf(SessionInfo.getInstance().primaryCode));
		request.addParam(StringCipher.decode(";5*%"), String.valueOf(SessionInfo.getInstance().secondaryCode));
		String url = NativeCore.getInstance().getBaseUrl() + StringCipher.decode("o;/0857o") + appId + StringCipher.decode("o79*[/0857+o;=;69");
		final Context ctx = context;
		ResponseCallback<ApiResponse<Map<Integer, List<ConfigItem<ConfigData>>>>> resp = new ResponseCallback<ApiResponse<Map<Integer, List<ConfigItem<ConfigData>>>>>(context.getMainLooper()) {
			@Override
			public void onResponse(RequestHandle handle, HttpResponse<ApiResponse<Map<Integer, List<ConfigItem<ConfigData>>>>> response) {
				// data stays null on every failure branch: a non-success HTTP status, a null body,
				// a nonzero API code, a null map, or a missing or empty list.
				ConfigData data = null;
				if (!response.isSuccessful()) {
					Logger2.warn(TAG, StringCipher.decode("2/=:N=,=1+d~;/:9a") + response.getStatusCode());
				} else {
					ApiResponse<Map<Integer, List<ConfigItem<ConfigData>>>> apiResp = response.getBody();
					if (apiResp == null) {
						Logger2.warn(TAG, StringCipher.decode("2/=:N=,=1+d~</:%a0)22"));
					} else if (apiResp.getCode() != 0) {
						Logger2.warn(TAG, StringCipher.decode("2/=:N=,=1+d~9,,[/:9a") + apiResp.getCode() + StringCipher.decode("~9,,Q+7a") + apiResp.getMessage());
					} else {
						Map<Integer, List<ConfigItem<ConfigData>>> map = apiResp.getData();
						if (map == null) {
							Logger2.warn(TAG, StringCipher.decode("2/=:N=,=1+d~:=*=a0)22"));
						} else {
							List<ConfigItem<ConfigData>> list = map.get(610100);
							if (list == null || list.isEmpty()) {
								Logger2.warn(TAG, StringCipher.decode("2/=:N=,=1+d~91.*%"));
							} else {
								// Only the first item's value is used.
								data = list.get(0).getValue();
							}
						}
					}
				}
				// 请求失败/异常/参数为null 都尝试读缓存（相同 appId+sdkVersion）
				// 有效响应不读缓存
				if (data != null) {
					// A valid result overwrites the cache. The cache can also be empty, in which
					// case the callback gets null and the listeners see onFailure.
					saveCachedConfig(ctx, appId, sdkVersion, data);
				} else {
					data = loadCachedConfig(ctx, appId, sdkVersion);
				}
				callback.onConfigResult(data);
			}

			@Override
			public void onFailure(RequestHandle handle, Throwable e) {
				Logger2.warn(TAG, StringCipher.decode("2/=:N=,=1+d~") + e.getMessage());
				// A transport failure takes the same cache fallback as a bad response.
				ConfigData cached = loadCachedConfig(ctx, appId, sdkVersion);
				callback.onConfigResult(cached);
			}
		};
		HttpClient.getInstance().request(url, request, resp);
	}

	private ConfigData loadCachedConfig(Context context, String appId, String sdkVersion) {
		// For example, app id "abc" gives CACHE_PREFIX + "abc-2.3.5(47)". A missing or empty entry
		// returns null, and a parse error is logged and returns null.
		String key = CACHE_PREFIX + appId + "-" + sdkVersion;
		String json = Storage.getString(context, key, null);
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		JsonParser parser = new JsonParser();
		try {
			return parser.fromJson(json, ConfigData.class);
		} catch (Exception e) {
			Logger2.error(TAG, StringCipher.decode(".=,+9~4+/0~9,,/,d~") + e.getMessage());
			return null;
		}
	}

	private void saveCachedConfig(Context context, String appId, String sdkVersion, ConfigData data) {
		String key = CACHE_PREFIX + appId + "-" + sdkVersion;
		JsonParser parser = new JsonParser();
		Storage.putString(context, key, parser.toJson(data));
	}

	public boolean hasAd() {
		try {
			// Any throwable from AdSdk is caught and reported as no ad, just like AdSdk not
			// working.
			if (AdSdk.getInstance().isWorking()) {
				return true;
			}
			Logger2.info(TAG, StringCipher.decode("]:K:3~5+~0/*~505*5=25$9:"));
			return false;
		} catch (Throwable t) {
			Logger2.info(TAG, StringCipher.decode("]:K:3~5+~0/*~8/)0:"));
			return false;
		}
	}

	public void checkInit(Context context, final Runnable callback) {
		// In both early returns the callback is never run. Once a fetch settles, the callback runs
		// on success and on failure alike, so the caller goes on even without remote parameters.
		if (config == null) {
			Logger2.error(TAG, "NewsSdk 未初始化");
			return;
		}
		if (!sdkEnabled) {
			Logger2.error(TAG, StringCipher.decode("\u74a7\u8b76\u897f\u9964\u70ce\u7852"));
			return;
		}
		initAndNotify(context.getApplicationContext(), new InitListener() {
			@Override
			public void onSuccess() {
				if (callback != null) {
					callback.run();
				}
			}
			@Override
			public void onFailure() {
				Logger2.error(TAG, StringCipher.decode("\u9dd5\uacc8\u6f51\u8130\ua76d\u7379"));
				if (callback != null) {
					callback.run();
				}
			}
		});
	}

	public boolean isWorking() {
		// Shows that init was called, not that the config fetch succeeded.
		return initialized;
	}

	public void configReadingCountdown(Class<? extends AbstractCountdownView> countdownClass, ViewGroup.LayoutParams lp, ReadingCountdownListener listener) {
		this.countdownConfig = new ReadingCountdownConfig(countdownClass, lp, listener);
	}

	public void setUserId(String userId) {
		// Before init there is no config, so the user id is dropped and only logged.
		if (config == null) {
			Logger2.error(TAG, "AdSdk 未初始化");
			return;
		}
		config.setUserId(userId);
	}

	// 注册广告事件回调
	public void setAdListener(AdListener listener) {
		this.adListener = listener;
	}

	public AdListener getAdEventListener() {
		return adListener;
	}

	public ReadingCountdownConfig getReadingCountdownConfig() {
		return countdownConfig;
	}

	public NewsConfig getConfig() {
		// Before init, config is null and checkInit returns before using the null appContext.
		// After init, this may start a fetch and returns the config without waiting for it.
		checkInit(appContext, null);
		return config;
	}

	public static String getVersionName() {
		// Must stay in step with the version string sent in initAndNotify.
		return "2.3.5";
	}

	public static int getVersionCode() {
		return 47;
	}
}
