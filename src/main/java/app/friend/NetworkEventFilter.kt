/*
 * Returns true for any non-null GiftEvent and false for null; other types throw
 * ClassCastException.
 */
package app.friend

import kotlin.jvm.internal.Lambda
import event.GiftEvent

internal object NetworkEventFilter : Function1<Any?, Any>, Lambda<Any>(1) {
    override fun invoke(event: Any?): Any = event as GiftEvent? != null
}
