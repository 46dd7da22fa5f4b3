/*
 * Chooses the startup configuration to apply and keeps a cached list of configurations in shared
 * preferences. With no server profile and no cache flag, it parses the bundled assets JSON. With
 * no server profile but the flag set, it reloads the cached list and picks by time window. With a
 * server profile, it reloads the list and merges the new profile in. mCacheProFile and
 * mNewestProfile are instance state filled by handleReplaceProcess, so saveAndReplace and
 * getValidTimeDy depend on it running first. The chosen profile is handed to the callback.
 */
package com.dalrevia.zhijiabest.business.bmain.config;

import android.content.Context;

import com.google.gson.Gson;
import com.dalrevia.zhijiabest.common.cache.SpCacheHelper;
import com.dalrevia.zhijiabest.common.util.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @function 启动动态配置
 */
public class DynamicProfileLoader {

    private static final String HAS_DEFAULT = "HAS_DEFAULT";//本地配置表中有无默认配置
    private static final String ASSETS_DY = "dynamicprofile.json";//本地assets底下动态配置json数据
    private static final String DYNAMIC_PROFILE = "DYNAMIC_PROFILE";//dy对应的key

    /**
     * Reloaded from preferences before each use. saveAndReplace edits it in place and writes it
     * back under DYNAMIC_PROFILE.
     */
    private List<DynamicProfile> mCacheProFile = new ArrayList<>();//本地缓存对象
    private DynamicProfile mNewestProfile; //最新对象


    public void handleReplaceProcess(Context context, DynamicProfile newestProfile, DynamicCallBack mDynamicCallBack) {
        Logger.showLongJsonLog("动态配置程序------------------------", "程序开始");

        // A one-element array holding whatever the chosen branch produces. The callback receives
        // results[0].
        final DynamicProfile results[] = {new DynamicProfile()};//应用数据容器
        //本地缓存里有无默认配置
        boolean hasKeyDy = SpCacheHelper.getConfig().hasKey(HAS_DEFAULT);

        // Branch order: a null profile without the flag goes to the asset, and a null profile with
        // the flag goes to the cache. Any non-null profile goes to the merge, whether or not the
        // flag is set.
        if (newestProfile == null && !hasKeyDy) { //接口异常并且本地无配置
            Logger.showLongJsonLog("动态配置程序------------------------", "接口错误并且本地无配置");
            //拿取本地json
            StringBuilder mJson = new StringBuilder();
            // Try-with-resources closes both the reader and the stream. Lines are joined without
            // separators, which JSON tolerates because newlines outside strings are only
            // whitespace.
            try (InputStream inputStream = context.getAssets().open(ASSETS_DY);
                 BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    mJson.append(line);
                }
                Logger.showLongJsonLog("动态配置程序------------------------", "JSON默认配置数据" + mJson.toString());

            } catch (IOException exception) {
                exception.printStackTrace();
            }
            //json转对象
            DynamicProfile jsonDy = new Gson().fromJson(mJson.toString(), DynamicProfile.class);
            // The asset result is not cached and the flag stays unset, so a later failed request
            // reads the asset again.
            results[0] = jsonDy;
            Logger.showLongJsonLog("动态配置程序------------------------", "接口异常应用的数据\n" + results[0].toString());


        } else if (newestProfile == null && hasKeyDy) {//接口请求失败并且本地有配置
            Logger.showLongJsonLog("动态配置程序------------------------", "接口错误本地有配置");

            mCacheProFile.clear();//清除上一次的本地数据

            //取本地配置表
            List<DynamicProfile> listData = SpCacheHelper.getConfig().getListData(DYNAMIC_PROFILE, DynamicProfile.class);
            // The reloaded list is what getValidTimeDy chooses from.
            mCacheProFile.addAll(listData);
            Logger.showLongJsonLog("动态配置程序------------------------", "获取本地配置表成功");

            //获取有效的数据对象
            results[0] = getValidTimeDy();

        } else {//接口正常

            Logger.showLongJsonLog("动态配置程序------------------------", "接口正常，开始执行替换流程");
            //缓存里读出配置表
            mCacheProFile.clear();//清除上一次的本地数据
            List<DynamicProfile> listData = SpCacheHelper.getConfig().getListData(DYNAMIC_PROFILE, DynamicProfile.class);
            // The server profile must be stored in mNewestProfile before saveAndReplace, which
            // compares every cached entry against it.
            mCacheProFile.addAll(listData);
            //获取最新DynamicProfile
            mNewestProfile = newestProfile;
            Logger.showLongJsonLog("动态配置程序------------------------", "获取本地配置表成功");

            results[0] = saveAndReplace();
        }

