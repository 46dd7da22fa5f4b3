// Part of the backend stand-in (see StubServer): after-sale (refunds of orders not yet shipped, returns of received
// goods: the goods they may cover, the amount, the request, its list, change, cancel and return express number) and
// reviews of orders (the goods still to review, a review with stars, text and photos, its page). Both act on the
// logged-in user's orders (table "order"; its skus are the after-sale and review items, by sku id).
package stubserver;

import static stubserver.Call.fail;
import static stubserver.Call.needLogin;
import static stubserver.Call.ok;
import static stubserver.State.num;
import static stubserver.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

final class AfterSaleRoutes {

    /** Order states: 1 paid, waiting for shipment (refund); 2 shipped, 3 done, 6 waiting for review (return). */
    private static final Set<Integer> RETURNABLE = Set.of(2, 3, 6);
    /** After-sale states that no longer hold their goods: 3 refused, 4 cancelled by the user. */
    private static final Set<Integer> CLOSED = Set.of(3, 4);
    /** After-sale states the user may still cancel: processing, waiting for / on the way back. */
    private static final Set<Integer> CANCELLABLE = Set.of(1, 5, 6, 7, 10);
    private static final int PAGE_SIZE = 10;

    private AfterSaleRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;
        server.on("GET", "aftersales/reasons_list", call -> {
            JsonArray reasons = new JsonArray();
            state.where("aftersale_reason", "type", call.intParam("type", 0)).forEach(r -> reasons.add(r.get("reason")));
            return ok(reasons);
        });
        server.on("GET", "order/refund_skus", call -> goodsOf(state, call, 1));
        server.on("GET", "order/aftersale_skus", call -> goodsOf(state, call, 2));
        server.on("GET", "aftersales/info", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            Claim claim = claim(state, user, call.intParam("type", 0), call.param("orderId"), call.param("skuId"),
                    call.param("aftersale_id"));
            if (claim.error != null) {
                return claim.error;
            }
            JsonObject info = new JsonObject();
            info.add("order_id", claim.order.get("order_id"));
            info.add("create_time", claim.order.get("created"));
            info.addProperty("reason", claim.record == null ? "" : text(claim.record, "reason"));
            info.addProperty("refund_price", claim.refundPrice());
            info.addProperty("freight_price", claim.freight());
            info.addProperty("goods_count", claim.skus.stream().mapToInt(s -> s.get("count").getAsInt()).sum());
            info.add("goods_cover", claim.skus.get(0).get("cover"));
            info.add("skus", array(claim.skus));
            return ok(info);
        });
        server.on("POST", "aftersales/add", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            int type = call.intParam("type", 0);
            Claim claim = claim(state, user, type, call.param("orderId"), call.param("skuId"), call.param("aftersale_id"));
            if (claim.error != null) {
                return claim.error;
            }
            String reason = call.param("reason");
            JsonArray imgs = new JsonArray();
            JsonElement given = call.json.getAsJsonObject().get("imgs");
            if (given != null && given.isJsonArray()) {
                given.getAsJsonArray().forEach(i -> {
                    if (!i.isJsonNull() && !i.getAsString().isEmpty()) {
                        imgs.add(i);
                    }
                });
            }
            if (reason == null || reason.isEmpty()) {
                return fail(1, "请选择售后原因");
            }
            if (type == 2 && (imgs.size() == 0 || call.param("desc") == null || call.param("desc").isEmpty())) {
                return fail(1, "请上传凭证并填写问题描述");
            }
            int refund = claim.refundPrice();
            if (refund <= 0) {
                return fail(20003, "该订单暂无可退金额");
            }
            if (claim.partial() && num(claim.order, "coupon_discount_all_price") > 0 && call.intParam("is_confirm", 0) != 1) {
                return fail(20002, "部分退款将按比例扣除优惠券金额，确定申请吗？");
            }
            JsonObject record = claim.record;
            if (record == null) {
                record = new JsonObject();
                record.addProperty("aftersale_id", "AS" + (10000 + state.rows("aftersale").size() + 1));
                record.add("user_id", user.get("id"));
                record.add("order_id", claim.order.get("order_id"));
                state.insert("aftersale", record);
            }
            record.addProperty("type", type);
            record.addProperty("state", 1);
            record.addProperty("reason", reason);
            record.addProperty("desc", call.param("desc") == null ? "" : call.param("desc"));
            record.add("imgs", imgs);
            record.addProperty("refund_price", refund);
            record.add("sku_ids", array(claim.skus.stream().map(s -> s.get("id")).collect(Collectors.toList())));
            record.addProperty("create_time", System.currentTimeMillis() / 1000);
            return ok(answer(record));
        });
        // the modify form sends {aftersaleId, reason}; the express form sends expressCode (and state) as parts
        server.on("POST", "aftersales/update", call -> {
            JsonObject record = ownAfterSale(state, call);
            if (record == null) {
                return call.user() == null ? needLogin() : fail(1, "售后单不存在");
            }
            int current = record.get("state").getAsInt();
            String express = call.param("expressCode");
            if (express != null) {
                if (current != 5) {
                    return fail(1, "当前无需填写退货物流");
                }
                record.addProperty("express_code", express);
                record.addProperty("state", 6);
                return ok(answer(record));
            }
            if (current != 1 && current != 10) {
                return fail(1, "售后单当前状态不可修改");
            }
            String reason = call.param("reason");
            if (reason == null || reason.isEmpty()) {
                return fail(1, "请选择售后原因");
            }
            record.addProperty("reason", reason);
            return ok(answer(record));
        });
        server.on("POST", "aftersales/cancel", call -> {
            JsonObject record = ownAfterSale(state, call);
            if (record == null) {
                return call.user() == null ? needLogin() : fail(1, "售后单不存在");
            }
            if (!CANCELLABLE.contains(record.get("state").getAsInt())) {
                return fail(1, "售后单当前状态不可取消");
            }
            record.addProperty("state", 4);
            return ok((Object) null);
        });
        server.on("GET", "aftersales/list", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonArray list = new JsonArray();
            state.where("aftersale", "user_id", text(user, "id"))
                    .sorted(Comparator.comparingLong((JsonObject r) -> r.get("create_time").getAsLong())
                            .thenComparingInt(r -> r.get("id").getAsInt()).reversed())
                    .skip((long) call.intParam("page", 0) * PAGE_SIZE).limit(PAGE_SIZE).forEach(r -> {
                        JsonObject order = state.find("order", "order_id", text(r, "order_id"));
                        List<JsonObject> skus = skusOf(order, r.getAsJsonArray("sku_ids"));
                        JsonObject item = new JsonObject();
                        item.add("aftersale_id", r.get("aftersale_id"));
                        item.add("order_id", r.get("order_id"));
                        item.add("type", r.get("type"));
                        item.add("state", r.get("state"));
                        item.add("actual_price", r.get("refund_price"));
                        item.addProperty("sku_count", skus.stream().mapToInt(s -> s.get("count").getAsInt()).sum());
                        JsonObject sku = new JsonObject();
                        sku.add("id", skus.get(0).get("id"));
                        item.add("sku", sku);
                        item.add("skus", array(skus));
                        list.add(item);
                    });
            JsonObject page = new JsonObject();
            page.add("list", list);
            return ok(page);
        });

        server.on("GET", "order/waiting_evaluation", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonObject order = ownOrder(state, user, call.param("order_id"));
            if (order == null) {
                return fail(1, "订单不存在");
            }
            JsonArray skus = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("skus")) {
                JsonObject sku = e.getAsJsonObject().deepCopy();
                sku.add("evaluation", evaluation(state, order, sku));
                skus.add(sku);
            }
            JsonObject answer = new JsonObject();
            answer.add("order_id", order.get("order_id"));
            answer.add("skus", skus);
            return ok(answer);
        });
        server.on("POST", "order/value", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonObject order = ownOrder(state, user, call.param("order_id"));
            int skuId = call.intParam("sku_id", 0);
            if (order == null || sku(order, skuId) == null) {
                return fail(1, "订单不存在");
            }
            if (order.get("state").getAsInt() != 6) {
                return fail(1, "订单当前不可评价");
            }
            if (comment(state, order, skuId) != null) {
                return fail(1, "该商品已评价");
            }
            float star;
            try {
                star = Float.parseFloat(call.param("star"));
            } catch (RuntimeException e) {
                star = 0;
            }
            if (star < 1 || star > 5) {
                return fail(1, "请为商品打分");
            }
            String content = call.param("content") == null ? "" : call.param("content");
            if (content.length() > 300) {
                return fail(1, "评价内容不能超过300字");
            }
            String images = call.param("images");
            JsonObject comment = new JsonObject();
            comment.add("user_id", user.get("id"));
            comment.add("order_id", order.get("order_id"));
            comment.addProperty("sku_id", skuId);
            comment.add("spu_id", state.find("sku", "id", skuId).get("spu_id"));
            comment.addProperty("content", content);
            comment.addProperty("star", star);
            comment.add("image", images == null || images.isEmpty() ? new JsonArray()
                    : StubServer.GSON.fromJson(images, JsonArray.class));
            comment.addProperty("ctime", System.currentTimeMillis() / 1000);
            comment.add("replyList", new JsonArray());
            state.insert("comment", comment);
            // an order whose goods are all reviewed is done
            boolean all = true;
            for (JsonElement e : order.getAsJsonArray("skus")) {
                all &= comment(state, order, e.getAsJsonObject().get("id").getAsInt()) != null;
            }
            if (all) {
                order.addProperty("state", 3);
            }
            return ok(comment.get("id"));
        });
        server.on("GET", "order/wait_comment_list", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonArray list = new JsonArray();
            state.where("order", "user_id", text(user, "id")).filter(o -> o.get("state").getAsInt() == 6)
                    .forEach(order -> order.getAsJsonArray("skus").forEach(e -> {
                        JsonObject sku = e.getAsJsonObject();
                        if (comment(state, order, sku.get("id").getAsInt()) == null) {
                            JsonObject item = sku.deepCopy();
                            item.add("order_id", order.get("order_id"));
                            list.add(item);
                        }
                    }));
            return ok(list);
        });
        server.on("GET", "msg/comment_and_recommend", call -> {
            JsonObject comment = state.find("comment", "id", call.intParam("comment_id", 0));
            if (comment == null) {
                return fail(1, "评价不存在");
            }
            JsonObject author = state.find("user", "id", text(comment, "user_id"));
            JsonObject shown = comment.deepCopy();
            shown.add("nickname", author.get("nickname"));
            shown.add("photo", author.get("avatar"));
            shown.addProperty("certify", 0);
            // other goods of the shop (those with skus)
            JsonArray goods = new JsonArray();
            state.rows("sku").stream().map(s -> text(s, "spu_id")).distinct()
                    .filter(spu -> !spu.equals(text(comment, "spu_id"))).limit(4).forEach(spu -> {
                        JsonObject g = state.find("goods", "id", spu);
                        JsonObject card = new JsonObject();
                        card.add("id", g.get("id"));
                        card.add("name", g.get("pname"));
                        card.add("img", g.getAsJsonArray("pic").get(0));
                        card.addProperty("price", CouponRoutes.minPrice(state, g));
                        goods.add(card);
                    });
            JsonObject answer = new JsonObject();
            answer.add("comment", shown);
            answer.add("goods", goods);
            return ok(answer);
        });
    }

    /**
     * What the order list reads of an order's after-sale and reviews: whether a refund or a return may be asked
     * for, and per goods commentState (1 reviewed) and evaluation as order/waiting_evaluation gives them.
     */
    static void listState(State state, JsonObject user, JsonObject order, JsonObject row) {
        String orderId = text(order, "order_id");
        row.addProperty("can_refund", claim(state, user, 1, orderId, null, null).error == null ? 1 : 0);
        row.addProperty("can_aftersale", claim(state, user, 2, orderId, null, null).error == null);
        JsonArray skus = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject().deepCopy();
            JsonObject evaluation = evaluation(state, order, sku);
            sku.add("commentState", evaluation.get("is_valued"));
            sku.add("evaluation", evaluation);
            skus.add(sku);
        }
        row.add("skus", skus);
    }

    /** A goods' review of an order: its comment id and is_valued 1, or 0 and 0. */
    private static JsonObject evaluation(State state, JsonObject order, JsonObject sku) {
        JsonObject comment = comment(state, order, sku.get("id").getAsInt());
        JsonObject evaluation = new JsonObject();
        evaluation.addProperty("id", comment == null ? 0 : comment.get("id").getAsInt());
        evaluation.addProperty("is_valued", comment == null ? 0 : 1);
        return evaluation;
    }

    /** The goods of one order that a refund (type 1) or a return (type 2) may still cover. */
    private static JsonObject goodsOf(State state, Call call, int type) {
        JsonObject user = call.user();
        if (user == null) {
            return needLogin();
        }
        Claim claim = claim(state, user, type, call.param("order_id"), null, null);
        return claim.error != null ? fail(1, text(claim.error, "msg")) : ok(array(claim.skus));
    }

    /** The goods an after-sale request is about, with the order and the request it renews; or why it can't be made. */
    private static Claim claim(State state, JsonObject user, int type, String orderId, String skuIds, String afterSaleId) {
        Claim claim = new Claim();
        JsonObject record = afterSaleId == null || afterSaleId.isEmpty() ? null
                : state.where("aftersale", "aftersale_id", afterSaleId)
                .filter(r -> text(r, "user_id").equals(text(user, "id"))).findFirst().orElse(null);
        if (record != null && (orderId == null || orderId.isEmpty())) {
            orderId = text(record, "order_id");
        }
        JsonObject order = ownOrder(state, user, orderId);
        int orderState = order == null ? -1 : order.get("state").getAsInt();
        if (type == 1 ? orderState != 1 : type != 2 || !RETURNABLE.contains(orderState)) {
            claim.error = fail(-6, type == 1 ? "该订单当前不可申请退款" : "该订单当前不可申请退货");
            return claim;
        }
        claim.order = order;
        claim.record = record;
        List<String> wanted = new ArrayList<>();
        if (skuIds != null && !skuIds.isEmpty() && !skuIds.equals("0")) {
            for (String id : skuIds.split("\\D+")) {
                if (!id.isEmpty()) {
                    wanted.add(id);
                }
            }
        } else if (record != null) {
            record.getAsJsonArray("sku_ids").forEach(id -> wanted.add(id.getAsString()));
        }
        for (JsonElement e : order.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            String id = text(sku, "id");
            boolean held = state.where("aftersale", "order_id", text(order, "order_id"))
                    .anyMatch(r -> r != record && !CLOSED.contains(r.get("state").getAsInt())
                            && r.getAsJsonArray("sku_ids").contains(sku.get("id")));
            if (held && wanted.contains(id)) {
                claim.error = fail(-6, "该商品已在售后处理中");
                return claim;
            }
            if (!held && (wanted.isEmpty() || wanted.contains(id))) {
                claim.skus.add(sku);
            }
        }
        if (claim.skus.isEmpty()) {
            claim.error = fail(-6, "没有可申请售后的商品");
        }
        return claim;
    }

    /** What a request covers: its goods, out of its order's. */
    private static final class Claim {
        JsonObject error;
        JsonObject order;
        JsonObject record;
        final List<JsonObject> skus = new ArrayList<>();

        private int price(List<JsonObject> skus) {
            return skus.stream().mapToInt(s -> s.get("price").getAsInt() * s.get("count").getAsInt()).sum();
        }

        private List<JsonObject> all() {
            List<JsonObject> all = new ArrayList<>();
            order.getAsJsonArray("skus").forEach(e -> all.add(e.getAsJsonObject()));
            return all;
        }

        boolean partial() {
            return skus.size() < order.getAsJsonArray("skus").size();
        }

        /** A refund of the whole order returns its freight too: what was paid beyond the goods less the coupon. */
        int freight() {
            return partial() ? 0 : Math.max(0, num(order, "all_discountPrice") - num(order, "all_price")
                    + num(order, "coupon_discount_all_price"));
        }

        /** What was paid for these goods (cents): the whole payment, or the goods' price less their coupon share. */
        int refundPrice() {
            if (!partial()) {
                return num(order, "all_discountPrice");
            }
            int part = price(skus);
            return part - Math.round((float) num(order, "coupon_discount_all_price") * part / price(all()));
        }
    }

    private static JsonObject answer(JsonObject record) {
        JsonObject answer = new JsonObject();
        answer.add("aftersale_id", record.get("aftersale_id"));
        answer.add("refund_price", record.get("refund_price"));
        answer.add("reason", record.get("reason"));
        return answer;
    }

    private static JsonObject ownAfterSale(State state, Call call) {
        JsonObject user = call.user();
        return user == null ? null : state.where("aftersale", "aftersale_id", call.param("aftersaleId"))
                .filter(r -> text(r, "user_id").equals(text(user, "id"))).findFirst().orElse(null);
    }

    static JsonObject ownOrder(State state, JsonObject user, String orderId) {
        return state.where("order", "order_id", orderId).filter(o -> text(o, "user_id").equals(text(user, "id")))
                .findFirst().orElse(null);
    }

    private static JsonObject sku(JsonObject order, int skuId) {
        for (JsonElement e : order.getAsJsonArray("skus")) {
            if (e.getAsJsonObject().get("id").getAsInt() == skuId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> skusOf(JsonObject order, JsonArray ids) {
        List<JsonObject> skus = new ArrayList<>();
        ids.forEach(id -> skus.add(sku(order, id.getAsInt())));
        return skus;
    }

    private static JsonObject comment(State state, JsonObject order, int skuId) {
        return state.where("comment", "order_id", text(order, "order_id"))
                .filter(c -> c.get("sku_id").getAsInt() == skuId).findFirst().orElse(null);
    }

    private static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
