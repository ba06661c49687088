package functions;

/** RxJava's Function, under the name the app's mappers implement. */
public interface ResultFunction<T, R> extends io.reactivex.functions.Function<T, R> {
}
