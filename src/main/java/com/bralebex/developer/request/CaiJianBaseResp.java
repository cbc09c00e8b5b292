package com.bralebex.developer.request;

/**
 * The envelope of every reply of the app's server: code "200" on success, else an error code
 * with msg; data as JSON text; token with token_timeout "y" when the token was refreshed.
 */
public class CaiJianBaseResp {
    /**
     * code is text, so it must be compared with equals("200"), not ==.
     */
    private String code;
    private String msg;
    /**
     * data stays raw JSON text; each caller parses it again into its own type.
     */
    private String data;
    private String token;
    /**
     * Field names must match the JSON keys for the mapping, so renaming token_timeout breaks
     * parsing.
     */
    private String token_timeout;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken_timeout() {
        return token_timeout;
    }

    public void setToken_timeout(String token_timeout) {
        this.token_timeout = token_timeout;
    }
}
