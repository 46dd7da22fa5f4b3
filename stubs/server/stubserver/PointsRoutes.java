// Part of the backend stand-in (see StubServer): the points centre. A user's points are the sum of their entries in
// table "credit_log" (income positive, spending negative); a daily sign-in (table "credit_check") earns the points of
// its day in a 7-day cycle (table "credit_sign", whose gift day gives a coupon); tasks (table "credit_task", daily ones
// per day) are done (state 2) and then collected for their points (state 1) in table "credit_task_done"; coupons are
// bought with points (table "credit_exchange"); the sign-in reminder is a flag of the user.
package stubserver;

import static stubserver.Call.fail;
import static stubserver.Call.needLogin;
import static stubserver.Call.ok;
import static stubserver.CouponRoutes.now;
import static stubserver.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;

final class PointsRoutes {

    private static final int CYCLE = 7;

    private PointsRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;
        server.on("GET", "credit/info", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            int streak = streak(state, user);
            boolean today = signed(state, user, LocalDate.now());
            // days of the current cycle already signed
            int done = streak == 0 ? 0 : (streak - 1) % CYCLE + 1;
            if (!today && done == CYCLE) {
                done = 0;
            }
            JsonArray days = new JsonArray();
            for (int day = 1; day <= CYCLE; day++) {
                JsonObject sign = state.find("credit_sign", "day", day);
                JsonObject item = new JsonObject();
                item.add("credit_num", sign.get("credit_num"));
                item.add("type", sign.get("type"));
                item.addProperty("is_check", day <= done ? 1 : 0);
                days.add(item);
            }
            JsonObject info = new JsonObject();
            info.addProperty("rule_img", state.base + "files/credit-rule.png");
            info.addProperty("check_count", streak);
            info.addProperty("credit_num", balance(state, user));
            info.addProperty("is_check", today ? 1 : 0);
            info.addProperty("is_waring", user.has("credit_warning") ? user.get("credit_warning").getAsInt() : 0);
            info.add("check_list", days);
            return ok(info);
        });
        server.on("POST", "credit/check", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            if (signed(state, user, LocalDate.now())) {
                return fail(1, "今天已经签到过了");
            }
            JsonObject check = new JsonObject();
            check.add("user_id", user.get("id"));
            check.addProperty("day", LocalDate.now().toString());
            state.insert("credit_check", check);
            JsonObject sign = state.find("credit_sign", "day", (streak(state, user) - 1) % CYCLE + 1);
            log(state, user, "签到", sign.get("credit_num").getAsInt());
            JsonObject bean = new JsonObject();
            bean.add("type", sign.get("type"));
            JsonObject coupon = state.find("coupon", "id", text(sign, "coupon_id"));
            if (coupon != null && CouponRoutes.give(state, user, coupon).get("code").getAsInt() == 0) {
                bean.addProperty("amount", coupon.get("info").getAsDouble() / 100);
                bean.add("coupon_name", coupon.get("title"));
                bean.addProperty("coupon_state", 1);
            }
            return ok(bean);
        });
        server.on("POST", "credit/set_warning", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            user.addProperty("credit_warning", call.intParam("is_open", 0) == 1 ? 1 : 0);
            return ok((Object) null);
        });
        server.on("GET", "credit/task_list", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonArray daily = new JsonArray();
            JsonArray other = new JsonArray();
            state.rows("credit_task").forEach(task -> {
                JsonObject done = progress(state, user, task);
                JsonObject item = new JsonObject();
                for (String field : new String[]{"id", "title", "credit_num", "channel", "link"}) {
                    item.add(field, task.get(field));
                }
                item.addProperty("is_success", done == null ? 0 : done.get("state").getAsInt());
                (task.get("daily").getAsBoolean() ? daily : other).add(item);
            });
            JsonObject answer = new JsonObject();
            answer.add("daily", daily);
            answer.add("other", other);
            return ok(answer);
        });
        server.on("POST", "credit/change_task_state", call -> {
            JsonObject user = call.user();
            JsonObject task = state.find("credit_task", "id", call.param("rule_id"));
            if (user == null) {
                return needLogin();
            }
            if (task == null) {
                return fail(1, "任务不存在");
            }
            if (progress(state, user, task) == null) {
                JsonObject done = new JsonObject();
                done.add("user_id", user.get("id"));
                done.add("task_id", task.get("id"));
                done.addProperty("day", LocalDate.now().toString());
                done.addProperty("state", 2);
                state.insert("credit_task_done", done);
            }
            return ok((Object) null);
        });
        server.on("POST", "credit/complete", call -> {
            JsonObject user = call.user();
            JsonObject task = state.find("credit_task", "id", call.param("id"));
            if (user == null) {
                return needLogin();
            }
            JsonObject done = task == null ? null : progress(state, user, task);
            if (done == null || done.get("state").getAsInt() != 2) {
                return fail(1, "任务尚未完成");
            }
            done.addProperty("state", 1);
            log(state, user, text(task, "title"), task.get("credit_num").getAsInt());
            JsonObject answer = new JsonObject();
            answer.add("amount", task.get("credit_num"));
            return ok(answer);
        });
        server.on("GET", "credit/goods_list", call -> {
            JsonObject task = state.find("credit_task", "id", call.param("id"));
            if (task == null || !task.has("goods")) {
                return fail(1, "任务不存在");
            }
            JsonArray list = new JsonArray();
            CouponRoutes.goods(state, task.getAsJsonArray("goods")).forEach(g -> {
                JsonObject item = new JsonObject();
                item.add("id", g.get("id"));
                item.add("name", g.get("pname"));
                item.add("image", g.getAsJsonArray("pic").get(0));
                item.addProperty("price_sale", String.format("%.2f", CouponRoutes.minPrice(state, g) / 100.0));
                item.addProperty("origin_price", String.format("%.2f", g.get("price_original").getAsInt() / 100.0));
                item.add("label", g.get("label"));
                list.add(item);
            });
            JsonObject answer = new JsonObject();
            answer.add("banner", task.get("banner"));
            answer.addProperty("second", call.intParam("type", 0) == 2 ? task.get("second").getAsInt() : 0);
            answer.add("list", list);
            return ok(answer);
        });
        server.on("GET", "credit/exchange_list", call -> {
            JsonObject user = call.user();
            int size = call.intParam("pagesize", 20);
            JsonArray list = new JsonArray();
            state.rows("credit_exchange").stream().skip((long) call.intParam("page", 0) * size).limit(size).forEach(e -> {
                JsonObject coupon = state.find("coupon", "id", text(e, "coupon_id"));
                JsonObject item = CouponRoutes.item(state, user, coupon);
                item.add("id", e.get("id"));
                item.addProperty("coupon_id", text(coupon, "id"));
                item.add("credit_num", e.get("credit_num"));
                item.addProperty("expire_type", 2);
                item.addProperty("expire_time", coupon.get("days").getAsLong() * 86400);
                JsonArray skus = new JsonArray();
                CouponRoutes.goods(state, coupon.has("goods_ids") ? coupon.getAsJsonArray("goods_ids") : new JsonArray())
                        .limit(3).forEach(g -> {
                            JsonObject sku = new JsonObject();
                            sku.add("image", g.getAsJsonArray("pic").get(0));
                            sku.addProperty("price", CouponRoutes.minPrice(state, g));
                            sku.addProperty("spu_sale_price", CouponRoutes.minPrice(state, g));
                            skus.add(sku);
                        });
                item.add("skus", skus);
                list.add(item);
            });
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return ok(answer);
        });
        server.on("GET", "credit/redeem_coupon", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonObject exchange = state.find("credit_exchange", "id", call.param("id"));
            if (exchange == null || !text(exchange, "coupon_id").equals(call.param("coupon_id"))) {
                return fail(1, "优惠券不存在");
            }
            int price = exchange.get("credit_num").getAsInt();
            if (balance(state, user) < price) {
                return fail(1, "积分不足");
            }
            JsonObject given = CouponRoutes.give(state, user, state.find("coupon", "id", text(exchange, "coupon_id")));
            int code = given.get("code").getAsInt();
            if (code != 0) {
                return fail(code, code == 60009 ? "已经抢完" : text(given, "msg"));
            }
            log(state, user, "兑换优惠券", -price);
            return ok((Object) null);
        });
        server.on("GET", "credit/detail", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            boolean income = call.intParam("type", 1) == 1;
            int size = call.intParam("pagesize", 20);
            JsonArray list = new JsonArray();
            state.where("credit_log", "user_id", text(user, "id"))
                    .filter(l -> l.get("credit_num").getAsInt() > 0 == income)
                    .sorted(Comparator.comparingLong((JsonObject l) -> l.get("create_time").getAsLong())
                            .thenComparingInt(l -> l.get("id").getAsInt()).reversed())
                    .skip((long) call.intParam("page", 0) * size).limit(size).forEach(l -> {
                        JsonObject item = new JsonObject();
                        item.add("title", l.get("title"));
                        item.addProperty("credit_num", Math.abs(l.get("credit_num").getAsInt()));
                        item.add("create_time", l.get("create_time"));
                        list.add(item);
                    });
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return ok(answer);
        });
    }

    private static int balance(State state, JsonObject user) {
        return state.where("credit_log", "user_id", text(user, "id")).mapToInt(l -> l.get("credit_num").getAsInt()).sum();
    }

    private static void log(State state, JsonObject user, String title, int credits) {
        JsonObject entry = new JsonObject();
        entry.add("user_id", user.get("id"));
        entry.addProperty("title", title);
        entry.addProperty("credit_num", credits);
        entry.addProperty("create_time", now());
        state.insert("credit_log", entry);
    }

    private static boolean signed(State state, JsonObject user, LocalDate day) {
        return state.where("credit_check", "user_id", text(user, "id")).anyMatch(c -> text(c, "day").equals(day.toString()));
    }

    /** Days signed in a row up to today (or up to yesterday, when today is not signed yet). */
    private static int streak(State state, JsonObject user) {
        LocalDate day = LocalDate.now();
        if (!signed(state, user, day)) {
            day = day.minusDays(1);
        }
        int streak = 0;
        while (signed(state, user, day)) {
            streak++;
            day = day.minusDays(1);
        }
        return streak;
    }

    /** The user's record of a task: today's for a daily task. */
    private static JsonObject progress(State state, JsonObject user, JsonObject task) {
        return state.where("credit_task_done", "user_id", text(user, "id"))
                .filter(d -> text(d, "task_id").equals(text(task, "id"))
                        && (!task.get("daily").getAsBoolean() || text(d, "day").equals(LocalDate.now().toString())))
                .findFirst().orElse(null);
    }
}
