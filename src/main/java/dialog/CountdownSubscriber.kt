package dialog

/**
 * 倒计时 Observer。
 *
 * 每收到一次计数，将剩余值通知给 [listener]；
 * 完成时取消订阅。
 */
class CountdownSubscriber(
    /** 倒计时更新的接收方。 */
    private val listener: BlockDialog,

    /** 总计数值 — 剩余值 = [totalCount] - 收到的计数 - 1。 */
    private val totalCount: Long
) : io.reactivex.observers.DisposableObserver<Any>() {

    /**
     * Disposes itself on completion.
     */
    override fun onComplete() {
        // 完成时取消订阅
        dispose()
    }

    override fun onError(e: Throwable) {
        // 忽略错误
    }

    /**
     * 收到一次计数。
     *
     * @param value 收到的计数值
     */
    override fun onNext(value: Any) {
        val currentCount = (value as Number).toLong()
        // With totalCount 10, value 0 gives 9 and value 9 gives 0.
        val remainingSeconds = totalCount - currentCount - 1
        listener.updateCountdown(remainingSeconds)
    }
}
