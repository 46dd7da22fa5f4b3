// Part of the backend stand-in (see StubServer): coupons. Coupon kinds (table "coupon": type 1 a rate, 2 an amount in
// cents off a minimum; coupon_state says what it covers and what "use" opens: 1 everything, 2 a category, 3/4 one
// goods, 5 the goods of goods_ids; a stock; valid for days once taken; "center" its coupon-centre tab; credit_num > 0
// one bought with points, "gift" a sign-in gift: those two only PointsRoutes gives), the ones users hold (table
// "user_coupon": state 0 unused, 1 used; past end_time an unused one has expired), the coupon centre (tabs, flash-sale
// slots by clock time HHmm, table "coupon_flash") and giving one (one each, while the stock lasts; a goods' coupons
// and taking one are served by ShopRoutes with give, item and covers).
package stubserver;

import static stubserver.Call.fail;
import static stubserver.Call.needLogin;
import static stubserver.Call.ok;
import static stubserver.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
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
                    int price = minPrice(state, g);
                    JsonObject spu = new JsonObject();
                    spu.add("id", g.get("id"));
                    spu.add("name", g.get("pname"));
                    spu.add("image", g.getAsJsonArray("pic").get(0));
                    spu.addProperty("sale_price", price);
                    spu.add("origin_price", g.get("price_original"));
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
            page(goods(state, coupon.getAsJsonArray("goods_ids")), call)
                    .forEach(g -> list.add(goodsInfo(state, g)));
            JsonObject answer = new JsonObject();
            answer.addProperty("total_price", cartTotal(state, call.user(), coupon.getAsJsonArray("goods_ids")));
            answer.add("list", list);
            return ok(answer);
        });
    }

    /** A held coupon's state: 0 unused, 1 used, 2 expired. */
    private static int held(JsonObject userCoupon, long now) {
        int used = userCoupon.get("state").getAsInt();
        return used == 0 && userCoupon.get("end_time").getAsLong() < now ? 2 : used;
    }

    /** Gives the user one of this coupon: 60008 when they hold one already, 60009 when none are left. */
    static JsonObject give(State state, JsonObject user, JsonObject coupon) {
        if (holds(state, user, coupon)) {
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

    private static boolean holds(State state, JsonObject user, JsonObject coupon) {
        return user != null && state.where("user_coupon", "user_id", text(user, "id"))
                .anyMatch(c -> text(c, "coupon_id").equals(text(coupon, "id")));
    }

    /** A coupon as the lists show it, with receivable for this user: 1 can take it, 0 holds it, 2 none left. */
    static JsonObject item(State state, JsonObject user, JsonObject coupon) {
        JsonObject item = coupon.deepCopy();
        item.addProperty("receivable", holds(state, user, coupon) ? 0 : coupon.get("stock").getAsInt() > 0 ? 1 : 2);
        return item;
    }

    /** Whether a coupon applies to a goods. */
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

    /** A price (cents) after the coupon, when it reaches the coupon's minimum: type 1 leaves info of it. */
    private static int afterCoupon(JsonObject coupon, int price) {
        if (price < coupon.get("min").getAsInt()) {
            return price;
        }
        double info = coupon.get("info").getAsDouble();
        return coupon.get("type").getAsInt() == 1 ? (int) Math.round(price * info) : Math.max(0, price - (int) info);
    }

    /** The goods records with these ids, in that order. */
    static Stream<JsonObject> goods(State state, JsonArray ids) {
        return stream(ids).map(id -> state.find("goods", "id", id.getAsString())).filter(g -> g != null);
    }

    /** A goods of the shop's tables (goods, its skus) as the lists read it (GoodsInfoResponse). */
    static JsonObject goodsInfo(State state, JsonObject goods) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"pname", "desc", "pic", "price_original", "state", "specs", "label"}) {
            info.add(field, goods.get(field));
        }
        info.addProperty("id", text(goods, "id"));
        info.add("cover", goods.getAsJsonArray("pic").get(0));
        info.addProperty("price_sale", minPrice(state, goods));
        JsonObject discount = new JsonObject();
        discount.addProperty("id", "");
        JsonArray skus = new JsonArray();
        state.where("sku", "spu_id", text(goods, "id")).forEach(s -> skus.add(s.deepCopy()));
        JsonObject data = new JsonObject();
        data.addProperty("type", 0);
        data.add("info", info);
        data.add("discount", discount);
        data.add("skus", skus);
        return data;
    }

    /** A goods' lowest sku price (cents). */
    static int minPrice(State state, JsonObject goods) {
        return state.where("sku", "spu_id", text(goods, "id")).mapToInt(s -> s.get("price").getAsInt()).min().orElse(0);
    }

    /** What the user's cart holds of these goods, in cents. */
    static int cartTotal(State state, JsonObject user, JsonArray goodsIds) {
        return user == null ? 0 : state.where("cart", "user_id", text(user, "id")).mapToInt(row -> {
            JsonObject sku = state.find("sku", "id", text(row, "sku_id"));
            return sku != null && goodsIds.contains(sku.get("spu_id"))
                    ? sku.get("price").getAsInt() * row.get("num").getAsInt() : 0;
        }).sum();
    }

    static <T> Stream<T> page(Stream<T> items, Call call) {
        return items.skip((long) call.intParam("page", 0) * PAGE_SIZE).limit(PAGE_SIZE);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Stream<JsonElement> stream(JsonArray array) {
        return StreamSupport.stream(array.spliterator(), false);
    }
}
