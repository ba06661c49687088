package app.cachekey;

/** A mapper from one value to another (an RxJava Function). */
public interface AutoGreetFunction extends io.reactivex.functions.Function<Object, Object> {
}
