// Part of the backend stand-in (see StubServer): the shop. Its catalogue (tables "goods", "sku", "brand"), the goods
// detail and SKUs, brands, the cart, a goods' coupons and taking one, the coupons that apply to the cart and to
// checkout (coupon kinds and the ones users hold: tables "coupon" and "user_coupon", see CouponRoutes), promo codes
// (table "promo_code"), the order preview and creation (stock,
// coupon, promo code, freight), payment parameters and the paid check (nothing the app calls marks an order paid: only
// a test's own call may), orders (list, cancel, confirm receipt, delete), delivery addresses and what the app shows
// after payment. Prices are in cents. A SKU id opens the goods detail with that SKU chosen; a goods id with none.
package stubserver;

import static stubserver.Call.fail;
import static stubserver.Call.needLogin;
import static stubserver.Call.ok;
import static stubserver.State.num;
import static stubserver.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class ShopRoutes {

    private static final int PAGE_SIZE = 10;
    /** An unpaid order closes after this many seconds. */
    private static final int PAY_WINDOW = 30 * 60;
    /** Order states as the app reads them. */
    private static final int UNPAID = 0, PAID = 1, SHIPPED = 2, DONE = 3, CANCELLED = 4, TO_REVIEW = 6;

    private ShopRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;

        // ---- goods and brands
        server.on("GET", "goods/info_v3", call -> {
            JsonObject sku = state.find("sku", "id", call.param("id"));
            JsonObject goods = state.find("goods", "id", sku != null ? text(sku, "spu_id") : call.param("id"));
            return goods == null ? fail(1, "商品不存在") : ok(goodsInfo(state, goods, sku, call.user()));
        });
        server.on("GET", "goods/recommends", call -> {
            JsonObject sku = state.find("sku", "id", call.param("id"));
            String spu = sku != null ? text(sku, "spu_id") : call.param("id");
            return ok(page(state.rows("goods").stream().filter(g -> !text(g, "id").equals(spu)), call.intParam("page", 0))
                    .map(g -> goodsCard(state, g)).collect(toArray()));
        });
        server.on("POST", "goods/inv_check", call -> {
            JsonObject sku = state.find("sku", "id", call.param("sku_id"));
            int num = call.intParam("num", 1);
            if (sku == null || num < 1) {
                return fail(1, "商品不存在");
            }
            if (num(goodsOf(state, sku), "state") != 0) {
                return fail(1, "商品已下架");
            }
            return num(sku, "inventory") < num ? fail(1, "库存不足") : ok(true);
        });
        server.on("GET", "merchant/brand_info", call -> {
            JsonObject brand = state.find("brand", "id", call.param("id"));
            if (brand == null) {
                return fail(1, "品牌不存在");
            }
            JsonObject info = new JsonObject();
            for (String field : new String[]{"name", "logo", "cover", "desc"}) {
                info.add(field, brand.get(field));
            }
            info.addProperty("count_sku", state.where("goods", "brand_id", text(brand, "id")).count());
            return ok(info);
        });
        // price_by: 0 as listed, 1 price ascending, 2 descending
        server.on("GET", "merchant/brand_list", call -> {
            Comparator<JsonObject> order = Comparator.comparingInt(g -> minPrice(state, g));
            int priceBy = call.intParam("price_by", 0);
            Stream<JsonObject> goods = state.where("goods", "brand_id", call.param("id"));
            goods = priceBy == 1 ? goods.sorted(order) : priceBy == 2 ? goods.sorted(order.reversed()) : goods;
            JsonObject list = new JsonObject();
            list.add("list", page(goods, call.intParam("page", 0)).map(g -> goodsCard(state, g)).collect(toArray()));
            return ok(list);
        });

        // ---- cart
        server.on("POST", "cart/add", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonArray items;
            try {
                items = StubServer.GSON.fromJson(call.param("sku_list"), JsonArray.class);
            } catch (RuntimeException e) {
                items = null;
            }
            if (items == null || items.size() == 0) {
                return fail(1, "请选择商品");
            }
            JsonArray ids = new JsonArray();
            for (JsonElement element : items) {
                JsonObject item = element.getAsJsonObject();
                JsonObject sku = state.find("sku", "id", text(item, "id"));
                int num = num(item, "num");
                if (sku == null || num < 1) {
                    return fail(1, "商品不存在");
                }
                if (num(goodsOf(state, sku), "state") == 2) {
                    return fail(1, "商品已下架");
                }
                int spot = num(item, "is_spot");
                JsonObject row = state.where("cart", "user_id", text(user, "id"))
                        .filter(r -> text(r, "sku_id").equals(text(sku, "id")) && num(r, "is_spot") == spot)
                        .findFirst().orElse(null);
                if (row == null) {
                    row = new JsonObject();
                    row.add("user_id", user.get("id"));
                    row.add("sku_id", sku.get("id"));
                    row.addProperty("num", 0);
                    row.addProperty("is_spot", spot);
                    row.addProperty("is_ticked", 1);
                    state.insert("cart", row);
                }
                row.addProperty("num", num(row, "num") + num);
                ids.add(row.get("id"));
            }
            return ok(ids);
        });
        server.on("GET", "cart/list", call -> {
            JsonObject user = call.user();
            return user == null ? needLogin() : ok(cartList(state, user, call.intParam("coupon_id", 0)));
        });
        server.on("GET", "cart/num", call -> {
            JsonObject row = cartRow(state, call, "id");
            int num = call.intParam("num", 0);
            if (row == null) {
                return fail(1, "购物车里没有这件商品");
            }
            if (num < 1) {
                return fail(1, "数量不能少于1件");
            }
            JsonObject sku = state.find("sku", "id", text(row, "sku_id"));
            if (num(row, "is_spot") == 1 && num > num(sku, "inventory")) {
                return fail(1, "已到库存上限");
            }
            row.addProperty("num", num);
            return ok((Object) null);
        });
        server.on("GET", "cart/del", call -> {
            JsonObject row = cartRow(state, call, "cartId");
            if (row == null) {
                return fail(1, "购物车里没有这件商品");
            }
            state.rows("cart").remove(row);
            return ok((Object) null);
        });
        // one row: type 1 tick, 2 untick; all rows (id -1): is_all 1 tick, 2 untick
        server.on("POST", "cart/select", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            int all = call.intParam("is_all", -1);
            if (all == 1 || all == 2) {
                state.where("cart", "user_id", text(user, "id")).forEach(r -> r.addProperty("is_ticked", all));
                return ok(true);
            }
            JsonObject row = cartRow(state, call, "id");
            int type = call.intParam("type", 0);
            if (row == null || (type != 1 && type != 2)) {
                return fail(1, "购物车里没有这件商品");
            }
            row.addProperty("is_ticked", type);
            return ok(true);
        });
        server.on("GET", "cart/coupon_list", call -> {
            List<JsonObject> goods = ids(call.param("sku_ids")).stream().map(id -> state.find("sku", "id", id))
                    .filter(Objects::nonNull).map(s -> goodsOf(state, s)).collect(Collectors.toList());
            return ok(state.rows("coupon").stream().filter(c -> takeable(state, c) && coversAny(c, goods))
                    .map(c -> CouponRoutes.item(state, call.user(), c)).collect(toArray()));
        });

        // ---- coupons (the kinds and the ones users hold: tables "coupon" and "user_coupon", see CouponRoutes)
        server.on("GET", "coupon/goods_coupon", call -> {
            JsonObject sku = state.find("sku", "id", call.param("id"));
            JsonObject goods = state.find("goods", "id", sku != null ? text(sku, "spu_id") : call.param("id"));
            if (goods == null || call.intParam("page", 0) > 0) {
                return ok(new JsonArray());
            }
            return ok(state.rows("coupon").stream().filter(c -> takeable(state, c) && CouponRoutes.covers(c, goods))
                    .map(c -> CouponRoutes.item(state, call.user(), c)).collect(toArray()));
        });
        server.on("POST", "coupon/receive", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonObject coupon = state.find("coupon", "id", call.param("coupon_id"));
            if (coupon == null || num(coupon, "credit_num") > 0 || coupon.has("gift")) {
                return fail(831, "优惠券不存在");
            }
            if (num(coupon, "end_time") < now()) {
                return fail(832, "优惠券已过期");
            }
            // a flash-sale coupon can be taken from its slot's start (clock time HHmm)
            JsonObject slot = state.rows("coupon_flash").stream()
                    .filter(s -> s.getAsJsonArray("coupons").contains(coupon.get("id"))).findFirst().orElse(null);
            if (slot != null && Integer.parseInt(new SimpleDateFormat("HHmm").format(new Date()))
                    < num(slot, "start")) {
                return fail(833, "活动未开始，请稍后再来");
            }
            return CouponRoutes.give(state, user, coupon);
        });
        server.on("GET", "coupon/code_info", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonObject coupon = promo(state, call.param("disCountCode"));
            if (coupon == null) {
                return fail(1, "优惠码无效");
            }
            List<JsonObject> lines = lines(state, user, call.param("sku_id"), call.intParam("sku_count", 1),
                    call.param("cart_ids"));
            if (lines == null) {
                return fail(1, "商品不存在");
            }
            if (num(preview(state, user, lines, "", 0, ""), "all_price") < num(coupon, "min")) {
                return fail(1, "未满足优惠码使用条件");
            }
            JsonObject info = new JsonObject();
            info.add("disCountCode", coupon.get("code"));
            info.addProperty("disCountPrice", num(coupon, "price"));
            return ok(info);
        });
        server.on("GET", "coupon/after_pay_coupon", call -> {
            JsonObject user = call.user();
            JsonObject order = userOrder(state, call, user);
            if (order == null) {
                return fail(1, "订单不存在");
            }
            JsonObject coupon = state.rows("coupon").stream().filter(c -> c.has("after_pay")).findFirst().orElse(null);
            JsonObject data = new JsonObject();
            if (coupon != null) {
                data = CouponRoutes.item(state, user, coupon);
            }
            data.addProperty("is_show", coupon != null && num(order, "state") != UNPAID && num(order, "state") != CANCELLED);
            return ok(data);
        });
        server.on("GET", "coupon/goods_recommends", call -> {
            JsonObject order = userOrder(state, call, call.user());
            if (order == null) {
                return fail(1, "订单不存在");
            }
            Set<String> bought = new HashSet<>();
            order.getAsJsonArray("skus").forEach(s -> bought.add(text(goodsOf(state, state.find("sku", "id",
                    text(s.getAsJsonObject(), "id"))), "id")));
            return ok(page(state.rows("goods").stream().filter(g -> !bought.contains(text(g, "id"))),
                    call.intParam("page", 0)).map(g -> {
                        JsonObject card = goodsCard(state, g);
                        card.add("price_original", g.get("price_original"));
                        return card;
                    }).collect(toArray()));
        });

        // ---- checkout
        server.on("GET", "order/info", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            List<JsonObject> lines = orderLines(state, user, call);
            return lines == null ? fail(1, "商品不存在") : ok(preview(state, user, lines, call.param("coupon_id"),
                    call.intParam("is_coupon_used", 0), call.param("coupon_code")));
        });
        server.on("POST", "order/create", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonObject address = state.find("address", "id", call.param("address_id"));
            if (address == null || !text(address, "user_id").equals(text(user, "id"))) {
                return fail(1, "请选择收货地址");
            }
            List<JsonObject> lines = orderLines(state, user, call);
            if (lines == null) {
                return fail(1, "商品不存在");
            }
            List<JsonObject> sellout = lines.stream()
                    .filter(s -> num(state.find("sku", "id", text(s, "id")), "inventory") < num(s, "count"))
                    .collect(Collectors.toList());
            if (!sellout.isEmpty()) {
                // some goods are short: offer to buy those in stock, locked for a while
                JsonObject out = fail(-10, "部分商品库存不足");
                JsonObject detail = new JsonObject();
                detail.add("sellout", sellout.stream().map(s -> text(s, "pname")).collect(toStrings()));
                detail.addProperty("buy_all", 0);
                detail.addProperty("buy_spot", 0);
                detail.addProperty("buy_part", sellout.size() < lines.size() ? 1 : 0);
                detail.addProperty("locked_time", 300);
                detail.addProperty("locked_detail", lines.stream().filter(s -> !sellout.contains(s))
                        .map(s -> text(s, "id")).collect(Collectors.joining(",")));
                out.add("data", detail);
                return out;
            }
            // a redeem takes the coins of the goods
            int coins = call.intParam("is_redeem", 0) != 1 ? 0 : lines.stream().mapToInt(s ->
                    num(state.find("coin_goods", "id", text(s, "id")), "good_coin") * num(s, "count")).sum();
            if (coins > DiyRoutes.coins(state, user)) {
                return fail(1, "金币不足");
            }
            DiyRoutes.addCoins(state, user, -coins);
            JsonObject data = preview(state, user, lines, call.param("coupon_id"), call.intParam("is_coupon_used", 0),
                    call.param("coupon_code"));
            for (JsonObject line : lines) {
                JsonObject sku = state.find("sku", "id", text(line, "id"));
                sku.addProperty("inventory", num(sku, "inventory") - num(line, "count"));
            }
            if (call.param("cart_ids") != null && !call.param("cart_ids").isEmpty()) {
                Set<String> bought = lines.stream().map(s -> text(s, "id")).collect(Collectors.toSet());
                Set<String> rows = ids(call.param("cart_ids"));
                state.rows("cart").removeIf(r -> rows.contains(text(r, "id")) && bought.contains(text(r, "sku_id"))
                        && text(r, "user_id").equals(text(user, "id")));
            }
            if (data.has("user_coupon_id")) {
                state.find("user_coupon", "id", text(data, "user_coupon_id")).addProperty("state", 1);
            }
            JsonObject order = new JsonObject();
            order.addProperty("order_id", "ZJ" + System.currentTimeMillis() + (state.rows("order").size() + 1));
            order.add("user_id", user.get("id"));
            order.addProperty("state", UNPAID);
            order.add("skus", data.get("skus"));
            for (String field : new String[]{"all_count", "all_price", "all_discountPrice", "coupon_discount_all_price"}) {
                order.add(field, data.get(field));
            }
            order.add("address", address.deepCopy());
            order.addProperty("remark", call.param("remark"));
            order.addProperty("created", now());
            order.addProperty("close_time", now() + PAY_WINDOW);
            state.insert("order", order);
            JsonObject created = new JsonObject();
            for (String field : new String[]{"order_id", "all_discountPrice", "close_time"}) {
                created.add(field, order.get(field));
            }
            return ok(created);
        });

        // ---- payment: the parameters a payment SDK takes; the order stays unpaid
        server.on("POST", "pay/mobile_pay", call -> {
            JsonObject order = userOrder(state, call, call.user());
            int type = call.intParam("type", 0);
            if (order == null) {
                return fail(1, "订单不存在");
            }
            if (num(order, "state") != UNPAID) {
                return fail(1, "订单状态已改变");
            }
            if (type < 1 || type > 3) {
                return fail(1, "请选择支付方式");
            }
            String total = String.format("%.2f", num(order, "all_discountPrice") / 100.0);
            JsonObject pay = new JsonObject();
            String nonce = UUID.randomUUID().toString().replace("-", "");
            if (type == 1) {
                // The order string that a real Alipay app payment takes also carries app_id and
                // sign_type, and it is signed with the merchant's RSA key. Here only biz_content,
                // charset, method and timestamp are sent, and the sign is a plain MD5 of them.
                String content = "biz_content={\"out_trade_no\":\"" + text(order, "order_id") + "\",\"total_amount\":\""
                        + total + "\"}&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + now();
                pay.addProperty("ali_sign", content + "&sign=" + md5(content));
            } else {
                String prepay = "wx" + nonce.substring(0, 24);
                order.addProperty("prepay_id", prepay);
                pay.addProperty("appid", "YOUR_WECHAT_APP_ID");
                pay.addProperty("partnerid", "1900000000");
                pay.addProperty("prepayid", prepay);
                pay.addProperty("package", "Sign=WXPay");
                pay.addProperty("noncestr", nonce);
                pay.addProperty("timestamp", now());
                // WeChat Pay's app sign is taken over the sorted key=value pairs of appid,
                // noncestr, package, partnerid, prepayid and timestamp plus the merchant key. This
                // stub instead hashes only the prepay id, the nonce and the total, and it gives
                // fixed appid and partnerid values.
                pay.addProperty("sign", md5(prepay + nonce + total).toUpperCase());
            }
            return ok(pay);
        });
        server.on("GET", "pay/pay_confim", call -> {
            JsonObject order = userOrder(state, call, call.user());
            return order == null ? fail(1, "订单不存在") : ok(num(order, "state") != UNPAID && num(order, "state") != CANCELLED);
        });

        // ---- orders: state 9 lists all
        server.on("GET", "order/list", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            int wanted = call.intParam("state", 9);
            Stream<JsonObject> orders = state.where("order", "user_id", text(user, "id"))
                    .peek(o -> closeIfLate(o))
                    .filter(o -> wanted == 9 || num(o, "state") == wanted)
                    .sorted(Comparator.comparingInt((JsonObject o) -> num(o, "id")).reversed());
            JsonObject list = new JsonObject();
            list.add("list", page(orders, call.intParam("page", 0)).map(o -> {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"order_id", "state", "all_count", "all_discountPrice", "close_time",
                        "express_code", "skus"}) {
                    row.add(field, o.get(field));
                }
                row.addProperty("can_buy_again", num(o, "state") == CANCELLED ? 1 : 0);
                AfterSaleRoutes.listState(state, user, o, row);
                return row;
            }).collect(toArray()));
            return ok(list);
        });
        // cancel (4) from unpaid; confirm receipt (6 from the list, 3 from the web page) from shipped
        server.on("POST", "order/update", call -> {
            JsonObject order = userOrder(state, call, call.user());
            int to = call.intParam("state", -1);
            if (order == null) {
                return fail(1, "订单不存在");
            }
            int from = num(order, "state");
            boolean allowed = to == CANCELLED ? from == UNPAID : (to == TO_REVIEW || to == DONE) && from == SHIPPED;
            if (!allowed) {
                return fail(1, "订单状态已改变");
            }
            if (to == CANCELLED) {
                restock(state, order);
            }
            order.addProperty("state", to);
            return ok(true);
        });
        server.on("POST", "order/delete", call -> {
            JsonObject order = userOrder(state, call, call.user());
            if (order == null) {
                return fail(1, "订单不存在");
            }
            if (num(order, "state") != DONE && num(order, "state") != CANCELLED) {
                return fail(1, "只能删除已完成或已取消的订单");
            }
            state.rows("order").remove(order);
            return ok((Object) null);
        });

        // ---- delivery addresses
        server.on("GET", "address/list", call -> {
            JsonObject user = call.user();
            return user == null ? needLogin() : ok(state.where("address", "user_id", text(user, "id"))
                    .sorted(Comparator.comparingInt((JsonObject a) -> -num(a, "default"))).collect(toArray()));
        });
        server.on("POST", "address/add", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            String tel = call.param("tel");
            if (blank(call.param("name")) || blank(call.param("location")) || blank(call.param("address"))) {
                return fail(1, "请填写完整的收货信息");
            }
            if (tel == null || !tel.matches("1\\d{10}")) {
                return fail(1, "请输入正确的手机号");
            }
            JsonObject address;
            if (call.intParam("id", 0) == 0) {
                address = new JsonObject();
                address.add("user_id", user.get("id"));
                state.insert("address", address);
            } else {
                address = state.find("address", "id", call.param("id"));
                if (address == null || !text(address, "user_id").equals(text(user, "id"))) {
                    return fail(1, "地址不存在");
                }
            }
            for (String field : new String[]{"name", "tel", "location", "address"}) {
                address.addProperty(field, call.param(field));
            }
            // the first address is the default one; a new default replaces the old
            boolean isDefault = call.intParam("is_default", 0) == 1
                    || state.where("address", "user_id", text(user, "id")).count() == 1;
            if (isDefault) {
                state.where("address", "user_id", text(user, "id")).forEach(a -> a.addProperty("default", 0));
            }
            address.addProperty("default", isDefault ? 1 : 0);
            return ok(num(address, "id"));
        });
        server.on("POST", "address/del", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonObject address = state.find("address", "id", call.param("id"));
            if (address == null || !text(address, "user_id").equals(text(user, "id"))) {
                return fail(1, "地址不存在");
            }
            state.rows("address").remove(address);
            return ok(num(address, "id"));
        });
    }

    /** The goods detail as GoodsInfoResponse reads it. */
    private static JsonObject goodsInfo(State state, JsonObject goods, JsonObject chosen, JsonObject user) {
        List<JsonObject> skus = skusOf(state, goods);
        JsonObject brand = state.find("brand", "id", text(goods, "brand_id"));
        JsonObject brandInfo = new JsonObject();
        brandInfo.add("brand_name", brand.get("name"));
        brandInfo.add("brand_logo", brand.get("logo"));
        brandInfo.addProperty("brand_url", "Brand?id=" + text(brand, "id"));
        brandInfo.addProperty("brand_count", state.where("goods", "brand_id", text(brand, "id")).count());
        JsonObject info = new JsonObject();
        for (String field : new String[]{"pname", "desc", "pic", "atlas", "price_original", "state", "is_new",
                "positive_rate", "specs", "label"}) {
            info.add(field, goods.get(field));
        }
        info.addProperty("id", text(chosen != null ? chosen : goods, "id"));
        info.add("cover", goods.getAsJsonArray("pic").get(0));
        JsonArray atlasNew = new JsonArray();
        goods.getAsJsonArray("atlas").forEach(url -> {
            JsonObject image = new JsonObject();
            image.add("url", url);
            image.addProperty("isContactUS", "0");
            atlasNew.add(image);
        });
        info.add("atlas_new", atlasNew);
        info.addProperty("price_sale", chosen != null ? num(chosen, "price") : minPrice(state, goods));
        info.addProperty("lineation_price", num(goods, "price_original"));
        info.addProperty("is_like", false);
        State.Upload qr = state.files.get("qr.png");
        info.addProperty("qrcode", "data:image/png;base64," + Base64.getEncoder().encodeToString(qr.bytes()));
        // the goods' activity, if it takes part in one; an empty id means none
        JsonObject discount = goods.has("discount") ? goods.getAsJsonObject("discount").deepCopy() : new JsonObject();
        if (!discount.has("id")) {
            discount.addProperty("id", "");
        }
        if (num(discount, "type") == 5) {
            ActivityRoutes.slotTimes(state, discount);
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", 0);
        data.add("brand", brandInfo);
        data.add("info", info);
        data.add("discount", discount);
        data.add("skus", skus.stream().map(JsonObject::deepCopy).collect(toArray()));
        data.addProperty("sku_index", chosen == null ? -1 : skus.indexOf(chosen));
        // the coins the user holds and those that redeem this goods (CoinRedeemActivity; DiyRoutes keeps coins)
        JsonObject coinGoods = state.find("coin_goods", "id", text(chosen != null ? chosen : goods, "id"));
        data.addProperty("user_coin", DiyRoutes.coins(state, user));
        data.addProperty("sku_coin", coinGoods == null ? 0 : num(coinGoods, "good_coin"));
        // the public designs that place one of this goods' SKUs
        Set<String> skuIds = skus.stream().map(k -> text(k, "id")).collect(Collectors.toSet());
        JsonArray diys = new JsonArray();
        state.rows("diy").stream().filter(d -> num(d, "state") == 1 && d.has("skus")).forEach(d -> {
            for (JsonElement k : d.getAsJsonArray("skus")) {
                if (skuIds.contains(text(k.getAsJsonObject(), "id"))) {
                    JsonObject card = new JsonObject();
                    card.add("id", d.get("id"));
                    card.add("cover", d.get("cover"));
                    diys.add(card);
                    return;
                }
            }
        });
        data.addProperty("have_diy", diys.size() > 0);
        data.add("diys", diys);
        data.add("home", goods.has("home") ? goods.get("home") : new JsonArray());
        data.addProperty("freight_free_price", freight(state)[1]);
        data.add("coupon_desc_array", new JsonArray());
        return data;
    }

    /** A goods in a list (brand page, recommendations): opened by its first SKU. */
    private static JsonObject goodsCard(State state, JsonObject goods) {
        JsonObject first = skusOf(state, goods).get(0);
        JsonObject card = new JsonObject();
        card.add("id", first.get("id"));
        card.add("sku_id", first.get("id"));
        card.add("spu_id", goods.get("id"));
        card.add("name", goods.get("pname"));
        card.add("desc", goods.get("desc"));
        card.add("cover", goods.getAsJsonArray("pic").get(0));
        card.addProperty("price_sale", minPrice(state, goods));
        card.add("lineationPrice", goods.get("price_original"));
        card.add("label", goods.get("label"));
        card.addProperty("isFill", 0);
        return card;
    }

    private static List<JsonObject> skusOf(State state, JsonObject goods) {
        return state.where("sku", "spu_id", text(goods, "id")).collect(Collectors.toList());
    }

    private static JsonObject goodsOf(State state, JsonObject sku) {
        return state.find("goods", "id", text(sku, "spu_id"));
    }

    private static int minPrice(State state, JsonObject goods) {
        return skusOf(state, goods).stream().mapToInt(s -> num(s, "price")).min().orElse(0);
    }

    /** The cart grouped by activity (5 flash sale, 6 pre-sale, 7 zero-price, 0 the rest), as CartListResponseNew. */
    private static JsonObject cartList(State state, JsonObject user, int couponId) {
        JsonObject coupon = state.find("coupon", "id", couponId);
        JsonArray groups = new JsonArray();
        int total = 0;
        for (int type : new int[]{0, 5, 6, 7}) {
            JsonArray rows = new JsonArray();
            for (JsonObject row : state.where("cart", "user_id", text(user, "id")).collect(Collectors.toList())) {
                JsonObject sku = state.find("sku", "id", text(row, "sku_id"));
                JsonObject goods = goodsOf(state, sku);
                if (activity(sku) != type || (coupon != null && !coversAny(coupon, List.of(goods)))) {
                    continue;
                }
                JsonObject line = new JsonObject();
                line.add("id", row.get("id"));
                line.add("pid", sku.get("id"));
                line.add("pname", goods.get("pname"));
                line.add("pic", sku.get("cover"));
                line.add("price", sku.get("price"));
                line.add("num", row.get("num"));
                line.add("inventory", sku.get("inventory"));
                line.add("is_spot", row.get("is_spot"));
                line.add("is_ticked", row.get("is_ticked"));
                int lineState = num(goods, "state") == 2 ? 2 : num(sku, "inventory") == 0 ? 1 : 0;
                line.addProperty("state", lineState);
                line.addProperty("is_seckill", type == 5);
                JsonArray rule = new JsonArray();
                sku.getAsJsonArray("specs").forEach(s -> {
                    JsonObject spec = new JsonObject();
                    spec.add("name", s.getAsJsonObject().get("spec_name"));
                    spec.add("value", s.getAsJsonObject().get("spec_value"));
                    rule.add(spec);
                });
                line.add("rule", rule);
                rows.add(line);
                if (lineState == 0 && num(row, "is_ticked") == 1) {
                    total += num(sku, "price") * num(row, "num");
                }
            }
            if (rows.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("activity_type", type);
                group.addProperty("activity_name", new String[]{"", "", "", "", "", "秒杀", "预售", "零元购"}[type]);
                group.addProperty("desc", "");
                group.addProperty("current_time", now());
                group.add("skus", rows);
                groups.add(group);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("price_total", total);
        data.add("list", groups);
        return data;
    }

    private static int activity(JsonObject sku) {
        return num(sku, "is_spike") > 0 ? 5 : num(sku, "is_pre_sale") > 0 ? 6 : num(sku, "is_free") > 0 ? 7 : 0;
    }

    private static JsonObject cartRow(State state, Call call, String param) {
        JsonObject user = call.user();
        JsonObject row = state.find("cart", "id", call.param(param));
        return user == null || row == null || !text(row, "user_id").equals(text(user, "id")) ? null : row;
    }

    /** The goods lines of a SKU bought now or of the user's cart rows; null when one is not there. */
    private static List<JsonObject> lines(State state, JsonObject user, String skuId, int skuCount, String cartIds) {
        List<JsonObject> lines = new ArrayList<>();
        if (cartIds != null && !cartIds.isEmpty() && (skuId == null || "0".equals(skuId))) {
            for (String id : ids(cartIds)) {
                JsonObject row = state.find("cart", "id", id);
                if (row == null || !text(row, "user_id").equals(text(user, "id"))) {
                    return null;
                }
                lines.add(line(state, state.find("sku", "id", text(row, "sku_id")), num(row, "num"), num(row, "is_spot")));
            }
            return lines;
        }
        JsonObject sku = state.find("sku", "id", skuId);
        if (sku == null || skuCount < 1) {
            return null;
        }
        lines.add(line(state, sku, skuCount, 0));
        return lines;
    }

    /** The lines of an order call; after a stock shortage (buy_part 1) only those locked in locked_detail. */
    private static List<JsonObject> orderLines(State state, JsonObject user, Call call) {
        List<JsonObject> lines = lines(state, user, call.param("sku_id"), call.intParam("sku_count", 1),
                call.param("cart_ids"));
        String locked = call.param("locked_detail");
        if (lines != null && call.intParam("buy_part", 0) == 1 && locked != null && !locked.isEmpty()) {
            Set<String> keep = ids(locked);
            lines.removeIf(s -> !keep.contains(text(s, "id")));
        }
        // a redeem (is_redeem 1, CoinRedeemActivity): SKUs that coins redeem (coin_goods), at 0.01 each
        if (lines != null && call.intParam("is_redeem", 0) == 1) {
            for (JsonObject line : lines) {
                if (state.find("coin_goods", "id", text(line, "id")) == null) {
                    return null;
                }
                line.addProperty("price", 1);
            }
        }
        return lines;
    }

    /**
     * The order preview as OrderInfoBean.DataBean reads it, with the coupon chosen (coupon_id: the user's coupon
     * ids, or the best usable one when none is named) when coupons are in use, or a promo code.
     */
    private static JsonObject preview(State state, JsonObject user, List<JsonObject> lines, String couponIds,
                                      int couponUsed, String promoCode) {
        int count = lines.stream().mapToInt(s -> num(s, "count")).sum();
        int price = lines.stream().mapToInt(s -> num(s, "price") * num(s, "count")).sum();
        List<JsonObject> goods = lines.stream().map(s -> goodsOf(state, state.find("sku", "id", text(s, "id"))))
                .collect(Collectors.toList());
        // the user's coupons that apply to these goods; usable when the price reaches their minimum
        Set<String> named = ids(couponIds);
        JsonArray coupons = new JsonArray();
        JsonObject best = null;
        int bestOff = 0;
        for (JsonObject mine : state.where("user_coupon", "user_id", text(user, "id"))
                .filter(c -> num(c, "state") == 0 && num(c, "end_time") > now()).collect(Collectors.toList())) {
            JsonObject coupon = state.find("coupon", "id", text(mine, "coupon_id"));
            if (!coversAny(coupon, goods)) {
                continue;
            }
            JsonObject item = CouponRoutes.item(state, user, coupon);
            item.add("cd_id", mine.get("id"));
            item.add("expire_time", mine.get("end_time"));
            boolean useable = price >= num(coupon, "min");
            item.addProperty("useable", useable ? 1 : 0);
            item.addProperty("reason", useable ? "" : "未满足使用门槛");
            item.addProperty("is_select", 0);
            coupons.add(item);
            if (useable && couponUsed == 1 && (named.isEmpty() ? off(coupon, price) > bestOff
                    : named.contains(text(mine, "id")))) {
                best = item;
                bestOff = off(coupon, price);
            }
        }
        JsonObject data = new JsonObject();
        if (best != null) {
            best.addProperty("is_select", 1);
            data.add("user_coupon_id", best.get("cd_id"));
        }
        JsonObject promo = promo(state, promoCode);
        int promoOff = promo != null && price >= num(promo, "min") ? num(promo, "price") : 0;
        JsonObject code = new JsonObject();
        code.addProperty("coupon_code", promoOff > 0 ? text(promo, "code") : "");
        code.addProperty("price", promoOff);
        int[] freight = freight(state);
        int due = Math.max(0, price - bestOff - promoOff);
        JsonObject address = state.where("address", "user_id", text(user, "id"))
                .max(Comparator.comparingInt(a -> num(a, "default"))).orElse(null);
        data.addProperty("all_count", count);
        data.addProperty("all_price", price);
        data.addProperty("coupon_discount_all_price", bestOff);
        data.addProperty("origin_freight", freight[0]);
        data.addProperty("origin_freight_min", freight[1]);
        data.addProperty("all_discountPrice", due + (price >= freight[1] ? 0 : freight[0]));
        data.add("skus", lines.stream().collect(toArray()));
        data.add("coupons", coupons);
        data.add("promotions", new JsonArray());
        if (address != null) {
            JsonObject info = new JsonObject();
            for (String field : new String[]{"id", "name", "tel"}) {
                info.add(field, address.get(field));
            }
            JsonArray place = new JsonArray();
            place.add(address.get("location"));
            place.add(address.get("address"));
            info.add("address", place);
            info.add("is_default", address.get("default"));
            data.add("user_info", info);
        }
        data.add("discount_code", code);
        data.addProperty("is_show_coin", false);
        return data;
    }

    /** One goods line of an order, as SkusBean reads it. */
    private static JsonObject line(State state, JsonObject sku, int count, int spot) {
        JsonObject goods = goodsOf(state, sku);
        JsonObject line = new JsonObject();
        line.add("id", sku.get("id"));
        line.add("pname", goods.get("pname"));
        line.add("bname", state.find("brand", "id", text(goods, "brand_id")).get("name"));
        line.add("cover", sku.get("cover"));
        line.add("price", sku.get("price"));
        line.addProperty("count", count);
        line.add("specs", sku.get("specs"));
        line.addProperty("is_spot", spot);
        return line;
    }

    /** Coupon type 2 takes info cents off, type 1 leaves info (e.g. 0.85) of the price. */
    private static int off(JsonObject coupon, int price) {
        return num(coupon, "type") == 1 ? (int) Math.round(price * (1 - coupon.get("info").getAsDouble()))
                : Math.min(price, num(coupon, "info"));
    }

    /** Whether the coupon covers one of the goods (CouponRoutes.covers). */
    private static boolean coversAny(JsonObject coupon, List<JsonObject> goods) {
        return goods.stream().anyMatch(g -> CouponRoutes.covers(coupon, g));
    }

    /** A coupon anyone may take: not one bought with points or a sign-in gift, nor one of a flash-sale slot. */
    private static boolean takeable(State state, JsonObject coupon) {
        return num(coupon, "credit_num") == 0 && !coupon.has("gift") && state.rows("coupon_flash").stream()
                .noneMatch(slot -> slot.getAsJsonArray("coupons").contains(coupon.get("id")));
    }

    private static JsonObject promo(State state, String code) {
        return code == null || code.isEmpty() ? null : state.find("promo_code", "code", code.trim().toUpperCase());
    }

    /** {freight, the order price from which it is free}. */
    private static int[] freight(State state) {
        return new int[]{Integer.parseInt(text(state.find("setting", "key", "freight"), "value")),
                Integer.parseInt(text(state.find("setting", "key", "freight_min"), "value"))};
    }

    private static JsonObject userOrder(State state, Call call, JsonObject user) {
        JsonObject order = state.find("order", "order_id", call.param("order_id"));
        if (user == null || order == null || !text(order, "user_id").equals(text(user, "id"))) {
            return null;
        }
        closeIfLate(order);
        return order;
    }

    /** An unpaid order whose pay window has passed is cancelled. */
    private static void closeIfLate(JsonObject order) {
        if (num(order, "state") == UNPAID && num(order, "close_time") < now()) {
            order.addProperty("state", CANCELLED);
        }
    }

    private static void restock(State state, JsonObject order) {
        order.getAsJsonArray("skus").forEach(s -> {
            JsonObject sku = state.find("sku", "id", text(s.getAsJsonObject(), "id"));
            sku.addProperty("inventory", num(sku, "inventory") + num(s.getAsJsonObject(), "count"));
        });
    }

    private static Stream<JsonObject> page(Stream<JsonObject> rows, int page) {
        return rows.skip((long) Math.max(page, 0) * PAGE_SIZE).limit(PAGE_SIZE);
    }

    private static Set<String> ids(String list) {
        return list == null ? Set.of() : Arrays.stream(list.split(",")).map(String::trim).filter(s -> !s.isEmpty())
                .collect(Collectors.toSet());
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static java.util.stream.Collector<JsonElement, JsonArray, JsonArray> toArray() {
        return java.util.stream.Collector.of(JsonArray::new, JsonArray::add, (a, b) -> {
            a.addAll(b);
            return a;
        });
    }

    private static java.util.stream.Collector<String, JsonArray, JsonArray> toStrings() {
        return java.util.stream.Collector.of(JsonArray::new, JsonArray::add, (a, b) -> {
            a.addAll(b);
            return a;
        });
    }
}
