// Stand-in for the Mob news SDK's internals (news.http): a plain stand-in. The answer to one request.
package news.http;

public class HttpResponse<T> {

    private final int statusCode;
    private final T body;

    public HttpResponse(int statusCode, T body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public boolean isSuccessful() {
        return statusCode >= 200 && statusCode < 300;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public T getBody() {
        return body;
    }
}
