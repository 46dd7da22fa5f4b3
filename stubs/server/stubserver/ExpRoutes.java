// Part of the backend stand-in (see StubServer): the endpoints of the experience homes (filters, list, detail,
// available times, bookings), of the Shop tab (categories, scenes, articles, a category's goods), of search (hot
// words, prompts, goods, brands, designs) and of a goods item's comments. Goods, SKUs and brands are the shop's
// (tables "goods", "sku", "brand"; prices in cents), designs the DIY part's ("diy"), reviews the rows of "comment"
// that name a goods (spu_id); a category or scene lists its goods by id ("goods_ids"), as a home its goods ("sup_list").
package stubserver;

import static stubserver.Call.fail;
import static stubserver.Call.needLogin;
import static stubserver.Call.ok;
import static stubserver.State.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * Registers handlers with the server, each keyed by an HTTP method and a path, and all of them
 * read and write the one shared State that register takes from the server. A booking inserted by
 * tyj/reserve becomes visible to booked and reservations, and through them to available_time, the
 * reservation sort of tyj/experience and reserve_list. Any booking not in state 0 holds its hour,
 * so cancel_reserve setting state 0 frees that hour again. The Shop and search handlers share a
 * few helpers. A goods item's price is the lowest price among its SKUs, or 0 when it has none.
 * Paging skips page times pagesize rows, so page 2 with pagesize 10 starts at row 20.
 */
final class ExpRoutes {

    /** The hours a home can be visited; a booked hour is taken for that home and day. */
    private static final int[] HOURS = {9, 10, 11, 14, 15, 16};
    /** Days that can be booked, from tomorrow on. */
    private static final int BOOKABLE_DAYS = 7;

    private ExpRoutes() {
    }

