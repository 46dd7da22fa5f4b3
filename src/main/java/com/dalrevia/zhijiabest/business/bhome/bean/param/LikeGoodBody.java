package com.dalrevia.zhijiabest.business.bhome.bean.param;

/**
 * Body of POST msg/like: likes (is_like 1) or unlikes (0) the item item_id of the given type.
 */
public class LikeGoodBody {

    private int item_id;
    private int is_like;
    private int type;

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setType(int type) {
        this.type = type;
    }
}
