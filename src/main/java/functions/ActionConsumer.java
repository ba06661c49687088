package functions;

/** RxJava's Consumer, under the name the app's callbacks implement. */
public interface ActionConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
