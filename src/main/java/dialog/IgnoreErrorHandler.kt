package dialog

/**
 * 忽略错误的处理函数。
 *
 * 用于 RxJava 订阅中的错误处理，忽略所有异常。
 *
 * @see ClipboardInviteChecker 使用处 — 剪贴板邀请检查
 */
object IgnoreErrorHandler : (Throwable) -> Unit {
    /**
     * Every throwable is dropped; nothing is logged or rethrown.
     */
    override fun invoke(throwable: Throwable) {
        // 忽略所有异常
    }
}
