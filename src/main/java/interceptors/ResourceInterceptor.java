package interceptors;

/** The shared interceptor of the web pages' resource requests, made once (ResourceInterceptingClient); it intercepts none. */
public final class ResourceInterceptor {
    public static volatile ResourceInterceptor instance;
}
