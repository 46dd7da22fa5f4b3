/*
 * Generic envelope for a server reply: a status code, a message, a payload of type B and an Opts
 * block. Each is exposed through plain getters and setters with no checks, and toString prints all
 * four, using the payload's own toString.
 */
package com.dalrevia.zhijiabest.common.response;

public class BaseResponse<B> {

    private int code;
    private String msg;
    private B data;
    private Opts opts;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public B getData() {
        return data;
    }

    public void setData(B data) {
        this.data = data;
    }

    public Opts getOpts() {
        return opts;
    }

    public void setOpts(Opts opts) {
        this.opts = opts;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", opts=" + opts +
                '}';
    }

    /**
     * Opts is package-private, so code outside this package can call getOpts but cannot name the
     * type to read token_status from it.
     */
    static class Opts {

        private int token_status;

        public int getToken_status() {
            return token_status;
        }

        public void setToken_status(int token_status) {
            this.token_status = token_status;
        }

        @Override
        public String toString() {
            return "Opts{" +
                    "token_status=" + token_status +
                    '}';
        }
    }
}
