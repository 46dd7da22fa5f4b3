// Part of the backend stand-in (see StubServer): the user's own part. The picture code that guards the SMS
// code (table "photo_code", each code serves once), the Mine tab's counts, messages (likes, comments and follows
// others made on the user's posts and designs, and the system notices of table "system_msg"; a type's unread count is
// what came since the user last read it, table "msg_read"), the user's posts, comments, follows, the profile and its
// name check, avatar, account bindings (openid_1 WeChat, openid_3 Weibo, tel), log out, closing the account and the
// tasks' coupon (once a day per task, table "ad_gift"). Likes are rows {user_id, type, item_id} of "like" (type 3 a
// post, 5 a design), follows {user_id, follow_id} of "follow", comments {type, item_id, user_id, ...} of "comment"
// (type 1 article, 2 experience home, 3 post, 4 design), posts the rows of "post", designs those of "diy".
package stubserver;

import static stubserver.Call.fail;
import static stubserver.Call.needLogin;
import static stubserver.Call.ok;
import static stubserver.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Comparator;
import java.util.Objects;
import java.util.Random;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

final class MineRoutes {

    private static final int PAGE_SIZE = 10;
    /** Message types of msg/msg_read: 1 likes, 2 comments, 3 new followers, 4 system notices. */
    private static final int LIKES = 1, COMMENTS = 2, FOLLOWERS = 3, SYSTEM = 4;
    /** The coupon that a finished task gives. */
    private static final int TASK_COUPON = 31;
    private static final Random RANDOM = new Random();

