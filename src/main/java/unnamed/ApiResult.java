package unnamed;

/**
 * The envelope of user/getMobileByUsername (also called MobileResponse): besides code, msg and
 * data it carries the account's username and mobile at its top level.
 */
public class ApiResult<T> extends ApiResponse<T> {
    private String username;
    private String mobile;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
