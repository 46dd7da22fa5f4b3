// Stand-in for the Mob news SDK's internals (news.http): a plain stand-in. The parameters of one request.
package news.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {

    private final Map<String, String> params = new LinkedHashMap<>();

    public void addParam(String name, String value) {
        params.put(name, value);
    }
}
