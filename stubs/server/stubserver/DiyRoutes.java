// Part of the backend stand-in (see StubServer): the Show tab and DIY design. The tab's home and its
// featured posts, a post's or a design's detail, designs saved, listed, made public; the DIY editor's backgrounds and
// goods; the DIY missions (houses, rooms, backgrounds and goods unlocked with coins); coins: the daily sign-in and the
// goods that coins redeem. Posts are the rows of table "post" that forum/add writes (HomeRoutes), a video post with
// forum_type 6, a featured one with featured true; likes, follows and comments are rows {user_id, type, item_id} of
// "like", {user_id, follow_id} of "follow" and {type, item_id, ...} of "comment".
package stubserver;

import static stubserver.Call.fail;
import static stubserver.Call.needLogin;
import static stubserver.Call.ok;
import static stubserver.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class DiyRoutes {

    /** Page size of the paged lists (page numbers start at 0). */
    private static final int PAGE_SIZE = 10;
    /** diy/info and the comment and like types: a design (LikeType.DIY) and a post (LikeType.POST). */
    private static final int DESIGN = 7;
    private static final int LIKE_POST = 3;
    private static final int LIKE_DIY = 5;
    /** coin/receive channel of the daily sign-in; coin/redeem channels of a background and of a goods. */
    private static final int SIGN_IN = 3;
    private static final int UNLOCK_BG = 9;
    private static final int UNLOCK_GOODS = 10;

    private DiyRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;
        server.on("GET", "diy/home", call -> {
            JsonObject user = call.user();
            JsonObject home = new JsonObject();
            JsonArray icons = new JsonArray();
            icons.add(setting(state, "diy_icon_design"));
            icons.add(setting(state, "diy_icon_post"));
            home.add("icons", icons);
            home.add("my_list", designs(state, user, user == null ? Stream.empty() : mine(state, user), 0));
            home.add("hot_list", designs(state, user, hot(state), 0));
            return ok(home);
        });
        // the featured posts, newest first (type 0: all of them)
        server.on("GET", "diy/forum", call -> {
            JsonObject user = call.user();
            JsonArray list = new JsonArray();
            page(state.rows("post").stream().filter(p -> p.has("featured") && p.get("featured").getAsBoolean())
                    .sorted(Comparator.comparingLong((JsonObject p) -> p.get("create_time").getAsLong()).reversed()),
                    call.intParam("page", 0)).forEach(post -> list.add(forumItem(state, user, post)));
            return ok(list);
        });
        server.on("GET", "diy/info", call -> {
            JsonObject user = call.user();
            int id = call.intParam("id", 0);
            if (call.intParam("type", 0) == DESIGN) {
                JsonObject design = state.find("diy", "id", id);
                if (design == null || !isPublic(design) && !isMine(user, design)) {
                    return fail(1, "设计不存在");
                }
                return ok(designDetail(state, user, design));
            }
            JsonObject post = state.find("post", "id", id);
            return post == null ? fail(1, "内容不存在") : ok(postDetail(state, user, post));
        });

        // the DIY editor: a design to edit (or a new one), backgrounds by scene, goods to place, saving
        server.on("GET", "diy/default", call -> {
            JsonObject user = call.user();
            String id = call.param("id");
            JsonObject answer = new JsonObject();
            if (id != null && !id.isEmpty()) {
                JsonObject design = state.find("diy", "id", id);
                if (design == null || !isMine(user, design)) {
                    return fail(1, "设计不存在");
                }
                JsonObject bg = background(state, text(design, "bg_id"));
                answer.add("bg_id", bg.get("id"));
                answer.add("bg_img", bg.get("img_url"));
                // a room's background has no scene: 0, which DIYActivity opens on its first tab of backgrounds
                answer.addProperty("scene_id", bg.has("scene_id") ? bg.get("scene_id").getAsInt() : 0);
                answer.add("qr_code", design.get("qr_code"));
                JsonArray skus = new JsonArray();
                for (JsonElement placed : design.getAsJsonArray("skus")) {
                    JsonObject sku = diyGoods(state, text(placed.getAsJsonObject(), "id"));
                    if (sku != null) {
                        sku.add("matrix", placed.getAsJsonObject().get("matrix"));
                        skus.add(sku);
                    }
                }
                answer.add("skus", skus);
                return ok(answer);
            }
            // a new design starts on the first background, with no goods
            JsonObject bg = state.rows("diy_bg").get(0);
            answer.add("bg_id", bg.get("id"));
            answer.add("bg_img", bg.get("img_url"));
            answer.add("scene_id", bg.get("scene_id"));
            answer.addProperty("qr_code", setting(state, "diy_qr_code"));
            return ok(answer);
        });
        server.on("GET", "diy/bg_list", call -> ok(page(state.where("diy_bg", "scene_id", call.intParam("scene_id", 0)),
                call.intParam("page", 0)).collect(toArray())));
        // type 2: the goods recommended for a background (id); type 1: those whose goods the user has collected
        server.on("GET", "diy/goods_list", call -> {
            Stream<JsonObject> goods;
            if (call.intParam("type", 0) == 1) {
                JsonObject user = call.user();
                if (user == null) {
                    return needLogin();
                }
                goods = state.rows("diy_goods").stream().filter(g -> {
                    JsonObject sku = state.find("sku", "id", text(g, "sku_id"));
                    return sku != null && likes(state, user, 0, sku.get("spu_id").getAsInt());
                });
            } else {
                String bg = call.param("id");
                goods = state.rows("diy_goods").stream().filter(g -> bg == null || bg.isEmpty()
                        || texts(g.getAsJsonArray("bg_ids")).contains(bg));
            }
            return ok(page(goods, call.intParam("page", 0)).map(g -> diyGoods(state, text(g, "sku_id")))
                    .filter(Objects::nonNull).collect(toArray()));
        });
        server.on("POST", "diy/edit", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonArray skus;
            try {
                skus = StubServer.GSON.fromJson(call.param("skus"), JsonArray.class);
            } catch (RuntimeException e) {
                skus = null;
            }
            JsonObject bg = background(state, call.param("bg_id"));
            if (bg == null || call.param("cover") == null || skus == null || skus.size() == 0) {
                return fail(1, "设计不完整");
            }
            JsonObject design;
            String id = call.param("id");
            if (id != null && !id.isEmpty()) {
                design = state.find("diy", "id", id);
                if (design == null || !isMine(user, design)) {
                    return fail(1, "设计不存在");
                }
            } else {
                design = new JsonObject();
                design.add("user_id", user.get("id"));
                design.addProperty("state", 0);
                design.addProperty("create_time", System.currentTimeMillis() / 1000);
                design.addProperty("qr_code", setting(state, "diy_qr_code"));
                state.insert("diy", design);
            }
            design.addProperty("cover", call.param("cover"));
            design.addProperty("diy_desc", Objects.toString(call.param("diy_desc"), ""));
            design.add("bg_id", bg.get("id"));
            design.add("skus", skus);
            return ok((Object) null);
        });
        // deleting one's own post (type 0) or design (type 1)
        server.on("POST", "forum/forum_delete", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            String table = call.intParam("type", 0) == 1 ? "diy" : "post";
            JsonObject record = state.find(table, "id", call.param("id"));
            if (record == null || !isMine(user, record)) {
                return fail(1, "删除失败");
            }
            state.rows(table).remove(record);
            return ok((Object) null);
        });
        // type 0: the user's own designs (all states); type 1: the public ones, most liked first; id: those using a goods
        server.on("GET", "diy/diy_list", call -> {
            JsonObject user = call.user();
            Stream<JsonObject> designs;
            if (call.intParam("type", 0) == 0) {
                if (user == null) {
                    return needLogin();
                }
                designs = mine(state, user);
            } else {
                designs = hot(state);
            }
            // a goods page names its goods or the SKU chosen there
            String goods = call.param("id");
            if (goods != null && !goods.isEmpty()) {
                designs = designs.filter(d -> placed(d).stream().anyMatch(sku -> sku.equals(goods)
                        || goods.equals(text(Objects.requireNonNullElse(state.find("sku", "id", sku), new JsonObject()), "spu_id"))));
            }
            JsonObject answer = new JsonObject();
            answer.add("list", designs(state, user, designs, call.intParam("page", 0)));
            return ok(answer);
        });
        // making a design public: it waits for review (state 2)
        server.on("POST", "diy/update_state", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonObject design = state.find("diy", "id", call.param("id"));
            if (design == null || !isMine(user, design)) {
                return fail(1, "设计不存在");
            }
            if (call.intParam("state", -1) != 2) {
                return fail(1, "状态有误");
            }
            design.addProperty("state", 2);
            return ok((Object) null);
        });

        // DIY missions: the daily missions, a house and its rooms, a room's backgrounds, goods and default layout
        server.on("GET", "coin/daily_mission", call -> {
            JsonObject user = call.user();
            JsonArray list = new JsonArray();
            for (JsonObject mission : state.rows("coin_mission")) {
                JsonObject item = mission.deepCopy();
                int done = 0;
                // channel 2: designs saved today
                if (user != null && mission.get("channel").getAsInt() == 2) {
                    long dayStart = today().atStartOfDay(ZONE).toEpochSecond();
                    done = (int) Math.min(mission.get("num_total").getAsInt(), mine(state, user)
                            .filter(d -> d.get("create_time").getAsLong() >= dayStart).count());
                }
                item.addProperty("num_done", done);
                item.addProperty("is_checked", done >= mission.get("num_total").getAsInt());
                list.add(item);
            }
            return ok(list);
        });
        server.on("GET", "diy/mission_detail", call -> {
            JsonObject house = state.find("diy_house", "id", call.param("mission_id"));
            if (house == null) {
                return fail(1, "任务不存在");
            }
            JsonObject answer = house.deepCopy();
            answer.add("rooms", state.where("diy_room", "house_id", text(house, "id")).map(r -> {
                JsonObject room = new JsonObject();
                room.add("id", r.get("id"));
                room.add("name", r.get("name"));
                room.add("area", r.get("area"));
                return room;
            }).collect(toArray()));
            return ok(answer);
        });
        server.on("GET", "diy/default_new", call -> {
            JsonObject room = room(state, call);
            if (room == null) {
                return fail(1, "房间不存在");
            }
            JsonObject bg = state.find("diy_room_bg", "id", text(room, "bg_id"));
            JsonObject answer = new JsonObject();
            answer.add("bg_id", bg.get("id"));
            answer.add("bg_cover", bg.get("img_url"));
            answer.add("locations", room.get("locations"));
            return ok(answer);
        });
        server.on("GET", "diy/background_list", call -> {
            JsonObject room = room(state, call);
            if (room == null) {
                return fail(1, "房间不存在");
            }
            JsonObject user = call.user();
            JsonObject answer = new JsonObject();
            answer.addProperty("coin", coins(state, user));
            answer.add("list", state.where("diy_room_bg", "room_id", text(room, "id")).map(b -> {
                JsonObject item = b.deepCopy();
                item.addProperty("is_unlocked", unlocked(state, user, UNLOCK_BG, b));
                return item;
            }).collect(toArray()));
            return ok(answer);
        });
        // a location's goods grouped by style; sku_id is the goods now placed there
        server.on("GET", "diy/sku_list", call -> {
            JsonObject room = room(state, call);
            if (room == null) {
                return fail(1, "房间不存在");
            }
            JsonObject user = call.user();
            int placed = call.intParam("sku_id", 0);
            JsonArray groups = new JsonArray();
            state.where("diy_sku", "location_id", call.param("location_id"))
                    .collect(Collectors.groupingBy(s -> text(s, "style"), java.util.LinkedHashMap::new, Collectors.toList()))
                    .forEach((style, skus) -> {
                        JsonObject group = new JsonObject();
                        group.addProperty("style", style);
                        group.add("list", skus.stream().map(s -> {
                            JsonObject item = s.deepCopy();
                            item.addProperty("is_on", s.get("id").getAsInt() == placed);
                            item.addProperty("is_unlocked", unlocked(state, user, UNLOCK_GOODS, s));
                            item.addProperty("is_clilck", 0);
                            return item;
                        }).collect(toArray()));
                        groups.add(group);
                    });
            JsonObject answer = new JsonObject();
            answer.addProperty("coin", coins(state, user));
            answer.add("skus", groups);
            return ok(answer);
        });
        // the goods in the picture: ids joined by commas (0 for an empty location)
        server.on("GET", "diy/goods_list_new", call -> ok(Arrays.stream(Objects.toString(call.param("ids"), "").split(","))
                .map(id -> state.find("diy_sku", "id", id.trim())).filter(Objects::nonNull).map(s -> {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"id", "name", "cover", "sale_price", "after_coin_price"}) {
                        item.add(field, s.get(field));
                    }
                    return item;
                }).collect(toArray())));
        // unlocking a background (channel 9) or a goods (channel 10) with coins; data: the channel
        server.on("POST", "coin/redeem", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            int channel = call.intParam("channel", 0);
            JsonObject item = state.find(channel == UNLOCK_BG ? "diy_room_bg" : channel == UNLOCK_GOODS ? "diy_sku" : "",
                    "id", call.param("id"));
            if (item == null) {
                return fail(1, "兑换的内容不存在");
            }
            if (!unlocked(state, user, channel, item)) {
                int price = item.get("coin_needed").getAsInt();
                if (coins(state, user) < price) {
                    return fail(1, "金币不足");
                }
                addCoins(state, user, -price);
                JsonObject unlock = new JsonObject();
                unlock.add("user_id", user.get("id"));
                unlock.addProperty("channel", channel);
                unlock.addProperty("item_id", text(item, "id"));
                state.rows("coin_unlock").add(unlock);
            }
            return ok(channel);
        });

        // coins: the sign-in calendar of this month, signing in, the goods coins redeem
        server.on("GET", "coin/attendance_list", call -> {
            JsonObject user = call.user();
            JsonObject rule = state.rows("coin_sign_rule").get(0);
            LocalDate today = today();
            JsonArray days = new JsonArray();
            for (LocalDate day = today.withDayOfMonth(1); day.getMonth() == today.getMonth(); day = day.plusDays(1)) {
                JsonObject item = new JsonObject();
                item.addProperty("date", String.format("%02d.%02d", day.getMonthValue(), day.getDayOfMonth()));
                item.add("coin_num", rule.get("coin_num"));
                item.addProperty("gift_name", giftDay(rule, day) ? text(rule, "gift_name") : "");
                item.addProperty("receivable", signedIn(state, user, day) ? 0 : 1);
                item.addProperty("is_today", day.equals(today));
                days.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("current_time", System.currentTimeMillis() / 1000);
            answer.addProperty("is_today_checked", signedIn(state, user, today));
            answer.add("list", days);
            return ok(answer);
        });
        server.on("POST", "coin/receive", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            if (call.intParam("channel", 0) != SIGN_IN) {
                return fail(1, "没有可领取的金币");
            }
            LocalDate today = today();
            if (signedIn(state, user, today)) {
                return fail(1, "今日已签到");
            }
            JsonObject rule = state.rows("coin_sign_rule").get(0);
            JsonObject sign = new JsonObject();
            sign.add("user_id", user.get("id"));
            sign.addProperty("date", today.toString());
            state.rows("coin_sign").add(sign);
            addCoins(state, user, rule.get("coin_num").getAsInt());
            JsonObject reward = new JsonObject();
            reward.add("coin_num", rule.get("coin_num"));
            boolean gift = giftDay(rule, today);
            reward.addProperty("name", gift ? text(rule, "gift_name") : "");
            reward.addProperty("cover", gift ? text(rule, "gift_cover") : "");
            return ok(reward);
        });
        server.on("GET", "coin/goods_redeem_list", call -> {
            int size = call.intParam("pagesize", PAGE_SIZE);
            return ok(state.rows("coin_goods").stream().skip((long) call.intParam("page", 0) * size).limit(size)
                    .collect(toArray()));
        });
    }

    private static final ZoneId ZONE = ZoneId.systemDefault();

    private static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    private static String setting(State state, String key) {
        return text(state.find("setting", "key", key), "value");
    }

    private static Stream<JsonObject> page(Stream<JsonObject> rows, int page) {
        return rows.skip((long) Math.max(page, 0) * PAGE_SIZE).limit(PAGE_SIZE);
    }

    private static java.util.stream.Collector<JsonElement, JsonArray, JsonArray> toArray() {
        return java.util.stream.Collector.of(JsonArray::new, JsonArray::add, (a, b) -> {
            a.addAll(b);
            return a;
        });
    }

    private static boolean isMine(JsonObject user, JsonObject record) {
        return user != null && Objects.equals(text(user, "id"), text(record, "user_id"));
    }

    /** A design's states: 0 only its author sees it, 2 waits for review, 4 refused, 1 public. */
    private static boolean isPublic(JsonObject design) {
        return design.get("state").getAsInt() == 1;
    }

    private static Stream<JsonObject> mine(State state, JsonObject user) {
        return state.where("diy", "user_id", text(user, "id"))
                .sorted(Comparator.comparingLong((JsonObject d) -> d.get("create_time").getAsLong()).reversed());
    }

    private static Stream<JsonObject> hot(State state) {
        return state.rows("diy").stream().filter(DiyRoutes::isPublic)
                .sorted(Comparator.comparingLong((JsonObject d) -> likeCount(state, LIKE_DIY, d.get("id").getAsInt()))
                        .reversed());
    }

    /** The background of a free design (diy_bg) or of a mission room (diy_room_bg); null if there is none. */
    private static JsonObject background(State state, String id) {
        return Stream.of("diy_bg", "diy_room_bg").map(table -> state.find(table, "id", id)).filter(Objects::nonNull)
                .findFirst().orElse(null);
    }

    /** The goods ids a design places. */
    private static List<String> placed(JsonObject design) {
        List<String> ids = new ArrayList<>();
        if (design.has("skus")) {
            design.getAsJsonArray("skus").forEach(s -> ids.add(text(s.getAsJsonObject(), "id")));
        }
        return ids;
    }

    /** A page of designs as DIYListBean.ListBean, seen by the user. */
    private static JsonArray designs(State state, JsonObject user, Stream<JsonObject> designs, int page) {
        return page(designs, page).map(d -> {
            JsonObject author = state.find("user", "id", text(d, "user_id"));
            int id = d.get("id").getAsInt();
            JsonObject item = new JsonObject();
            item.add("id", d.get("id"));
            item.add("user_id", d.get("user_id"));
            item.add("user_name", author.get("nickname"));
            item.add("user_avatar", author.get("avatar"));
            item.add("cover", d.get("cover"));
            item.add("diy_desc", d.get("diy_desc"));
            item.add("qr_code", d.get("qr_code"));
            item.add("create_time", d.get("create_time"));
            item.add("state", d.get("state"));
            item.addProperty("comment_count", commentCount(state, 4, id));
            item.addProperty("like_count", likeCount(state, LIKE_DIY, id));
            item.addProperty("is_like", likes(state, user, LIKE_DIY, id) ? 1 : 0);
            item.addProperty("is_follow", follows(state, user, d.get("user_id").getAsInt()) ? 1 : 0);
            return item;
        }).collect(toArray());
    }

    /** A featured post as ShowForumBean: its first image is its cover. */
    private static JsonObject forumItem(State state, JsonObject user, JsonObject post) {
        JsonObject author = state.find("user", "id", text(post, "user_id"));
        JsonObject first = post.getAsJsonArray("content").get(0).getAsJsonObject();
        int id = post.get("id").getAsInt();
        JsonObject item = new JsonObject();
        item.add("id", post.get("id"));
        item.add("user_id", post.get("user_id"));
        item.add("title", post.get("desc"));
        item.addProperty("forum_type", forumType(post));
        item.add("ctime", post.get("create_time"));
        item.add("nickname", author.get("nickname"));
        item.add("user_avatar", author.get("avatar"));
        item.add("cover", first.get("homeImg"));
        item.add("img_width", first.get("img_width"));
        item.add("img_height", first.get("img_height"));
        item.addProperty("count_like", likeCount(state, LIKE_POST, id));
        item.addProperty("count_comment", commentCount(state, 3, id));
        item.addProperty("is_like", likes(state, user, LIKE_POST, id) ? 1 : 0);
        item.addProperty("is_follow", follows(state, user, post.get("user_id").getAsInt()) ? 1 : 0);
        JsonArray content = new JsonArray();
        for (JsonElement img : post.getAsJsonArray("content")) {
            JsonObject marks = new JsonObject();
            marks.add("mark", marks(img.getAsJsonObject()));
            content.add(marks);
        }
        item.add("content", content);
        return item;
    }

    private static int forumType(JsonObject post) {
        return post.has("forum_type") ? post.get("forum_type").getAsInt() : 4;
    }

    private static JsonElement marks(JsonObject image) {
        return image.has("mark") && image.get("mark").isJsonArray() ? image.get("mark") : new JsonArray();
    }

    /** PostDetailBean.DataBean of a post: its images are those of its content. */
    private static JsonObject postDetail(State state, JsonObject user, JsonObject post) {
        JsonObject detail = detail(state, user, post, LIKE_POST, 3, post.get("create_time"));
        detail.add("title", post.get("desc"));
        detail.add("location", post.get("location"));
        JsonArray imgs = new JsonArray();
        for (JsonElement content : post.getAsJsonArray("content")) {
            JsonObject image = content.getAsJsonObject();
            JsonObject img = new JsonObject();
            img.add("url", image.get("homeImg"));
            img.add("img_width", image.get("img_width"));
            img.add("img_height", image.get("img_height"));
            img.add("mark", marks(image));
            imgs.add(img);
        }
        detail.add("img", imgs);
        detail.add("cover", imgs.get(0).getAsJsonObject().get("url"));
        detail.add("labels", new JsonArray());
        detail.addProperty("state", 1);
        detail.add("skus", new JsonArray());
        return detail;
    }

    /** PostDetailBean.DataBean of a design: its cover is its one image, its goods those it places. */
    private static JsonObject designDetail(State state, JsonObject user, JsonObject design) {
        JsonObject detail = detail(state, user, design, LIKE_DIY, 4, design.get("create_time"));
        detail.add("title", design.get("diy_desc"));
        detail.add("cover", design.get("cover"));
        detail.add("qr_code", design.get("qr_code"));
        detail.add("state", design.get("state"));
        JsonObject img = new JsonObject();
        img.add("url", design.get("cover"));
        img.addProperty("img_width", 16);
        img.addProperty("img_height", 9);
        img.add("mark", new JsonArray());
        JsonArray imgs = new JsonArray();
        imgs.add(img);
        detail.add("img", imgs);
        detail.add("labels", new JsonArray());
        JsonArray skus = new JsonArray();
        placed(design).stream().distinct().map(id -> diyGoods(state, id)).filter(Objects::nonNull).forEach(sku -> {
            sku.remove("is_spot");
            sku.add("lineationPrice", sku.get("price"));
            sku.add("label", new JsonArray());
            skus.add(sku);
        });
        detail.add("skus", skus);
        return detail;
    }

    private static JsonObject detail(State state, JsonObject user, JsonObject record, int likeType, int commentType,
            JsonElement ctime) {
        JsonObject author = state.find("user", "id", text(record, "user_id"));
        int id = record.get("id").getAsInt();
        JsonObject detail = new JsonObject();
        detail.add("id", record.get("id"));
        detail.add("user_id", record.get("user_id"));
        detail.add("nickname", author.get("nickname"));
        detail.add("user_avatar", author.get("avatar"));
        detail.addProperty("certify", 0);
        detail.add("ctime", ctime);
        detail.addProperty("count_like", likeCount(state, likeType, id));
        detail.addProperty("count_comment", commentCount(state, commentType, id));
        detail.addProperty("is_like", likes(state, user, likeType, id) ? 1 : 0);
        detail.addProperty("is_follower", follows(state, user, record.get("user_id").getAsInt()) ? 1 : 0);
        detail.addProperty("is_sampler", 0);
        detail.addProperty("is_mine", isMine(user, record));
        return detail;
    }

    /** A goods to place in a design: a SKU of the shop (ShopRoutes' tables "sku" and "goods"), or null. */
    private static JsonObject diyGoods(State state, String skuId) {
        JsonObject sku = state.find("sku", "id", skuId);
        JsonObject goods = sku == null ? null : state.find("goods", "id", text(sku, "spu_id"));
        if (goods == null) {
            return null;
        }
        JsonObject item = new JsonObject();
        item.add("id", sku.get("id"));
        item.add("name", goods.get("pname"));
        item.add("cover", sku.get("cover"));
        item.add("price", sku.get("price"));
        item.addProperty("is_spot", false);
        return item;
    }

    // what the users like, follow and comment on (msg/like: item_id, type; forum/follow_add; msg/comment_add)

    private static long likeCount(State state, int type, int id) {
        return state.rows("like").stream().filter(l -> l.get("type").getAsInt() == type && l.get("item_id").getAsInt() == id)
                .count();
    }

    private static boolean likes(State state, JsonObject user, int type, int id) {
        return user != null && state.where("like", "user_id", text(user, "id"))
                .anyMatch(l -> l.get("type").getAsInt() == type && l.get("item_id").getAsInt() == id);
    }

    private static boolean follows(State state, JsonObject user, int userId) {
        return user != null && state.where("follow", "user_id", text(user, "id"))
                .anyMatch(f -> f.get("follow_id").getAsInt() == userId);
    }

    private static long commentCount(State state, int type, int id) {
        return state.rows("comment").stream().filter(c -> c.get("type").getAsInt() == type && c.get("item_id").getAsInt() == id)
                .count();
    }

    // coins

    private static JsonObject room(State state, Call call) {
        JsonObject room = state.find("diy_room", "id", call.param("room_id"));
        return room != null && Objects.equals(text(room, "house_id"), call.param("house_id")) ? room : null;
    }

    static int coins(State state, JsonObject user) {
        JsonObject account = user == null ? null : state.find("coin_account", "user_id", text(user, "id"));
        return account == null ? 0 : account.get("coin").getAsInt();
    }

    static void addCoins(State state, JsonObject user, int coins) {
        JsonObject account = state.find("coin_account", "user_id", text(user, "id"));
        if (account == null) {
            account = new JsonObject();
            account.add("user_id", user.get("id"));
            account.addProperty("coin", 0);
            state.rows("coin_account").add(account);
        }
        account.addProperty("coin", account.get("coin").getAsInt() + coins);
    }

    /** Free items are unlocked for everyone; the others once the user has redeemed them. */
    private static boolean unlocked(State state, JsonObject user, int channel, JsonObject item) {
        return item.get("coin_needed").getAsInt() == 0 || user != null && state.where("coin_unlock", "user_id", text(user, "id"))
                .anyMatch(u -> u.get("channel").getAsInt() == channel && Objects.equals(text(u, "item_id"), text(item, "id")));
    }

    private static boolean signedIn(State state, JsonObject user, LocalDate day) {
        return user != null && state.where("coin_sign", "user_id", text(user, "id"))
                .anyMatch(s -> Objects.equals(text(s, "date"), day.toString()));
    }

    private static boolean giftDay(JsonObject rule, LocalDate day) {
        return texts(rule.getAsJsonArray("gift_days")).contains(String.valueOf(day.getDayOfMonth()));
    }

    private static List<String> texts(JsonArray values) {
        List<String> texts = new ArrayList<>();
        values.forEach(v -> texts.add(v.getAsString()));
        return texts;
    }
}
