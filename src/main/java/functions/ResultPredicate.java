package functions;

/** RxJava's Predicate, under the name the app's filters implement. */
public interface ResultPredicate<T> extends io.reactivex.functions.Predicate<T> {
}
