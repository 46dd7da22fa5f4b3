package com.dalrevia.zhijiabest.bean;

/**
 * Reply of GET label_info for a topic's best posts: the same reply as TopicCollectBean, of which
 * the topic page reads the cover, description and name.
 */
public class TopicGatherBean extends TopicCollectBean {
}
