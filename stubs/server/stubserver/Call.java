// Part of the backend stand-in (see StubServer): one request to it, with its parameters read from the query, an
// urlencoded form, multipart parts or a JSON body, and the answers in the envelope the app reads.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Call {

    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");

    /** Path relative to the base URL, e.g. "users/tel_login". */
    public final String path;
    /** Query, form and multipart text fields, and a JSON object body's top-level values, as text. */
    public final Map<String, String> params = new HashMap<>();
    /** Multipart file parts, in order. */
    public final List<State.Upload> uploads = new ArrayList<>();
    /** A JSON body, or null. */
    public JsonElement json;
    private final State state;
    private final String token;

    Call(State state, HttpExchange ex) throws IOException {
        this.state = state;
        path = ex.getRequestURI().getPath().replaceFirst("^/(v5/)?", "");
        decodeForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            parts(body, type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1"));
        } else if (text.startsWith("{") || text.startsWith("[")) {
            json = StubServer.GSON.fromJson(text, JsonElement.class);
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                        .forEach(e -> params.put(e.getKey(), e.getValue().getAsString()));
            }
        } else {
            decodeForm(text);
        }
        String header = ex.getRequestHeaders().getFirst("token");
        token = header != null && !header.isEmpty() ? header : params.get("token");
    }

    public String param(String name) {
        return params.get(name);
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The logged-in user whose token the call carries (header or field "token"), or null. */
    public JsonObject user() {
        return token == null ? null : state.user(token);
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject answer = fail(0, "success");
        answer.add("data", data);
        return answer;
    }

    public static JsonObject ok(Object data) {
        return ok(StubServer.GSON.toJsonTree(data));
    }

    public static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    public static JsonObject needLogin() {
        return fail(401, "请先登录");
    }

    private void decodeForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void parts(byte[] body, String boundary) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        // the first delimiter has no line break before it
        int at = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0) - 2;
        while (at >= -2) {
            int start = at + delimiter.length;
            if (start + 1 >= body.length || body[start] == '-') {
                return;
            }
            int headersEnd = indexOf(body, blank, start);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                return;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + blank.length, next);
            Matcher name = NAME.matcher(headers);
            Matcher filename = FILENAME.matcher(headers);
            Matcher type = TYPE.matcher(headers);
            if (filename.find()) {
                uploads.add(new State.Upload(filename.group(1),
                        type.find() ? type.group(1).trim() : "application/octet-stream", content));
            } else if (name.find()) {
                params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
