package payment.web

import android.content.DialogInterface
import android.webkit.JsResult

/**
 * A button of a page's JavaScript dialog, by number: 1 (the alert's OK) confirms the page's
 * JsResult, so the script goes on.
 */
class JsAlertClickListener(private val result: JsResult, private val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            1 -> result.confirm()
        }
    }
}
