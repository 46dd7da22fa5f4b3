// Stand-in for the Mob news SDK's internals (news.model): a plain stand-in. The news server's answer envelope.
package news.model;

public class ApiResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
