package reactive;

import org.reactivestreams.Subscriber;

/**
 * 数据源.
 *
 * @param <T> 数据类型
 */
public interface Publisher<T> {

    /**
     * 订阅 {@link Subscriber}.
     *
     * @param subscriber 订阅者
     */
    public void subscribe(Subscriber<? super T> subscriber);


}
