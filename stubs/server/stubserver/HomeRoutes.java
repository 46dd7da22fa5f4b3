// Part of the backend stand-in (see StubServer): the endpoints of the Home tab and of posting: the data of each
// home module, articles, likes (goods, articles, exp homes, posts, designs), the tag choice and publishing a post.
// Likes are rows {user_id, type, item_id} of table "like"; comments counted for an article are rows of table
// "comment" with its type and item_id; published posts are rows of table "post".
package stubserver;

import static stubserver.Call.fail;
import static stubserver.Call.needLogin;
import static stubserver.Call.ok;
import static stubserver.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.Objects;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;
        server.on("GET", "home/module_info_new", call -> {
            JsonObject module = state.find("module", "_id", call.param("id"));
            return module == null ? fail(1, "模块不存在") : ok(module);
        });
        server.on("GET", "article/article_info", call -> {
            int id = call.intParam("id", 0);
            JsonObject article = state.find("article", "id", id);
            if (article == null) {
                return fail(1, "文章不存在");
            }
            JsonObject info = article.deepCopy();
            info.addProperty("likeCount", state.where("like", "type", 1).filter(r -> itemIs(r, id)).count());
            info.addProperty("commentsCount", state.where("comment", "type", 1).filter(r -> itemIs(r, id)).count());
            JsonObject user = call.user();
            info.addProperty("likeState", user != null && findLike(state, user, 1, id) != null);
            return ok(info);
        });
        // is_like 1 likes (or collects) the item, 0 takes it back; the answer is the item's like count
        server.on("POST", "msg/like", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            int type = call.intParam("type", -1);
            int item = call.intParam("item_id", 0);
            if (type < 0 || item <= 0) {
                return fail(1, "参数错误");
            }
            JsonObject like = findLike(state, user, type, item);
            if (call.intParam("is_like", 0) == 1 && like == null) {
                like = new JsonObject();
                like.add("user_id", user.get("id"));
                like.addProperty("type", type);
                like.addProperty("item_id", item);
                state.rows("like").add(like);
            } else if (call.intParam("is_like", 0) == 0 && like != null) {
                state.rows("like").remove(like);
            }
            return ok(state.where("like", "type", type).filter(r -> itemIs(r, item)).count());
        });
        // no keyword: the four groups of tags (topics, labels, brands, goods); a keyword: the tags whose title has it
        server.on("GET", "forum/label_choice", call -> {
            String keyword = call.param("keyword");
            if (keyword == null || keyword.isEmpty()) {
                JsonArray groups = new JsonArray();
                for (int type : new int[]{3, 4, 2, 1}) {
                    JsonArray group = new JsonArray();
                    state.where("tag", "type", type).forEach(tag -> group.add(choice(tag)));
                    groups.add(group);
                }
                return ok(groups);
            }
            JsonArray found = new JsonArray();
            state.rows("tag").stream().filter(tag -> text(tag, "title").contains(keyword))
                    .forEach(tag -> found.add(choice(tag)));
            return ok(found);
        });
        // a post: its text (desc), its images with their tags (content, a JSON list) and the place it was taken
        server.on("POST", "forum/add", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            String desc = call.param("desc");
            JsonElement content;
            try {
                content = StubServer.GSON.fromJson(String.valueOf(call.param("content")), JsonElement.class);
            } catch (JsonParseException e) {
                content = null;
            }
            if (desc == null || desc.isEmpty() || content == null || !content.isJsonArray()
                    || content.getAsJsonArray().size() == 0) {
                return fail(1, "内容不能为空");
            }
            JsonObject post = new JsonObject();
            post.add("user_id", user.get("id"));
            post.addProperty("desc", desc);
            post.add("content", content);
            post.addProperty("location", call.param("location"));
            post.addProperty("position", call.param("position"));
            post.addProperty("create_time", System.currentTimeMillis() / 1000);
            state.insert("post", post);
            // a topic tag counts the posts that use it
            for (JsonElement image : content.getAsJsonArray()) {
                JsonElement marks = image.getAsJsonObject().get("mark");
                if (marks != null && marks.isJsonArray()) {
                    for (JsonElement mark : marks.getAsJsonArray()) {
                        JsonObject tag = state.find("tag", "id", text(mark.getAsJsonObject(), "tagId"));
                        if (tag != null && tag.get("type").getAsInt() == 3) {
                            tag.addProperty("count", tag.get("count").getAsInt() + 1);
                        }
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("id", post.get("id"));
            return ok(data);
        });
    }

    private static boolean itemIs(JsonObject row, int id) {
        return Objects.equals(text(row, "item_id"), String.valueOf(id));
    }

    private static JsonObject findLike(State state, JsonObject user, int type, int item) {
        return state.where("like", "user_id", text(user, "id"))
                .filter(r -> r.get("type").getAsInt() == type && itemIs(r, item)).findFirst().orElse(null);
    }

    private static JsonObject choice(JsonObject tag) {
        JsonObject choice = new JsonObject();
        choice.add("tagId", tag.get("id"));
        choice.add("tagType", tag.get("type"));
        choice.add("title", tag.get("title"));
        choice.add("count", tag.get("count"));
        return choice;
    }
}
