package mapping;

/** A mapper from one value to another (an RxJava Function). */
public interface Mapper extends io.reactivex.functions.Function<Object, Object> {
}
