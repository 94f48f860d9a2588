package unnamed;

/**
 * The server's envelope {"code":0,"msg":"","data":...}: code 0 is success, any other code is a
 * refusal whose msg is shown. The upload call answers its file address in a top-level url.
 */
public class ApiResponse<T> {
    private int code;
    private String msg;
    private T data;
    private String url;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