    static void register(StubServer server) {
        State state = server.state;
        // --- experience homes ---
        // the cities that have homes; the asked city's index (0 when it has none) and whether it has any
        server.on("GET", "tyj/select_init", call -> {
            List<JsonObject> cities = state.rows("exp_city");
            String city = Objects.toString(call.param("city"), "");
            int index = 0;
            for (int i = 0; i < cities.size(); i++) {
                if (text(cities.get(i), "city").equals(city)) {
                    index = i;
                }
            }
            JsonObject filter = new JsonObject();
            filter.add("cities", StubServer.GSON.toJsonTree(cities));
            filter.addProperty("city_index", index);
            filter.addProperty("is_have", state.where("exp_home", "city", city).findAny().isPresent());
            filter.add("styles", StubServer.GSON.toJsonTree(state.rows("exp_style")));
            return ok(filter);
        });
        server.on("GET", "tyj/recommend", call -> {
            JsonObject recommend = new JsonObject();
            recommend.addProperty("about_home_cover", setting(state, "exp_about_home_cover"));
            recommend.addProperty("my_home_cover", setting(state, "exp_my_home_cover"));
            JsonArray list = new JsonArray();
            state.rows("exp_home").stream().filter(h -> h.has("recommend_title")).forEach(h -> {
                JsonObject item = new JsonObject();
                item.add("id", h.get("id"));
                item.add("recommend_title", h.get("recommend_title"));
                item.add("subtitle", h.get("subtitle"));
                item.add("reason", h.get("reason"));
                item.addProperty("nickname", text(owner(state, h), "nickname"));
                item.add("address", h.get("address"));
                item.add("cover", h.get("home_cover"));
                list.add(item);
            });
            recommend.add("recommend_list", list);
            return ok(recommend);
        });
        // a page of homes; when the city, district and style match none, the area is not open (is_void) and all
        // homes are listed
        server.on("GET", "tyj/experience", call -> {
            double lat = Double.parseDouble(Objects.toString(call.param("lat"), "0"));
            double lon = Double.parseDouble(Objects.toString(call.param("lon"), "0"));
            Predicate<JsonObject> filter = h -> matches(h, "city", call.param("city"))
                    && matches(h, "district", call.param("district")) && matches(h, "style_id", call.param("style"));
            boolean isVoid = state.rows("exp_home").stream().noneMatch(filter);
            Comparator<JsonObject> order = Comparator.comparingInt(h -> h.get("id").getAsInt());
            if (call.intParam("sort_type", 0) == 1) {
                order = Comparator.comparingDouble(h -> distance(h, lat, lon));
            } else if (call.intParam("sort_type", 0) == 2) {
                order = Comparator.comparingLong(h -> -reservations(state, h));
            }
            JsonArray homes = new JsonArray();
            page(state.rows("exp_home").stream().filter(isVoid ? h -> true : filter).sorted(order), call, 20)
                    .forEach(h -> {
                        JsonObject item = new JsonObject();
                        for (String key : new String[]{"id", "user_id", "home_cover", "address", "style", "layout", "size"}) {
                            item.add(key, h.get(key));
                        }
                        JsonObject owner = owner(state, h);
                        item.add("nickname", owner.get("nickname"));
                        item.add("user_avatar", owner.get("avatar"));
                        item.addProperty("certify", 0);
                        item.addProperty("count_reserve", String.valueOf(reservations(state, h)));
                        item.addProperty("distance", distance(h, lat, lon));
                        homes.add(item);
                    });
            JsonObject list = new JsonObject();
            list.addProperty("is_void", isVoid);
            list.add("home_list", homes);
            return ok(list);
        });
        server.on("GET", "tyj/detail", call -> {
            JsonObject home = state.find("exp_home", "id", call.intParam("home_id", 0));
            if (home == null) {
                return fail(1, "体验家不存在");
            }
            JsonObject user = call.user();
            JsonObject owner = owner(state, home);
            JsonObject detail = home.deepCopy();
            detail.add("nickname", owner.get("nickname"));
            detail.add("user_avatar", owner.get("avatar"));
            detail.add("user_desc", owner.get("desc"));
            detail.addProperty("is_favorites", user != null && state.rows("like").stream().anyMatch(l ->
                    text(l, "user_id").equals(text(user, "id")) && l.get("type").getAsInt() == 2
                            && text(l, "item_id").equals(text(home, "id"))));
            detail.addProperty("is_followed", user != null && state.rows("follow").stream().anyMatch(f ->
                    text(user, "id").equals(text(f, "user_id")) && text(home, "user_id").equals(text(f, "follow_id"))));
            JsonArray goods = new JsonArray();
            home.getAsJsonArray("sup_list").forEach(id -> {
                JsonObject good = state.find("goods", "id", id.getAsInt());
                if (good != null) {
                    JsonObject item = listedGood(state, good);
                    item.add("id", good.get("id"));
                    item.add("spu_id", good.get("id"));
                    item.add("sku_id", skus(state, good).get(0).get("id"));
                    item.add("desc", good.get("desc"));
                    goods.add(item);
                }
            });
            detail.add("sup_list", goods);
            return ok(detail);
        });
        // the bookable days from tomorrow, each with the hours not yet booked for this home
        server.on("GET", "tyj/available_time", call -> {
            int homeId = call.intParam("home_id", 0);
            if (state.find("exp_home", "id", homeId) == null) {
                return fail(1, "体验家不存在");
            }
            LocalDate first = LocalDate.now().plusDays(1);
            JsonArray days = new JsonArray();
            for (int i = 0; i < BOOKABLE_DAYS; i++) {
                String day = day(first.plusDays(i));
                JsonObject item = new JsonObject();
                item.addProperty("id", i + 1);
                item.addProperty("reserve_day", day);
                JsonArray morning = new JsonArray();
                JsonArray afternoon = new JsonArray();
                StringBuilder taken = new StringBuilder();
                for (int hour : HOURS) {
                    if (booked(state, homeId, day, String.valueOf(hour))) {
                        taken.append(taken.length() == 0 ? "" : ",").append(hour);
                    } else {
                        (hour < 12 ? morning : afternoon).add(String.valueOf(hour));
                    }
                }
                item.addProperty("reserve_hours", taken.toString());
                item.addProperty("original_hours", java.util.Arrays.stream(HOURS).mapToObj(String::valueOf)
                        .collect(Collectors.joining(",")));
                item.add("morning", morning);
                item.add("afternoon", afternoon);
                days.add(item);
            }
            JsonObject time = new JsonObject();
            time.addProperty("start_day", day(first));
            time.addProperty("end_day", day(first.plusDays(BOOKABLE_DAYS - 1)));
            time.add("days", days);
            return ok(time);
        });
        server.on("POST", "tyj/reserve", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonObject home = state.find("exp_home", "id", call.intParam("home_id", 0));
            String day = call.param("reserve_day");
            String hour = call.param("reserve_hour");
            String tel = Objects.toString(call.param("tel"), "");
            if (home == null || home.get("state").getAsInt() != 2) {
                return fail(1, "该体验家暂不接受预约");
            }
            if (Objects.toString(call.param("reserve_name"), "").isEmpty() || !tel.matches("1\\d{10}")
                    || call.intParam("count", 0) < 1) {
                return fail(1, "预约信息有误");
            }
            if (day == null || hour == null || booked(state, home.get("id").getAsInt(), day, hour)) {
                return fail(1, "该时间已被预约");
            }
            JsonObject reserve = new JsonObject();
            reserve.add("user_id", user.get("id"));
            reserve.add("home_id", home.get("id"));
            reserve.addProperty("state", call.intParam("state", 2));
            reserve.addProperty("reserve_name", call.param("reserve_name"));
            reserve.addProperty("tel", tel);
            reserve.addProperty("reserve_day", day);
            reserve.addProperty("reserve_hour", hour);
            reserve.addProperty("count", call.intParam("count", 1));
            reserve.addProperty("remark", Objects.toString(call.param("remark"), ""));
            state.insert("reserve", reserve);
            JsonObject answer = new JsonObject();
            answer.add("nickname", owner(state, home).get("nickname"));
            answer.add("address", home.get("address"));
            answer.addProperty("reserve_hour", hour);
            answer.add("count", reserve.get("count"));
            return ok(answer);
        });
        server.on("GET", "tyj/reserve_list", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonArray list = new JsonArray();
            page(state.where("reserve", "user_id", text(user, "id"))
                    .sorted(Comparator.comparingInt(r -> -r.get("id").getAsInt())), call, 10).forEach(r -> {
                JsonObject home = state.find("exp_home", "id", r.get("home_id").getAsInt());
                JsonObject item = new JsonObject();
                item.add("reserve_id", r.get("id"));
                item.add("home_id", r.get("home_id"));
                for (String key : new String[]{"state", "reserve_day", "reserve_hour", "count"}) {
                    item.add(key, r.get(key));
                }
                item.add("nickname", owner(state, home).get("nickname"));
                for (String key : new String[]{"address", "latitude", "longitude"}) {
                    item.add(key, home.get(key));
                }
                item.add("cover", home.get("home_cover"));
                list.add(item);
            });
            JsonObject answer = new JsonObject();
            answer.add("reserve_list", list);
            return ok(answer);
        });
        // a booking still waiting for the owner's confirmation (state 2) can be cancelled (state 0)
        server.on("POST", "tyj/cancel_reserve", call -> {
            JsonObject user = call.user();
            if (user == null) {
                return needLogin();
            }
            JsonObject reserve = state.find("reserve", "id", call.intParam("reserve_id", 0));
            if (reserve == null || !text(reserve, "user_id").equals(text(user, "id"))
                    || reserve.get("state").getAsInt() != 2) {
                return fail(1, "该预约不能取消");
            }
            reserve.addProperty("state", 0);
            return ok(1);
        });

        // --- the Shop tab ---
        // the top categories of that name, each with its children and grandchildren
        server.on("GET", "shop/cate_list_new", call -> ok(state.where("cate", "name", call.param("name"))
                .filter(c -> !c.has("parent_id")).map(c -> cateTree(state, c)).collect(toArray())));
        server.on("GET", "scene/list", call -> ok(state.rows("scene")));
        server.on("GET", "article/list", call -> ok(state.rows("article").stream().map(a -> {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "title", "subtitle", "cover"}) {
                item.add(key, a.get(key));
            }
            return item;
        }).collect(toArray())));
        // the tabs of a category page: the children of a second-level category (level 1), led by "全部" with
        // is_all=1, or a third-level category's siblings (level 2)
        server.on("GET", "shop/cate_third_new", call -> {
            JsonObject cate = state.find("cate", "id", call.param("id"));
            if (cate == null) {
                return fail(1, "分类不存在");
            }
            int level = call.intParam("level", 1);
            String parent = level == 2 ? text(cate, "parent_id") : text(cate, "id");
            JsonArray tabs = new JsonArray();
            if (level == 1 && call.intParam("is_all", 0) == 1) {
                tabs.add(tab(cate, "全部", 1));
            }
            state.where("cate", "parent_id", parent).forEach(c -> tabs.add(tab(c, text(c, "name"), 2)));
            return ok(tabs);
        });
        // a page of a category's goods (type 1: a second-level category at level 1, a third-level one at level 2)
        // or a scene's goods (type 2), by price when price_by is 1 (rising) or 2 (falling); goods off the shelf
        // (state 2) are left out
        server.on("GET", "shop/goods_list_new", call -> {
            String id = Objects.toString(call.param("id"), "");
            Stream<JsonObject> lists;
            if (call.intParam("type", 1) == 2) {
                lists = state.where("scene", "id", id);
            } else if (call.intParam("level", 1) == 2) {
                lists = state.where("cate", "id", id);
            } else {
                lists = state.where("cate", "parent_id", id);
            }
            List<String> ids = lists.filter(l -> l.has("goods_ids"))
                    .flatMap(l -> StreamSupport.stream(l.getAsJsonArray("goods_ids").spliterator(), false))
                    .map(JsonElement::getAsString).collect(Collectors.toList());
            Comparator<JsonObject> order = Comparator.comparingInt(g -> g.get("id").getAsInt());
            if (call.intParam("price_by", 0) == 1) {
                order = Comparator.comparingInt(g -> price(state, g));
            } else if (call.intParam("price_by", 0) == 2) {
                order = Comparator.comparingInt(g -> -price(state, g));
            }
            return ok(page(onSale(state).filter(g -> ids.contains(text(g, "id"))).sorted(order), call, 20).map(g -> {
                JsonObject item = listedGood(state, g);
                item.add("spu_id", g.get("id"));
                JsonObject brand = state.find("brand", "id", text(g, "brand_id"));
                item.add("brand_id", g.get("brand_id"));
                item.addProperty("brand", brand == null ? "" : text(brand, "name"));
                item.addProperty("type", 0);
                return item;
            }).collect(toArray()));
        });

        // --- search ---
        server.on("GET", "search/keyword_list", call -> ok(state.rows("search_hot").stream()
                .map(r -> r.get("word")).collect(toArray())));
        server.on("GET", "search", call -> {
            String keyword = Objects.toString(call.param("keyword"), "").trim();
            switch (call.intParam("type", 0)) {
                case 9: // prompts: the names of goods and brands that hold the text
                    return ok(Stream.concat(onSale(state).map(g -> text(g, "pname")), state.rows("brand").stream()
                            .map(b -> text(b, "name"))).filter(n -> !keyword.isEmpty() && n.contains(keyword))
                            .distinct().limit(10).collect(Collectors.toList()));
                case 6: // goods whose name or brand's name holds the keyword
                    return ok(page(onSale(state).filter(g -> has(g, "pname", keyword)
                            || has(state.find("brand", "id", text(g, "brand_id")), "name", keyword)), call, 10).map(g -> {
                        JsonObject item = listedGood(state, g);
                        item.addProperty("price", price(state, g));
                        item.addProperty("url", "GoodsDetail?id=" + text(g, "id"));
                        return item;
                    }).collect(toArray()));
                case 5:
                    return ok(page(state.rows("brand").stream().filter(b -> has(b, "name", keyword)), call, 10).map(b -> {
                        JsonObject item = new JsonObject();
                        item.add("title", b.get("name"));
                        item.add("logo", b.get("logo"));
                        item.addProperty("url", "BrandDetail?id=" + text(b, "id"));
                        return item;
                    }).collect(toArray()));
                case 8: // public designs whose text holds the keyword
                    return ok(page(state.rows("diy").stream().filter(d -> d.get("state").getAsInt() == 1
                            && has(d, "diy_desc", keyword)), call, 10).map(d -> {
                        JsonObject item = new JsonObject();
                        for (String key : new String[]{"id", "user_id", "cover", "diy_desc", "qr_code", "create_time", "state"}) {
                            item.add(key, d.get(key));
                        }
                        JsonObject owner = state.find("user", "id", text(d, "user_id"));
                        item.add("user_name", owner.get("nickname"));
                        item.add("user_avatar", owner.get("avatar"));
                        item.addProperty("like_count", state.where("like", "item_id", text(d, "id"))
                                .filter(l -> l.get("type").getAsInt() == 5).count());
                        return item;
                    }).collect(toArray()));
                default:
                    return ok(new JsonArray());
            }
        });

        // --- a goods item's reviews (the id of the goods or of one of its SKUs), the newest first ---
        server.on("GET", "msg/goods_comment_list", call -> {
            JsonObject sku = state.find("sku", "id", call.param("id"));
            String spu = sku != null ? text(sku, "spu_id") : call.param("id");
            List<JsonObject> comments = state.where("comment", "spu_id", spu)
                    .sorted(Comparator.comparingLong(c -> -c.get("ctime").getAsLong())).collect(Collectors.toList());
            long good = comments.stream().filter(c -> c.get("star").getAsFloat() >= 4).count();
            JsonObject answer = new JsonObject();
            answer.addProperty("count", comments.size());
            answer.addProperty("positiveRate", comments.isEmpty() ? "100" : String.valueOf(good * 100 / comments.size()));
            answer.add("commentList", page(comments.stream(), call, 10).map(c -> {
                JsonObject item = new JsonObject();
                JsonObject author = state.find("user", "id", text(c, "user_id"));
                item.add("uid", c.get("user_id"));
                item.add("nickname", author.get("nickname"));
                item.add("photo", author.get("avatar"));
                item.addProperty("type", 0);
                for (String key : new String[]{"star", "content", "ctime", "image", "replyList"}) {
                    item.add(key, c.get(key));
                }
                JsonArray specs = new JsonArray();
                JsonObject bought = state.find("sku", "id", text(c, "sku_id"));
                if (bought != null) {
                    bought.getAsJsonArray("specs").forEach(e -> {
                        JsonObject spec = new JsonObject();
                        spec.add("name", e.getAsJsonObject().get("spec_name"));
                        spec.add("value", e.getAsJsonObject().get("spec_value"));
                        specs.add(spec);
                    });
                }
                item.add("specs", specs);
                return item;
            }).collect(toArray()));
            return ok(answer);
        });
    }

    private static String setting(State state, String key) {
        JsonObject setting = state.find("setting", "key", key);
        return setting == null ? "" : text(setting, "value");
    }

    private static JsonObject owner(State state, JsonObject home) {
        return state.find("user", "id", text(home, "user_id"));
    }

    /** True when no value is asked for, or the record's field holds it. */
    private static boolean matches(JsonObject record, String field, String value) {
        return value == null || value.isEmpty() || value.equals(text(record, field));
    }

    private static boolean has(JsonObject record, String field, String keyword) {
        return !keyword.isEmpty() && record != null && Objects.toString(text(record, field), "").contains(keyword);
    }

    private static long reservations(State state, JsonObject home) {
        return state.where("reserve", "home_id", text(home, "id")).filter(r -> r.get("state").getAsInt() != 0).count();
    }

    private static boolean booked(State state, int homeId, String day, String hour) {
        return state.where("reserve", "home_id", homeId).anyMatch(r -> r.get("state").getAsInt() != 0
                && day.equals(text(r, "reserve_day")) && hour.equals(text(r, "reserve_hour")));
    }

    /** The distance in metres between the home and the point (0 when no point is given). */
    private static double distance(JsonObject home, double lat, double lon) {
        if (lat == 0 && lon == 0) {
            return 0;
        }
        double lat1 = Math.toRadians(lat);
        double lat2 = Math.toRadians(home.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(home.get("longitude").getAsDouble() - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    /** A day as the app reads it: year, month and day between commas. */
    private static String day(LocalDate date) {
        return date.getYear() + "," + date.getMonthValue() + "," + date.getDayOfMonth();
    }

    /** The page asked for (0 the first, "page" absent also the first) of "pagesize" records, else of size. */
    private static Stream<JsonObject> page(Stream<JsonObject> records, Call call, int size) {
        int pageSize = call.intParam("pagesize", size);
        return records.skip((long) call.intParam("page", 0) * pageSize).limit(pageSize);
    }

    /** The goods on the shelf (state 0). */
    private static Stream<JsonObject> onSale(State state) {
        return state.rows("goods").stream().filter(g -> g.get("state").getAsInt() == 0);
    }

    private static List<JsonObject> skus(State state, JsonObject good) {
        return state.where("sku", "spu_id", text(good, "id")).collect(Collectors.toList());
    }

    /** A goods' price: its cheapest SKU's. */
    private static int price(State state, JsonObject good) {
        return skus(state, good).stream().mapToInt(s -> s.get("price").getAsInt()).min().orElse(0);
    }

    private static JsonObject listedGood(State state, JsonObject good) {
        JsonObject item = new JsonObject();
        item.add("name", good.get("pname"));
        item.add("cover", good.getAsJsonArray("pic").get(0));
        item.addProperty("price_sale", price(state, good));
        item.add("lineationPrice", good.get("price_original"));
        item.add("label", good.get("label"));
        return item;
    }

    private static JsonObject cateTree(State state, JsonObject cate) {
        JsonObject node = cate.deepCopy();
        node.remove("parent_id");
        node.add("children", state.where("cate", "parent_id", text(cate, "id")).map(c -> cateTree(state, c))
                .collect(toArray()));
        return node;
    }

    private static JsonObject tab(JsonObject cate, String name, int level) {
        JsonObject tab = new JsonObject();
        tab.add("id", cate.get("id"));
        tab.addProperty("name", name);
        tab.addProperty("level", level);
        return tab;
    }

    private static java.util.stream.Collector<JsonElement, JsonArray, JsonArray> toArray() {
        return java.util.stream.Collector.of(JsonArray::new, JsonArray::add, (a, b) -> {
            a.addAll(b);
            return a;
        });
    }
}