    private MineRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;
        server.on("GET", "verification_code", call -> {
            String code = String.format("%04d", RANDOM.nextInt(10000));
            JsonObject row = new JsonObject();
            row.addProperty("code", code);
            state.rows("photo_code").add(row);
            return ok("data:image/png;base64," + Base64.getEncoder().encodeToString(digits(code)));
        });
        server.on("GET", "users/information", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            String id = text(user, "id");
            long now = System.currentTimeMillis() / 1000;
            JsonObject info = new JsonObject();
            info.addProperty("is_check", state.where("credit_check", "user_id", id)
                    .anyMatch(c -> LocalDate.now().toString().equals(text(c, "day"))) ? 1 : 0);
            info.addProperty("credit", state.where("credit_log", "user_id", id)
                    .mapToInt(l -> l.get("credit_num").getAsInt()).sum());
            info.addProperty("coupons", state.where("user_coupon", "user_id", id)
                    .filter(c -> c.get("state").getAsInt() == 0 && c.get("end_time").getAsLong() > now).count());
            info.addProperty("diy", state.where("diy", "user_id", id).count());
            info.addProperty("spirit", state.where("post", "user_id", id).count());
            info.addProperty("like", likedPosts(state, id).count());
            info.addProperty("followed", state.where("follow", "user_id", id).count());
            info.addProperty("follower", state.where("follow", "follow_id", id).count());
            info.addProperty("pending_payment", orders(state, id, 0)
                    .filter(o -> !o.has("close_time") || o.get("close_time").getAsLong() > now).count());
            info.addProperty("waiting_for_delivery", orders(state, id, 1).count());
            info.addProperty("pending_receipt", orders(state, id, 2).count());
            info.addProperty("waiting_for_evaluation", orders(state, id, 6).count());
            return ok(info);
        });
        server.on("GET", "msg/msg_count", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonObject count = new JsonObject();
            long likes = unread(state, user, LIKES, likes(state, user).count());
            long comments = unread(state, user, COMMENTS, comments(state, user).count());
            long followers = unread(state, user, FOLLOWERS, state.where("follow", "follow_id", text(user, "id")).count());
            long system = unread(state, user, SYSTEM, state.rows("system_msg").size());
            count.addProperty("favorites_count", likes);
            count.addProperty("comment_count", comments);
            count.addProperty("follower_count", followers);
            count.addProperty("helper_count", system);
            count.addProperty("total_count", likes + comments + followers + system);
            return ok(count);
        });
        server.on("POST", "msg/msg_read", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            int type = call.intParam("type", 0);
            long total;
            switch (type) {
                case LIKES:
                    total = likes(state, user).count();
                    break;
                case COMMENTS:
                    total = comments(state, user).count();
                    break;
                case FOLLOWERS:
                    total = state.where("follow", "follow_id", text(user, "id")).count();
                    break;
                case SYSTEM:
                    total = state.rows("system_msg").size();
                    break;
                default:
                    return fail(1, "参数错误");
            }
            JsonObject read = readMark(state, user, type);
            read.addProperty("count", total);
            return ok((Object) null);
        });
        server.on("GET", "msg/my_like_list", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            return list(page(likes(state, user), call).map(like -> {
                JsonObject item = person(state, text(like, "user_id"));
                boolean post = like.get("type").getAsInt() == 3;
                item.addProperty("action_msg", post ? "赞了你的灵感" : "赞了你的设计");
                item.addProperty("forum_img", cover(state, post ? "post" : "diy", text(like, "item_id")));
                item.add("create_time", like.get("create_time"));
                item.addProperty("url", link(post, text(like, "item_id")));
                return item;
            }));
        });
        server.on("GET", "msg/receive_comment_list_new", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            return list(page(comments(state, user), call).map(comment -> {
                JsonObject item = person(state, text(comment, "user_id"));
                boolean post = comment.get("type").getAsInt() == 3;
                item.addProperty("action_msg", post ? "评论了你的灵感" : "评论了你的设计");
                item.add("comment", comment.get("content"));
                item.addProperty("cover", cover(state, post ? "post" : "diy", text(comment, "item_id")));
                item.addProperty("type", 0);
                item.add("createtime", comment.get("create_time"));
                item.addProperty("url", link(post, text(comment, "item_id")));
                return item;
            }));
        });
        server.on("GET", "msg/msg_helper", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            return list(page(state.rows("system_msg").stream()
                    .sorted(Comparator.comparingLong((JsonObject m) -> m.get("time").getAsLong()).reversed()), call));
        });
        // type 0: the followers of user_id (the caller when 0), type 1: whom they follow; type in an item is 1 when
        // the caller follows that user
        server.on("GET", "users/relation", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            String of = call.intParam("user_id", 0) == 0 ? text(user, "id") : call.param("user_id");
            boolean followers = call.intParam("type", 0) == 0;
            Stream<JsonObject> rows = followers ? state.where("follow", "follow_id", of) : state.where("follow", "user_id", of);
            return list(page(rows.sorted(newest()), call).map(follow -> {
                String other = text(follow, followers ? "user_id" : "follow_id");
                JsonObject item = person(state, other);
                item.add("id", item.remove("user_id"));
                item.add("desc", state.find("user", "id", other).get("desc"));
                item.add("create_time", follow.get("create_time"));
                item.addProperty("type", follows(state, text(user, "id"), other) ? 1 : 0);
                return item;
            }));
        });
        server.on("POST", "forum/follow_add", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            String other = call.param("id");
            if (state.find("user", "id", other) == null || other.equals(text(user, "id"))) {
                return fail(1, "用户不存在");
            }
            if (!follows(state, text(user, "id"), other)) {
                JsonObject follow = new JsonObject();
                follow.add("user_id", user.get("id"));
                follow.addProperty("follow_id", Integer.parseInt(other));
                follow.addProperty("create_time", System.currentTimeMillis() / 1000);
                state.rows("follow").add(follow);
            }
            return ok((Object) null);
        });
        server.on("POST", "forum/follow_cancel", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            state.rows("follow").removeIf(f -> text(user, "id").equals(text(f, "user_id"))
                    && Objects.equals(call.param("id"), text(f, "follow_id")));
            return ok((Object) null);
        });
        // data_type 0: the caller's posts, 1: the posts they liked
        server.on("GET", "users/forum_list", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            Stream<JsonObject> posts = call.intParam("data_type", 0) == 0
                    ? state.where("post", "user_id", text(user, "id"))
                    : likedPosts(state, text(user, "id")).map(l -> state.find("post", "id", text(l, "item_id")))
                    .filter(Objects::nonNull);
            return list(page(posts.sorted(newest()), call).map(post -> {
                JsonObject item = new JsonObject();
                item.add("id", post.get("id"));
                item.addProperty("forum_type", post.has("forum_type") ? post.get("forum_type").getAsInt() : 4);
                item.add("title", post.get("desc"));
                JsonObject image = firstImage(post);
                item.add("cover", image.get("homeImg"));
                item.add("img_width", image.get("img_width"));
                item.add("img_height", image.get("img_height"));
                return item;
            }));
        });
        // the comments on one article, home, post or design, newest first, with the user a reply answers
        server.on("GET", "msg/comment_list", call -> {
            int type = call.intParam("type", 0);
            int id = call.intParam("id", 0);
            JsonArray list = new JsonArray();
            page(commentsOn(state, type, id).sorted(newest()), call).forEach(comment -> {
                JsonObject item = new JsonObject();
                JsonObject author = state.find("user", "id", text(comment, "user_id"));
                item.add("id", comment.get("id"));
                item.add("uid", comment.get("user_id"));
                item.add("nickname", author.get("nickname"));
                item.add("photo", author.get("avatar"));
                item.addProperty("certify", 0);
                item.add("content", comment.get("content"));
                item.add("ctime", comment.get("create_time"));
                if (comment.has("r_uid")) {
                    item.add("r_uid", comment.get("r_uid"));
                    item.add("r_nickname", comment.get("r_nickname"));
                }
                list.add(item);
            });
            JsonObject data = new JsonObject();
            data.addProperty("count", commentsOn(state, type, id).count());
            data.add("list", list);
            return ok(data);
        });
        // a comment; with cid it answers that comment, whose author is uid / nickname
        server.on("POST", "msg/comment_add", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            String content = call.param("content");
            if (content == null || content.trim().isEmpty()) {
                return fail(1, "评论内容不能为空");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("type", call.intParam("type", 0));
            comment.addProperty("item_id", call.intParam("id", 0));
            comment.add("user_id", user.get("id"));
            comment.addProperty("content", content.trim());
            comment.addProperty("create_time", System.currentTimeMillis() / 1000);
            JsonObject answered = state.find("comment", "id", call.param("cid"));
            if (answered != null) {
                comment.add("cid", answered.get("id"));
                comment.add("r_uid", answered.get("user_id"));
                comment.add("r_nickname", state.find("user", "id", text(answered, "user_id")).get("nickname"));
            }
            state.insert("comment", comment);
            return ok(comment.get("id"));
        });
        server.on("POST", "change_token", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonObject data = new JsonObject();
            data.addProperty("newToken", state.logIn(user));
            return ok(data);
        });
        // code 0 and the name when no other user has it; else code 1 and a free name made from it
        server.on("POST", "users/check_name", call -> {
            String name = call.param("nickname");
            if (name == null || name.trim().isEmpty()) {
                return fail(1, "昵称不能为空");
            }
            JsonObject user = call.user();
            if (!nameTaken(state, name, user)) {
                return ok(name);
            }
            String free;
            do {
                free = name + RANDOM.nextInt(1000);
            } while (nameTaken(state, free, user));
            JsonObject answer = fail(1, "昵称已重复");
            answer.addProperty("data", free);
            return answer;
        });
        // keys and values: two JSON arrays, a field name and its new value at each position
        server.on("POST", "users/update", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonArray keys;
            JsonArray values;
            try {
                keys = StubServer.GSON.fromJson(call.param("keys"), JsonArray.class);
                values = StubServer.GSON.fromJson(call.param("values"), JsonArray.class);
            } catch (JsonParseException e) {
                keys = null;
                values = null;
            }
            if (keys == null || values == null || keys.size() != values.size()) {
                return fail(1, "参数错误");
            }
            for (int i = 0; i < keys.size(); i++) {
                String key = keys.get(i).getAsString();
                JsonElement value = values.get(i);
                switch (key) {
                    case "nickname":
                        if (nameTaken(state, value.getAsString(), user)) {
                            return fail(1, "昵称已重复");
                        }
                        user.add(key, value);
                        break;
                    case "avatar":
                    case "desc":
                        user.add(key, value);
                        break;
                    case "gender":
                    case "birthday":
                        user.addProperty(key, value.getAsLong());
                        break;
                    default:
                        return fail(1, "不能修改" + key);
                }
            }
            return ok((Object) null);
        });
        server.on("POST", "image/add_avatar", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            if (call.uploads.isEmpty()) {
                return fail(1, "没有文件");
            }
            user.addProperty("avatar", state.storeFile(call.uploads.get(0)));
            JsonObject data = new JsonObject();
            data.add("url", user.get("avatar"));
            return ok(data);
        });
        server.on("GET", "users/third_status", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonObject status = new JsonObject();
            status.addProperty("is_tel", !Objects.toString(text(user, "tel"), "").isEmpty());
            status.addProperty("is_wx", user.has("openid_1"));
            status.addProperty("is_weibo", user.has("openid_3"));
            return ok(status);
        });
        // type 1 / 3: binds the WeChat / Weibo account openid to the caller; type 4: binds the phone tel, with the SMS
        // code sent to it
        server.on("POST", "users/import_info", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            int type = call.intParam("type", 0);
            if (type == 4) {
                String tel = call.param("tel");
                JsonObject owner = state.find("user", "tel", tel);
                if (owner != null && owner != user) {
                    return fail(1, "该手机号已绑定其他账号");
                }
                if (!state.useSmsCode(tel, call.param("code"))) {
                    return fail(1, "验证码错误");
                }
                user.addProperty("tel", tel);
                return ok((Object) null);
            }
            String openid = call.param("openid");
            if ((type != 1 && type != 3) || openid == null || openid.isEmpty()) {
                return fail(1, "授权失败");
            }
            JsonObject owner = state.find("user", "openid_" + type, openid);
            if (owner != null && owner != user) {
                return fail(1, "该账号已绑定其他用户");
            }
            user.addProperty("openid_" + type, openid);
            return ok((Object) null);
        });
        server.on("GET", "users/logout", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            state.tokens.values().removeIf(id -> id == user.get("id").getAsInt());
            return ok((Object) null);
        });
        // the account and what it logs in with are gone; what others see of it stays
        server.on("POST", "users/close_account", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            state.tokens.values().removeIf(id -> id == user.get("id").getAsInt());
            state.rows("user").remove(user);
            JsonObject closed = user.deepCopy();
            closed.remove("tel");
            closed.remove("openid_1");
            closed.remove("openid_3");
            closed.addProperty("nickname", "已注销用户");
            closed.addProperty("closed", true);
            state.rows("user").add(closed);
            return ok((Object) null);
        });
        // a task done six times today (type taskVideo, taskNews) gives the task coupon, once a day per task
        server.on("POST", "coupon/ad_gift", call -> {
            JsonObject user = state.user(Objects.toString(call.param("hide_ad_time"), ""));
            if (user == null) {
                user = call.user();
            }
            if (user == null) {
                return needLogin();
            }
            String type = call.param("type");
            String day = LocalDate.now().toString();
            String id = text(user, "id");
            if (type == null || type.isEmpty()) {
                return fail(1, "参数错误");
            }
            if (state.where("ad_gift", "user_id", id).anyMatch(g -> type.equals(text(g, "type")) && day.equals(text(g, "day")))) {
                return fail(1, "今天已经领取过了");
            }
            JsonObject gift = new JsonObject();
            gift.addProperty("user_id", Integer.parseInt(id));
            gift.addProperty("type", type);
            gift.addProperty("day", day);
            state.rows("ad_gift").add(gift);
            JsonObject coupon = state.find("coupon", "id", TASK_COUPON);
            JsonObject held = new JsonObject();
            held.addProperty("user_id", Integer.parseInt(id));
            held.add("coupon_id", coupon.get("id"));
            held.addProperty("state", 0);
            held.addProperty("end_time", System.currentTimeMillis() / 1000 + coupon.get("days").getAsLong() * 86400);
            state.insert("user_coupon", held);
            return ok((Object) null);
        });
    }

    private static Stream<JsonObject> orders(State state, String userId, int orderState) {
        return state.where("order", "user_id", userId).filter(o -> o.get("state").getAsInt() == orderState);
    }

    /** The caller's likes of posts. */
    private static Stream<JsonObject> likedPosts(State state, String userId) {
        return state.where("like", "user_id", userId).filter(l -> l.get("type").getAsInt() == 3);
    }

    /** Likes others gave the user's posts (type 3) and designs (type 5), newest first. */
    private static Stream<JsonObject> likes(State state, JsonObject user) {
        return state.rows("like").stream().filter(l -> !text(user, "id").equals(text(l, "user_id"))
                && (l.get("type").getAsInt() == 3 && ownedBy(state, "post", l, user)
                || l.get("type").getAsInt() == 5 && ownedBy(state, "diy", l, user))).sorted(newest());
    }

    /** Comments others made on the user's posts (type 3) and designs (type 4), newest first. */
    private static Stream<JsonObject> comments(State state, JsonObject user) {
        return state.rows("comment").stream().filter(c -> !text(user, "id").equals(text(c, "user_id"))
                && (c.get("type").getAsInt() == 3 && ownedBy(state, "post", c, user)
                || c.get("type").getAsInt() == 4 && ownedBy(state, "diy", c, user))).sorted(newest());
    }

    private static Stream<JsonObject> commentsOn(State state, int type, int id) {
        return state.rows("comment").stream().filter(c -> c.get("type").getAsInt() == type && c.get("item_id").getAsInt() == id);
    }

    private static boolean ownedBy(State state, String table, JsonObject row, JsonObject user) {
        JsonObject item = state.find(table, "id", text(row, "item_id"));
        return item != null && text(user, "id").equals(text(item, "user_id"));
    }

    private static boolean follows(State state, String userId, String otherId) {
        return state.where("follow", "user_id", userId).anyMatch(f -> otherId.equals(text(f, "follow_id")));
    }

    private static boolean nameTaken(State state, String name, JsonObject user) {
        return state.where("user", "nickname", name).anyMatch(u -> u != user);
    }

    /** Unread = how many there are now, less how many there were when the user last read this type. */
    private static long unread(State state, JsonObject user, int type, long total) {
        return Math.max(0, total - readMark(state, user, type).get("count").getAsLong());
    }

    private static JsonObject readMark(State state, JsonObject user, int type) {
        JsonObject mark = state.where("msg_read", "user_id", text(user, "id"))
                .filter(r -> r.get("type").getAsInt() == type).findFirst().orElse(null);
        if (mark == null) {
            mark = new JsonObject();
            mark.add("user_id", user.get("id"));
            mark.addProperty("type", type);
            mark.addProperty("count", 0);
            state.rows("msg_read").add(mark);
        }
        return mark;
    }

    /** A user as the message lists show them. */
    private static JsonObject person(State state, String id) {
        JsonObject user = state.find("user", "id", id);
        JsonObject item = new JsonObject();
        item.add("user_id", user.get("id"));
        item.add("nickname", user.get("nickname"));
        item.add("avatar", user.get("avatar"));
        return item;
    }

    private static String cover(State state, String table, String id) {
        JsonObject item = state.find(table, "id", id);
        if (item == null) {
            return "";
        }
        return table.equals("diy") ? text(item, "cover") : text(firstImage(item), "homeImg");
    }

    private static JsonObject firstImage(JsonObject post) {
        JsonElement content = post.get("content");
        return content != null && content.isJsonArray() && content.getAsJsonArray().size() > 0
                ? content.getAsJsonArray().get(0).getAsJsonObject() : new JsonObject();
    }

    /** The app's router link of a post or a design. */
    private static String link(boolean post, String id) {
        return (post ? "ForumDetail?id=" : "DIYDetail?id=") + id;
    }

    private static Comparator<JsonObject> newest() {
        return Comparator.comparingLong((JsonObject r) -> r.has("create_time") ? r.get("create_time").getAsLong() : 0)
                .reversed();
    }

    /** One page (0-based "page") of PAGE_SIZE rows. */
    private static Stream<JsonObject> page(Stream<JsonObject> rows, Call call) {
        return rows.skip((long) Math.max(call.intParam("page", 0), 0) * PAGE_SIZE).limit(PAGE_SIZE);
    }

    /** {list: [...]}, the page form the message and content lists read. */
    private static JsonObject list(Stream<JsonObject> rows) {
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** The picture of a code: its digits drawn as seven-segment figures, dark on light. */
    private static byte[] digits(String code) {
        // segments a-g of 0-9, as bits 0-6
        int[] figures = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] boxes = {{2, 0, 8, 2}, {10, 2, 2, 8}, {10, 12, 2, 8}, {2, 20, 8, 2}, {0, 12, 2, 8}, {0, 2, 2, 8},
                {2, 10, 8, 2}};
        int scale = 3;
        BufferedImage image = new BufferedImage((code.length() * 16 + 4) * scale, 30 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0xF5F0E0);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            int segments = figures[code.charAt(i) - '0'];
            for (int s = 0; s < 7; s++) {
                if ((segments >> s & 1) == 0) {
                    continue;
                }
                int[] box = boxes[s];
                for (int x = 0; x < box[2] * scale; x++) {
                    for (int y = 0; y < box[3] * scale; y++) {
                        image.setRGB((4 + i * 16 + box[0]) * scale + x, (4 + box[1]) * scale + y, 0x303030);
                    }
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }
}
