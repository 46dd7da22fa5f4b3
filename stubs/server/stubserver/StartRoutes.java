// Part of the backend stand-in (see StubServer): the endpoints of the start and the main screen's start-up
// (guide, splash ad, image suffix, home template config, search placeholder, version, coupon bag, cart badge,
// channel, new-user check, token check), the logins that issue tokens (SMS code, phone login, third-party login)
// and the last step of a new account (users to follow, the ad conversion report, the follows).
package stubserver;

import static stubserver.Call.fail;
import static stubserver.Call.needLogin;
import static stubserver.Call.ok;
import static stubserver.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;

final class StartRoutes {

    private StartRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;
        server.on("GET", "home/app_guide", call -> {
            JsonArray images = new JsonArray();
            state.rows("guide").stream().sorted(Comparator.comparingInt(r -> r.get("sort").getAsInt()))
                    .forEach(r -> images.add(r.get("image")));
            return ok(images);
        });
        // the first ad, or none (count_down_time 0)
        server.on("GET", "home/adv_pop", call -> ok(state.rows("adv").stream().findFirst().orElse(new JsonObject())));
        server.on("GET", "home/image_suffix", call -> {
            JsonObject suffix = new JsonObject();
            suffix.addProperty("thumb", setting(state, "image_thumb"));
            return ok(suffix);
        });
        server.on("GET", "home/search_placeholder", call -> ok(setting(state, "search_placeholder")));
        // the template config in force now with the highest priority
        server.on("GET", "home/load_config_new", call -> {
            long now = System.currentTimeMillis() / 1000;
            return state.rows("profile").stream()
                    .filter(r -> r.get("start_time").getAsLong() <= now && r.get("end_time").getAsLong() > now)
                    .max(Comparator.comparingInt(r -> r.get("priority").getAsInt()))
                    .map(Call::ok).orElse(fail(1, "没有配置"));
        });
        server.on("GET", "update/version", call -> {
            JsonObject latest = state.where("version", "client", call.param("client"))
                    .max(Comparator.comparingInt(r -> r.get("versions").getAsInt())).orElse(null);
            if (latest == null) {
                return fail(1, "没有版本");
            }
            JsonObject answer = latest.deepCopy();
            boolean newer = latest.get("versions").getAsInt() > call.intParam("version", 0);
            answer.addProperty("isUpdate", newer);
            answer.addProperty("forceUpdate", newer && latest.get("forceUpdate").getAsBoolean());
            return ok(answer);
        });
        // a new-user bag shows to guests and to users who have not ordered yet
        server.on("GET", "coupon/pop", call -> {
            JsonObject bag = state.find("coupon_pop", "type", call.param("type"));
            if (bag == null) {
                return fail(1, "没有弹框");
            }
            JsonObject user = call.user();
            JsonObject answer = bag.deepCopy();
            answer.addProperty("is_show", !bag.get("new_user_only").getAsBoolean() || user == null || state.isNew(user));
            return ok(answer);
        });
        server.on("GET", "cart/count", call -> {
            JsonObject user = call.user();
            return user == null ? needLogin() : ok(String.valueOf(state.where("cart", "user_id", text(user, "id"))
                    .mapToInt(r -> r.get("num").getAsInt()).sum()));
        });
        server.on("GET", "home/channel", call -> {
            JsonObject channel = new JsonObject();
            channel.addProperty("name", call.param("name"));
            channel.addProperty("device_id", call.param("device_id"));
            JsonObject user = call.user();
            channel.add("user_id", user == null ? null : user.get("id"));
            state.insert("channel", channel);
            return ok((Object) null);
        });
        server.on("GET", "users/check_new", call -> {
            JsonObject user = call.user();
            return user == null ? needLogin() : ok(state.isNew(user));
        });
        // the older interface's token check at start-up: data is true when the token is out of date
        server.on("GET", "api/api_base/check_token", call -> ok(state.user(String.valueOf(call.param("token"))) == null));
        server.on("GET", "users/sms_code", call -> {
            String tel = call.param("tel");
            if (tel == null || !tel.matches("1\\d{10}")) {
                return fail(1, "手机号输入有误");
            }
            // the picture code the user read (verification_code, MineRoutes) or the captcha service's token
            String captcha = call.param("captcha");
            String validate = call.param("NECaptchaValidate");
            boolean checked = captcha != null && !captcha.isEmpty()
                    ? state.rows("photo_code").removeIf(r -> captcha.equals(text(r, "code")))
                    : validate != null && !validate.isEmpty();
            if (!checked) {
                return fail(2, "图片验证码错误");
            }
            state.sendSmsCode(tel);
            return ok((Object) null);
        });
        server.on("POST", "users/tel_login", call -> {
            String tel = call.param("tel");
            if (!state.useSmsCode(tel, call.param("code"))) {
                return fail(1, "验证码错误");
            }
            JsonObject user = state.find("user", "tel", tel);
            boolean isNew = user == null;
            if (isNew) {
                user = state.insert("user", newUser(tel, "用户" + tel.substring(7), "", 0));
            }
            // a third-party account (type 1-3) that logs in by phone is bound to this user
            String openid = call.param("openid");
            int type = call.intParam("type", 0);
            if (openid != null && !openid.isEmpty() && type >= 1 && type <= 3) {
                user.addProperty("openid_" + type, openid);
            }
            JsonObject answer = logIn(state, user, call);
            answer.getAsJsonObject("data").addProperty("is_new", isNew ? 1 : 0);
            return answer;
        });
        server.on("POST", "users/third_login", call -> {
            String openid = call.param("openid");
            if (openid == null || openid.isEmpty()) {
                return fail(1, "授权失败");
            }
            String key = "openid_" + call.intParam("type", 0);
            JsonObject user = state.find("user", key, openid);
            if (user == null) {
                user = state.insert("user", newUser("", call.param("nickname"), call.param("avatar"),
                        call.intParam("gender", 0)));
                user.addProperty(key, openid);
            }
            return logIn(state, user, call);
        });
        registerRecommend(server);
    }

    /** The last step of a new account: users to follow, the ad conversion report, the follows. */
    private static void registerRecommend(StubServer server) {
        State state = server.state;
        // the users the caller does not follow yet, those of the asked gender (1, 2; 0 any) first
        server.on("GET", "recommend/list", call -> {
            JsonObject me = call.user();
            String myId = me == null ? null : text(me, "id");
            int gender = call.intParam("gender", 0);
            JsonArray list = new JsonArray();
            state.rows("user").stream()
                    .filter(u -> !text(u, "id").equals(myId) && state.where("follow", "user_id", myId)
                            .noneMatch(f -> text(f, "follow_id").equals(text(u, "id"))))
                    .sorted(Comparator.comparing(u -> gender != 0 && !String.valueOf(gender).equals(text(u, "gender"))))
                    .forEach(u -> {
                        JsonObject item = new JsonObject();
                        item.add("user_id", u.get("id"));
                        item.add("avatar", u.get("avatar"));
                        item.add("nickname", u.get("nickname"));
                        item.add("desc", u.get("desc"));
                        list.add(item);
                    });
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        });
        server.on("POST", "gdt/add", call -> {
            JsonObject report = new JsonObject();
            call.params.forEach(report::addProperty);
            state.insert("gdt", report);
            return ok((Object) null);
        });
        server.on("POST", "users/add_follow", call -> {
            JsonObject me = call.user();
            if (me == null) {
                return needLogin();
            }
            JsonArray ids = StubServer.GSON.fromJson(String.valueOf(call.param("ids")), JsonArray.class);
            if (ids == null || ids.size() == 0) {
                return fail(1, "请选择关注的用户");
            }
            for (int i = 0; i < ids.size(); i++) {
                String id = ids.get(i).getAsString();
                if (state.where("follow", "user_id", text(me, "id")).noneMatch(f -> text(f, "follow_id").equals(id))) {
                    JsonObject follow = new JsonObject();
                    follow.add("user_id", me.get("id"));
                    follow.addProperty("follow_id", Integer.parseInt(id));
                    follow.addProperty("create_time", System.currentTimeMillis() / 1000);
                    state.rows("follow").add(follow);
                }
            }
            return ok((Object) null);
        });
    }

    private static String setting(State state, String key) {
        return text(state.find("setting", "key", key), "value");
    }

    private static JsonObject newUser(String tel, String nickname, String avatar, int gender) {
        JsonObject user = new JsonObject();
        user.addProperty("tel", tel);
        user.addProperty("nickname", nickname);
        user.addProperty("avatar", avatar);
        user.addProperty("gender", gender);
        user.addProperty("birthday", 0);
        user.addProperty("desc", "");
        return user;
    }

    /** The logged-in user with a new token, under the names both login beans read (user_id/id, avatar/photo). */
    private static JsonObject logIn(State state, JsonObject user, Call call) {
        if (call.param("device_token") != null) {
            user.addProperty("device_token", call.param("device_token"));
        }
        JsonObject data = user.deepCopy();
        data.add("user_id", user.get("id"));
        data.add("photo", user.get("avatar"));
        data.addProperty("token", state.logIn(user));
        return ok(data);
    }
}
