/*
 * Adapts two optional lambdas to CancelDeletionDialog.Listener; a null lambda makes that callback
 * do nothing.
 */
package app.account.deletion

/**
 * 账号删除弹窗的回调实现
 */
class DeletionCallbackAdapter(
    val onCancel: (() -> Unit)?,
    val onConfirm: (() -> Unit)?
) : CancelDeletionDialog.Listener {
    override fun onConfirm() {
        onConfirm?.invoke()
    }

    override fun onCancel() {
        onCancel?.invoke()
    }
}
