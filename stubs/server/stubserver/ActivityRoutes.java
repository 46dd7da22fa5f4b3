// Part of the backend stand-in (see StubServer): flash sales (table "seckill": time slots counted in hours from
// today's midnight, each ended, running or coming by the clock; table "seckill_sku": the goods of each slot with stock
// and sales; reminders for goods of a coming slot) and the level-discount "make-up" lists (table "sale_activity":
// its goods, searched and sorted by price, with what the user's cart holds of them).
package stubserver;

import static stubserver.Call.fail;
import static stubserver.Call.needLogin;
import static stubserver.Call.ok;
import static stubserver.CouponRoutes.now;
import static stubserver.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.stream.Stream;

final class ActivityRoutes {

    private ActivityRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;
        server.on("GET", "activity/seckill_info", call -> {
            JsonObject activity = state.find("seckill", "id", call.param("activity_id"));
            if (activity == null) {
                return fail(1, "活动不存在");
            }
            JsonArray hours = new JsonArray();
            activity.getAsJsonArray("hours").forEach(e -> {
                JsonObject slot = e.getAsJsonObject();
                int from = slot.get("from").getAsInt();
                JsonObject hour = new JsonObject();
                hour.add("id", slot.get("id"));
                hour.addProperty("hour", (from >= 24 ? "明日" : "") + String.format("%02d:00", from % 24));
                hour.addProperty("state", slotState(slot));
                hours.add(hour);
            });
            JsonObject data = new JsonObject();
            data.add("title", activity.get("title"));
            data.add("header", activity.get("header"));
            data.add("rule_url", activity.get("rule_url"));
            data.add("hour_list", hours);
            return ok(data);
        });
        server.on("GET", "activity/seckill_skus", call -> {
            JsonObject slot = slot(state, call.param("activity_id"), call.param("hour_id"));
            if (slot == null) {
                return fail(1, "活动不存在");
            }
            JsonObject user = call.user();
            int slotState = slotState(slot);
            int size = call.intParam("pagesize", 20);
            JsonArray list = new JsonArray();
            skus(state, call.param("activity_id"), call.param("hour_id"))
                    .skip((long) call.intParam("page", 0) * size).limit(size).forEach(sku -> {
                        JsonObject item = sku.deepCopy();
                        int itemState;
                        if (slotState == 1) {
                            itemState = 4;
                        } else if (slotState == 3) {
                            itemState = 5;
                        } else if (sku.get("bought_count").getAsInt() >= sku.get("stock_count").getAsInt()) {
                            itemState = 3;
                        } else {
                            itemState = bought(state, user, sku, slot) ? 2 : 1;
                        }
                        item.addProperty("state", itemState);
                        item.addProperty("is_warning", user != null && warning(state, user, sku, slot) != null ? 1 : 0);
                        list.add(item);
                    });
            JsonObject data = new JsonObject();
            data.addProperty("start_time", start(slot));
            data.addProperty("end_time", end(slot));
            data.addProperty("start_time_unix", start(slot));
            data.addProperty("end_time_unix", end(slot));
            data.addProperty("current_time", now());
            data.add("list", list);
            return ok(data);
        });
        // type 1 sets a reminder for a goods of a coming slot (start/end: the slot's times), type 2 takes it back
        server.on("POST", "activity/set_warn", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonObject activity = state.find("seckill", "id", call.param("activity_id"));
            JsonObject slot = activity == null ? null : CouponRoutes.stream(activity.getAsJsonArray("hours"))
                    .map(h -> h.getAsJsonObject()).filter(h -> start(h) == call.intParam("start", 0))
                    .findFirst().orElse(null);
            JsonObject sku = slot == null ? null : skus(state, text(activity, "id"), text(slot, "id"))
                    .filter(s -> text(s, "spu_id").equals(call.param("spu_id"))).findFirst().orElse(null);
            if (sku == null) {
                return fail(1, "商品不在该场次中");
            }
            if (slotState(slot) != 3) {
                return fail(1, "该场次已开始，无需提醒");
            }
            JsonObject warning = warning(state, user, sku, slot);
            if (call.intParam("type", 0) == 1) {
                if (warning == null) {
                    warning = new JsonObject();
                    warning.add("user_id", user.get("id"));
                    warning.add("activity_id", sku.get("activity_id"));
                    warning.add("spu_id", sku.get("spu_id"));
                    warning.addProperty("start", start(slot));
                    state.insert("seckill_warn", warning);
                }
                JsonObject answer = ok(true);
                answer.addProperty("msg", "设置成功，开抢前将提醒您");
                return answer;
            }
            state.rows("seckill_warn").remove(warning);
            JsonObject answer = ok(true);
            answer.addProperty("msg", "已取消提醒");
            return answer;
        });
        server.on("GET", "goods/sale_list", call -> {
            JsonObject activity = state.find("sale_activity", "id", call.param("activity_id"));
            if (activity == null) {
                return fail(1, "活动不存在");
            }
            String keyword = call.param("keyword") == null ? "" : call.param("keyword").trim();
            Stream<JsonObject> goods = CouponRoutes.goods(state, activity.getAsJsonArray("goods"))
                    .filter(g -> text(g, "pname").contains(keyword));
            Comparator<JsonObject> byPrice = Comparator.comparingInt(g -> CouponRoutes.minPrice(state, g));
            int sortBy = call.intParam("sort_by", 0);
            if (sortBy == 1) {
                goods = goods.sorted(byPrice);
            } else if (sortBy == 2) {
                goods = goods.sorted(byPrice.reversed());
            }
            JsonArray list = new JsonArray();
            goods.forEach(g -> list.add(CouponRoutes.goodsInfo(state, g)));
            JsonObject data = new JsonObject();
            for (String field : new String[]{"title", "cart_title", "image", "rule_url", "end_time"}) {
                data.add(field, activity.get(field));
            }
            data.addProperty("current_time", now());
            data.addProperty("total_price", CouponRoutes.cartTotal(state, call.user(), activity.getAsJsonArray("goods")));
            data.add("list", list);
            return ok(data);
        });
    }

    /** A goods' flash-sale record (its activity id and slot time_id) takes that slot's state and times. */
    static void slotTimes(State state, JsonObject discount) {
        JsonObject slot = slot(state, text(discount, "id"), text(discount, "time_id"));
        if (slot != null) {
            discount.addProperty("state", slotState(slot));
            discount.addProperty("start_time", start(slot));
            discount.addProperty("end_time", end(slot));
            discount.addProperty("current_time", now());
        }
    }

    /** Seconds of today's local midnight plus the slot's hours. */
    private static long start(JsonObject slot) {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + slot.get("from").getAsLong() * 3600;
    }

    private static long end(JsonObject slot) {
        return LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + slot.get("to").getAsLong() * 3600;
    }

    /** 1 ended, 2 running, 3 coming. */
    private static int slotState(JsonObject slot) {
        long now = now();
        return now >= end(slot) ? 1 : now >= start(slot) ? 2 : 3;
    }

    private static JsonObject slot(State state, String activityId, String hourId) {
        JsonObject activity = state.find("seckill", "id", activityId);
        return activity == null ? null : CouponRoutes.stream(activity.getAsJsonArray("hours"))
                .map(h -> h.getAsJsonObject()).filter(h -> text(h, "id").equals(hourId)).findFirst().orElse(null);
    }

    private static Stream<JsonObject> skus(State state, String activityId, String hourId) {
        return state.where("seckill_sku", "activity_id", activityId).filter(s -> text(s, "hour_id").equals(hourId));
    }

    private static JsonObject warning(State state, JsonObject user, JsonObject sku, JsonObject slot) {
        return state.where("seckill_warn", "user_id", text(user, "id"))
                .filter(w -> text(w, "activity_id").equals(text(sku, "activity_id"))
                        && text(w, "spu_id").equals(text(sku, "spu_id")) && w.get("start").getAsLong() == start(slot))
                .findFirst().orElse(null);
    }

    /** Whether the user ordered this goods (not cancelled) while the slot ran. */
    private static boolean bought(State state, JsonObject user, JsonObject sku, JsonObject slot) {
        return user != null && state.where("order", "user_id", text(user, "id"))
                .filter(o -> o.get("state").getAsInt() != 4 && o.get("created").getAsLong() >= start(slot))
                .anyMatch(o -> CouponRoutes.stream(o.getAsJsonArray("skus")).anyMatch(line -> text(
                        state.find("sku", "id", text(line.getAsJsonObject(), "id")), "spu_id").equals(text(sku, "spu_id"))));
    }
}
