/*
 * Unchecked exception that carries an ApiResponse so code further up the stack can read the failed
 * reply.
 */
package unnamed;

public class ErrorResponseException extends RuntimeException {
    private ApiResponse response;

    public ErrorResponseException(ApiResponse response) {
        this.response = response;
    }

    public ApiResponse getResponse() {
        return response;
    }
}
