// Part of the backend stand-in (see StubServer): the endpoints of the older screens that are built: setting
// the password and the lists of what the user has collected, under the older base api/api_base/, and the home follow
// feed. Collections are the user's likes (rows {user_id, type, item_id} of table "like", written by msg/like) of goods
// (type 0, table "goods"), articles (1, "article") and exp homes (2, "exp_home"); the feed shows the posts (table
// "post") of the users one follows (rows {user_id, follow_id} of table "follow").
package stubserver;

import static stubserver.Call.fail;
import static stubserver.Call.needLogin;
import static stubserver.Call.ok;
import static stubserver.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

final class OlderRoutes {

    private static final int PAGE_SIZE = 10;
    /** The tables of the collected items, by like type. */
    private static final String[] ITEMS = {"goods", "article", "exp_home"};
    private static final int LIKE_POST = 3;

    private OlderRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;
        // at least 6 characters, as the app asks
        server.on("GET", "api/api_base/set_pass", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            String pass = call.param("pass");
            if (pass == null || pass.length() < 6) {
                return fail(1, "密码过短");
            }
            user.addProperty("pass", pass);
            return ok((Object) null);
        });
        // a page (from 1) of the items of one type that the user has collected, the last collected first
        server.on("GET", "api/api_base/user_likelist", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            int type = call.intParam("type", -1);
            if (type < 0 || type >= ITEMS.length) {
                return fail(1, "参数错误");
            }
            List<JsonObject> likes = state.where("like", "user_id", text(user, "id"))
                    .filter(r -> r.get("type").getAsInt() == type).collect(Collectors.toList());
            Collections.reverse(likes);
            JsonArray items = new JsonArray();
            likes.stream().map(like -> state.find(ITEMS[type], "id", text(like, "item_id"))).filter(Objects::nonNull)
                    .skip((long) (call.intParam("page", 1) - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                    .forEach(item -> items.add(collected(type, item)));
            return ok(items);
        });
        // a page (from 0) of the posts of the users one follows, newest first, and the users with posts whom one
        // does not follow yet; a guest follows no one
        server.on("GET", "home/follow_list", call -> {
            JsonObject user = call.user();
            String me = user == null ? "" : text(user, "id");
            Set<String> followed = state.where("follow", "user_id", me).map(f -> text(f, "follow_id"))
                    .collect(Collectors.toSet());
            JsonArray posts = new JsonArray();
            state.rows("post").stream().filter(p -> followed.contains(text(p, "user_id")))
                    .sorted(Comparator.comparingLong((JsonObject p) -> p.get("create_time").getAsLong()).reversed())
                    .skip((long) call.intParam("page", 0) * PAGE_SIZE).limit(PAGE_SIZE)
                    .forEach(p -> posts.add(post(state, me, p)));
            JsonArray maybeLike = new JsonArray();
            state.rows("user").stream().filter(u -> !text(u, "id").equals(me) && !followed.contains(text(u, "id")))
                    .filter(u -> state.where("post", "user_id", text(u, "id")).findAny().isPresent()).limit(PAGE_SIZE)
                    .forEach(u -> {
                        JsonObject item = new JsonObject();
                        item.add("id", u.get("id"));
                        item.add("nickname", u.get("nickname"));
                        item.add("user_avatar", u.get("avatar"));
                        item.add("certify", u.get("certify"));
                        item.add("desc", u.get("desc"));
                        item.addProperty("is_follow", 0);
                        maybeLike.add(item);
                    });
            JsonObject data = new JsonObject();
            data.add("forum_list", posts);
            data.add("maybe_like", maybeLike);
            return ok(data);
        });
    }

    /** A collected item as CollectionBean.DataBean: its id, cover, title and a line under it. */
    private static JsonObject collected(int type, JsonObject item) {
        JsonObject data = new JsonObject();
        data.add("id", item.get("id"));
        if (type == 2) {
            data.addProperty("cover", first(item, "home_cover"));
            data.addProperty("title", first(item, "style") + " " + first(item, "layout"));
            data.addProperty("desc", first(item, "address"));
        } else {
            data.addProperty("cover", first(item, "cover", "pic"));
            data.addProperty("title", first(item, "title", "pname", "name"));
            data.addProperty("desc", first(item, "desc"));
        }
        return data;
    }

    /** The first of the fields that the item has (of a list, its first element), as text; "" when none. */
    private static String first(JsonObject item, String... fields) {
        for (String field : fields) {
            JsonElement value = item.get(field);
            if (value != null && value.isJsonArray() && value.getAsJsonArray().size() > 0) {
                value = value.getAsJsonArray().get(0);
            }
            if (value != null && value.isJsonPrimitive()) {
                return value.getAsString();
            }
        }
        return "";
    }

    /** A post as HomeFollowBean.DataBean.ForumListBean: its first image is its cover. */
    private static JsonObject post(State state, String me, JsonObject post) {
        JsonObject author = state.find("user", "id", text(post, "user_id"));
        JsonArray content = post.getAsJsonArray("content");
        JsonObject first = content.get(0).getAsJsonObject();
        String id = text(post, "id");
        JsonObject item = new JsonObject();
        item.add("id", post.get("id"));
        item.add("user_id", post.get("user_id"));
        item.add("nickname", author.get("nickname"));
        item.add("user_avatar", author.get("avatar"));
        item.add("certify", author.get("certify"));
        item.addProperty("forum_type", post.has("forum_type") ? post.get("forum_type").getAsInt() : 4);
        item.add("title", post.get("desc"));
        item.add("cover", first.get("homeImg"));
        item.add("url", post.get("url"));
        item.add("img_width", first.get("img_width"));
        item.add("img_height", first.get("img_height"));
        item.addProperty("count_img", content.size());
        item.add("mark", first.has("mark") ? first.get("mark") : new JsonArray());
        item.add("location", post.get("location"));
        item.add("ctime", post.get("create_time"));
        item.addProperty("count_like", state.where("like", "item_id", id)
                .filter(r -> r.get("type").getAsInt() == LIKE_POST).count());
        item.addProperty("count_comment", state.where("comment", "item_id", id)
                .filter(r -> r.get("type").getAsInt() == LIKE_POST).count());
        item.addProperty("islike", state.where("like", "item_id", id)
                .anyMatch(r -> r.get("type").getAsInt() == LIKE_POST && Objects.equals(text(r, "user_id"), me)) ? 1 : 0);
        item.addProperty("is_follow", 1);
        return item;
    }
}
