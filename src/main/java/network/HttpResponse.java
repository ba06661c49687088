package network;

/** An HTTP response as HttpGetClient reads it: the status code and the body text (null when none). */
public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
