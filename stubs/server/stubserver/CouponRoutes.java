// Part of the backend stand-in (see StubServer): coupons. Coupon kinds (table "coupon": type 1 a rate, 2 an amount in
// cents off a minimum; coupon_state says what it is used on: 1 everything, 2 a category, 3/4 one goods, 5 a list of
// goods), the ones users hold (table "user_coupon": state 0 unused, 1 used; past end_time it has expired), the coupon
// centre (categories, flash-sale slots by clock time HHmm) and receiving one (limited stock, one each).
package stubserver;

import static stubserver.Call.fail;
import static stubserver.Call.needLogin;
import static stubserver.Call.ok;
import static stubserver.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

final class CouponRoutes {

    private static final int PAGE_SIZE = 10;

    private CouponRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;
        server.on("GET", "coupon/list", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            int wanted = call.intParam("state", 0);
            long now = now();
            JsonArray list = new JsonArray();
            page(state.where("user_coupon", "user_id", text(user, "id"))
                    .filter(c -> held(c, now) == wanted)
                    .sorted(Comparator.comparingLong(c -> c.get("end_time").getAsLong())), call)
                    .forEach(c -> {
                        JsonObject item = item(state, user, state.find("coupon", "id", text(c, "coupon_id")));
                        item.add("cd_id", c.get("id"));
                        item.addProperty("state", wanted);
                        item.add("end_time", c.get("end_time"));
                        list.add(item);
                    });
            return ok(list);
        });
        server.on("POST", "coupon/receive", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonObject coupon = state.find("coupon", "id", call.param("coupon_id"));
            if (coupon == null || !receivable(coupon)) {
                return fail(1, "优惠券不存在");
            }
            JsonObject slot = slotOf(state, coupon);
            if (slot != null && clock(now()) < slot.get("start").getAsInt()) {
                return fail(833, "活动未开始，请稍后再来");
            }
            return give(state, user, coupon);
        });
        server.on("GET", "coupon/goods_coupon", call -> {
            JsonObject goods = state.find("goods", "id", call.param("id"));
            if (goods == null) {
                return fail(841, "商品不存在");
            }
            JsonObject user = call.user();
            JsonArray list = new JsonArray();
            page(state.rows("coupon").stream()
                    .filter(c -> receivable(c) && slotOf(state, c) == null && covers(c, goods)), call)
                    .forEach(c -> list.add(item(state, user, c)));
            return ok(list);
        });
        server.on("GET", "coupon/center_banner", call -> {
            JsonArray tabs = new JsonArray();
            state.rows("coupon_category").forEach(c -> {
                JsonObject tab = new JsonObject();
                tab.add("id", c.get("id"));
                tab.add("name", c.get("name"));
                tabs.add(tab);
            });
            return ok(tabs);
        });
        server.on("GET", "coupon/flash_sale", call -> {
            JsonObject user = call.user();
            JsonArray list = new JsonArray();
            state.rows("coupon_flash").stream().sorted(Comparator.comparingInt(s -> s.get("start").getAsInt()))
                    .forEach(slot -> {
                        JsonObject item = new JsonObject();
                        item.add("start_time_int", slot.get("start"));
                        item.add("end_time_int", slot.get("end"));
                        item.addProperty("current_time_int", now());
                        JsonArray coupons = new JsonArray();
                        slot.getAsJsonArray("coupons").forEach(id -> coupons.add(item(state, user, state.find("coupon", "id", id))));
                        item.add("coupons", coupons);
                        list.add(item);
                    });
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return ok(answer);
        });
        server.on("GET", "coupon/category_coupon_top", call -> {
            JsonObject user = call.user();
            JsonArray list = new JsonArray();
            state.where("coupon", "center", call.intParam("category_id", 0)).forEach(c -> list.add(item(state, user, c)));
            return ok(list);
        });
        server.on("GET", "coupon/category_coupon_bottom", call -> {
            JsonObject category = state.find("coupon_category", "id", call.param("category_id"));
            JsonArray spus = new JsonArray();
            if (category != null) {
                List<JsonObject> coupons = state.where("coupon", "center", text(category, "id")).collect(Collectors.toList());
                page(goods(state, category.getAsJsonArray("goods")), call).forEach(g -> {
                    JsonObject info = g.getAsJsonObject("info");
                    int price = info.get("price_sale").getAsInt();
                    JsonObject spu = new JsonObject();
                    spu.add("id", g.get("id"));
                    spu.add("name", info.get("pname"));
                    spu.add("image", info.get("cover"));
                    spu.addProperty("sale_price", price);
                    spu.add("origin_price", info.get("price_original"));
                    spu.addProperty("after_coupon_price", coupons.stream().filter(c -> covers(c, g))
                            .mapToInt(c -> afterCoupon(c, price)).min().orElse(price));
                    spus.add(spu);
                });
            }
            JsonObject answer = new JsonObject();
            answer.add("spus", spus);
            return ok(answer);
        });
        server.on("GET", "coupon/sale_list", call -> {
            JsonObject coupon = state.find("coupon", "id", call.param("coupon_id"));
            if (coupon == null || !coupon.has("goods_ids")) {
                return fail(1, "优惠券不存在");
            }
            JsonArray list = new JsonArray();
            page(goods(state, coupon.getAsJsonArray("goods_ids")), call).forEach(list::add);
            JsonObject answer = new JsonObject();
            answer.addProperty("total_price", cartTotal(state, call.user(), coupon.getAsJsonArray("goods_ids")));
            answer.add("list", list);
            return ok(answer);
        });
    }

    /** Coupons bought with points and sign-in gifts are not there for the taking. */
    private static boolean receivable(JsonObject coupon) {
        return coupon.get("credit_num").getAsInt() == 0 && !coupon.has("gift");
    }

    /** A held coupon's state: 0 unused, 1 used, 2 expired. */
    private static int held(JsonObject userCoupon, long now) {
        int used = userCoupon.get("state").getAsInt();
        return used == 0 && userCoupon.get("end_time").getAsLong() < now ? 2 : used;
    }

    /**
     * Gives the user one of this coupon: 60008 when they hold one already, 60009 when none are left. Coupons bought
     * with points come here too (PointsRoutes).
     */
    static JsonObject give(State state, JsonObject user, JsonObject coupon) {
        if (state.where("user_coupon", "user_id", text(user, "id"))
                .anyMatch(c -> text(c, "coupon_id").equals(text(coupon, "id")))) {
            return fail(60008, "您已领取过该优惠券");
        }
        if (coupon.get("stock").getAsInt() <= 0) {
            return fail(60009, "优惠券已抢完");
        }
        coupon.addProperty("stock", coupon.get("stock").getAsInt() - 1);
        JsonObject held = new JsonObject();
        held.add("user_id", user.get("id"));
        held.add("coupon_id", coupon.get("id"));
        held.addProperty("state", 0);
        held.addProperty("end_time", now() + coupon.get("days").getAsLong() * 86400);
        state.insert("user_coupon", held);
        return ok((Object) null);
    }

    /** A coupon as the lists show it, with receivable for this user: 1 can take it, 0 holds it, 2 none left. */
    static JsonObject item(State state, JsonObject user, JsonObject coupon) {
        JsonObject item = coupon.deepCopy();
        boolean holds = user != null && state.where("user_coupon", "user_id", text(user, "id"))
                .anyMatch(c -> text(c, "coupon_id").equals(text(coupon, "id")));
        item.addProperty("receivable", holds ? 0 : coupon.get("stock").getAsInt() > 0 ? 1 : 2);
        return item;
    }

    /** Whether a coupon applies to a goods record. */
    static boolean covers(JsonObject coupon, JsonObject goods) {
        switch (coupon.get("coupon_state").getAsInt()) {
            case 1:
                return true;
            case 2:
                return text(coupon, "category_id").equals(text(goods, "category_id"));
            case 3:
            case 4:
                return text(coupon, "goods_id").equals(text(goods, "id"));
            default:
                return coupon.has("goods_ids") && coupon.getAsJsonArray("goods_ids").contains(goods.get("id"));
        }
    }

    /** A price (cents) after the coupon, when it reaches the coupon's minimum. */
    private static int afterCoupon(JsonObject coupon, int price) {
        if (price < coupon.get("min").getAsInt()) {
            return price;
        }
        double info = coupon.get("info").getAsDouble();
        return coupon.get("type").getAsInt() == 1 ? (int) Math.round(price * info) : Math.max(0, price - (int) info);
    }

    private static JsonObject slotOf(State state, JsonObject coupon) {
        return state.rows("coupon_flash").stream().filter(s -> s.getAsJsonArray("coupons").contains(coupon.get("id")))
                .findFirst().orElse(null);
    }

    /** The goods records with these ids, in that order. */
    static Stream<JsonObject> goods(State state, JsonArray ids) {
        return stream(ids).map(id -> state.find("goods", "id", id.getAsString())).filter(g -> g != null);
    }

    /** A goods record as a small card: id, name, img, price. */
    static JsonObject card(JsonObject goods) {
        JsonObject info = goods.getAsJsonObject("info");
        JsonObject card = new JsonObject();
        card.add("id", goods.get("id"));
        card.add("name", info.get("pname"));
        card.add("img", info.get("cover"));
        card.add("price", info.get("price_sale"));
        return card;
    }

    /** What the user's cart holds of these goods, in cents. */
    static int cartTotal(State state, JsonObject user, JsonArray goodsIds) {
        if (user == null) {
            return 0;
        }
        return state.where("cart", "user_id", text(user, "id")).mapToInt(row -> goods(state, goodsIds)
                .flatMap(g -> stream(g.getAsJsonArray("skus")))
                .filter(sku -> text(sku.getAsJsonObject(), "id").equals(text(row, "sku_id")))
                .mapToInt(sku -> sku.getAsJsonObject().get("price").getAsInt() * row.get("num").getAsInt()).sum()).sum();
    }

    static <T> Stream<T> page(Stream<T> items, Call call) {
        return items.skip((long) call.intParam("page", 0) * PAGE_SIZE).limit(PAGE_SIZE);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A time as the clock number HHmm (10:30 is 1030), in this machine's time zone as the app reads it. */
    static int clock(long seconds) {
        return Integer.parseInt(new SimpleDateFormat("HHmm").format(new Date(seconds * 1000)));
    }

    static Stream<JsonElement> stream(JsonArray array) {
        return StreamSupport.stream(array.spliterator(), false);
    }
}
