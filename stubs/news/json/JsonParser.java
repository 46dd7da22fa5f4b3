// Stand-in for the Mob news SDK's internals (news.json): a plain stand-in. JSON through Gson.
package news.json;

import com.google.gson.Gson;

public class JsonParser {

    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
