package com.dalrevia.zhijiabest.business.bmain.config;

import java.util.List;

/**
 * A home layout configuration from GET home/load_config_new (or assets/dynamicprofile.json): valid
 * from start_time to end_time (seconds), ranked by priority. DynamicProfileLoader sorts them in
 * reverse natural order to apply the one of highest priority.
 */
public class DynamicProfile implements Comparable<DynamicProfile> {

    private long id;
    private String config_id;
    private int priority;
    private long start_time;
    private long end_time;
    private HomeBean home;

    public long getId() {
        return id;
    }

    public String getConfig_id() {
        return config_id;
    }

    public int getPriority() {
        return priority;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public HomeBean getHome() {
        return home;
    }

    @Override
    public int compareTo(DynamicProfile other) {
        return priority < other.priority ? -1 : (priority == other.priority ? 0 : 1);
    }

    /**
     * The modules of the home page.
     */
    public static class HomeBean {

        private List<ModuleContent> content;

        public List<ModuleContent> getContent() {
            return content;
        }
    }
}