        // The callback is optional. Without it, the result, and any cache writes already made,
        // still stand but nothing receives the profile.
        if (mDynamicCallBack != null) {
            mDynamicCallBack.doSomething(results[0]);
        }

    }


    /*
     * @function 配置表保存替换
     * */
    private DynamicProfile saveAndReplace() {
        DynamicProfile results[] = {null};
        // On first caching, a one-entry list is written and HAS_DEFAULT is set. Later failed
        // requests then use the cache path instead of the asset.
        if (mCacheProFile.size() == 0) {//首次缓存
            Logger.showLongJsonLog("动态配置程序------------------------", "本地配置表无数据");
            List<DynamicProfile> cacheList = new ArrayList<>();
            cacheList.add(mNewestProfile);
            SpCacheHelper.getConfig().putList(DYNAMIC_PROFILE, cacheList).doCommit();

            Logger.showLongJsonLog("动态配置程序------------------------", "本地配置表插入一条数据");
            Logger.showLongJsonLog("动态配置程序------------------------", "应用当前配置ID" + mNewestProfile.getConfig_id());
            Logger.showLongJsonLog("动态配置程序------------------------", "应用当前配置数据" + mNewestProfile.toString());
            //设置本地配置表中有默认配置
            SpCacheHelper.getConfig().putBooleanValue(HAS_DEFAULT, true).doCommit();
            // The server profile is applied directly here, without the time-window check.
            results[0] = mNewestProfile;//本地数据唯一则应用
            return results[0];

        } else {


            boolean isConfig_id = false;

            // Counts cached entries equal to the server profile in priority, config id, start time
            // and end time. Any match means that profile is already cached unchanged.
            int matchCount = 0;//优先级=
            for (DynamicProfile mCache : mCacheProFile) {

                if (mCache.getPriority() == mNewestProfile.getPriority() && mCache.getConfig_id().equals(mNewestProfile.getConfig_id())) {
                    if (onlineEqualsOfflineTime(mCache, mNewestProfile)) {
                        matchCount++;
                    }
                }
            }

            if (matchCount > 0) isConfig_id = true;

            // Nothing is written in this case; the profile to apply is picked from the cache by
            // time window.
            if (isConfig_id) {//本地有服务端下发的配置
                Logger.showLongJsonLog("动态配置程序------------------------", "本地已有服务端配置，开始删选符合规则的配置...");
                results[0] = getValidTimeDy();
                return results[0];
            } else {
                boolean isTime = false;
                int replaceIndex = -1;

                int lowerPriorityCount = 0;//优先级<
                // Each cached entry is compared with the server profile in turn. A different id
                // with equal priority is replaced at once and returned, so later entries are
                // skipped. A different id with a lower cached priority is counted. The same id
                // with server priority at least the cached one but different times records its
                // index, and the last such index wins. For example, with cache [A(id1,p1),
                // B(id2,p3)] and server C(id3,p1), A becomes C at index 0 and C is returned.
                for (DynamicProfile mCache : mCacheProFile) {
                    if (!mNewestProfile.getConfig_id().equals(mCache.getConfig_id()) && mNewestProfile.getPriority() == mCache.getPriority()) {
                        String cacheConfId = mCache.getConfig_id();

                        long cacheId = mCache.getId();
                        ///id更新替换
                        Logger.showLongJsonLog("动态配置程序------------------------", "本地无服务端配置，开始替换...id=" + cacheId + "，配置ID=" + cacheConfId + "的配置");
                        // set is not a structural change and the method returns right after it, so
                        // the enhanced for loop is not disturbed.
                        mCacheProFile.set(mCacheProFile.indexOf(mCache), mNewestProfile);
                        SpCacheHelper.getConfig().putList(DYNAMIC_PROFILE, mCacheProFile).doCommit();
                        Logger.showLongJsonLog("动态配置程序------------------------", "本地无服务端配置,替换成功...新配置ID=" + mNewestProfile.getConfig_id());
                        results[0] = mNewestProfile;
                        return results[0];
                    } else if (!mNewestProfile.getConfig_id().equals(mCache.getConfig_id()) && mNewestProfile.getPriority() > mCache.getPriority()) {

                        lowerPriorityCount++;
                    } else if (mNewestProfile.getConfig_id().equals(mCache.getConfig_id()) && mNewestProfile.getPriority() >= mCache.getPriority()) {

                        if (!onlineEqualsOfflineTime(mCache, mNewestProfile)) {
                            //配置ID相同，配置的优先级>=本地的优先级，上下线时间不同
                            replaceIndex = mCacheProFile.indexOf(mCache);
                        }
                    }
                }

                // Removal waits until after the loop so the iteration is not changed under it. The
                // updated profile is appended at the end rather than at its old index. For
                // example, cache [A(id1,p2,t1), B(id2,p5)] with server A'(id1,p2,t2) becomes [B,
                // A'] and is saved.
                if (replaceIndex != -1) {


                    mCacheProFile.remove(replaceIndex);

                    isTime = true;
                }

                if (isTime) {

                    mCacheProFile.add(mNewestProfile);

                    //更新id缓存
                    SpCacheHelper.getConfig().putList(DYNAMIC_PROFILE, mCacheProFile).doCommit();


                }
                // lowerPriorityCount was counted before any replacement. Example: 3 cached
                // entries, all with a lower priority and other ids, give 3 == 3, so the server
                // profile is appended as a fourth. After a replacement the size is unchanged and
                // never equals the count.
                if (lowerPriorityCount == mCacheProFile.size()) {
                    Logger.showLongJsonLog("动态配置程序------------------------", "本地无服务端配置，id!= pro>任何一个 开始保存新配置...");
                    mCacheProFile.add(mNewestProfile);
                    //保存
                    SpCacheHelper.getConfig().putList(DYNAMIC_PROFILE, mCacheProFile).doCommit();

                    Logger.showLongJsonLog("动态配置程序------------------------", "保存成功...配置ID" + mNewestProfile.getConfig_id());

                    // The appended profile is not forced; it competes with the cached entries by
                    // window and ordering.
                    results[0] = getValidTimeDy();

                } else {
                    // Also covers the case where only a same-id replacement was saved. The list
                    // size then differs from lowerPriorityCount.
                    results[0] = getValidTimeDy();
                    return results[0];
                }
            }
            return results[0];

        }

    }


    /*
     * @function 刪選本地最新生效的配置
     * */
    private DynamicProfile getValidTimeDy() {

        // Converted to seconds to match the units used for start_time and end_time.
        long currentTime = System.currentTimeMillis() / 1000;

        List<DynamicProfile> cacheTimeList = new ArrayList<>();


        for (DynamicProfile mCache : mCacheProFile) {
            // The window includes the start and excludes the end. With start 100 and end 200, time
            // 100 qualifies and 200 does not.
            if (mCache.getStart_time() <= currentTime && mCache.getEnd_time() > currentTime) {
                cacheTimeList.add(mCache);

            } else {
                continue;
            }

        }
        // With no entry inside its window (all ended or not yet started), the cached profiles are
        // ranked all the same, so one is still applied.
        if (cacheTimeList.isEmpty()) {
            cacheTimeList.addAll(mCacheProFile);
        }

        // Sorts descending by DynamicProfile's natural ordering and takes the first entry. The
        // cached list must be non-empty or get(0) throws.
        Collections.sort(cacheTimeList, Collections.reverseOrder());
        Logger.showLongJsonLog("动态配置程序------------------------", "删选完成...\n" + cacheTimeList.get(0));

        return cacheTimeList.get(0);
    }


    /*
     * @function 判断上下线
     * */
    private boolean onlineEqualsOfflineTime(DynamicProfile local, DynamicProfile online) {

        // Only the two times are compared; the callers check ids and priorities.
        if (local.getStart_time() == online.getStart_time() && local.getEnd_time() == online.getEnd_time()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Receives the profile chosen by handleReplaceProcess, whether it came from the asset, the
     * cache or the server.
     */
    public interface DynamicCallBack {

        void doSomething(DynamicProfile resultDyAccess);

    }

}
