package app.context

import android.content.Context
import android.content.ContextWrapper
import android.text.TextUtils

class ChromeAwareContext(context: Context?) : ContextWrapper(context) {
    // Reports Chrome's package name when called from Chromium's BuildInfo.getAll, unless BuildInfo's constructor is also on the stack
    override fun getPackageName(): String {
        var traces: Array<StackTraceElement?>
        var detected = false
        var i: Int
        var inGetAll: Int
        traces = Thread.currentThread().stackTrace
        val size = traces.size
        i = 0
        inGetAll = 0
        // The whole stack is scanned, so the order of the getAll and constructor frames does not
        // matter.
        while (i < size) {
            val className = traces[i]!!.className
            val methodName = traces[i]!!.methodName
            // Matching is by substring, so nested classes of BuildInfo also count.
            if (className != null && className.contains("org.chromium.base.BuildInfo") && !TextUtils.isEmpty(methodName)) {
                if (methodName == "getAll") {
                    inGetAll = 1
                } else if (methodName == "<init>") {
                    detected = true
                }
            }
            i++
        }
        if (inGetAll != 0 && detected == false) {
            return "com.android.chrome"
        }
        // Every other caller gets the real package name.
        return super.getPackageName()
    }
}
