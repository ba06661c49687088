package com.rendanex.video.live.chat.module.api

import app.language.preference.LanguageViewModel
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import io.reactivex.functions.Consumer

// The app's numbered consumers around a view model; kind picks what the result does to target.
// Only the language cases are known here.

/** Publishes a fetched response: 6 is the language list. */
class ResponseConsumerAdapter(val target: Any, val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (kind) {
            6 -> (target as LanguageViewModel).languageResponse.value = t as VCProto.UserLanguageResponse?
            else -> throw IllegalArgumentException("ResponseConsumerAdapter kind $kind")
        }
    }
}

/** A failed fetch: 6 publishes no language list. */
class RxErrorAdapter(val target: Any, val kind: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        when (kind) {
            6 -> (target as LanguageViewModel).languageResponse.value = null
            else -> throw IllegalArgumentException("RxErrorAdapter kind $kind")
        }
    }
}

/** A save answered: 3 publishes whether the languages were stored (status 1). */
class ApiResponseTransform(val target: Any, val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (kind) {
            3 -> (target as LanguageViewModel).saveResult.value = (t as VCProto.UpdateUserLanguageResponse?)?.status == 1
            else -> throw IllegalArgumentException("ApiResponseTransform kind $kind")
        }
    }
}

/** A save failed: 2 publishes that nothing was stored. */
class ResultConsumerAdapter(val target: Any, val kind: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        when (kind) {
            2 -> (target as LanguageViewModel).saveResult.value = false
            else -> throw IllegalArgumentException("ResultConsumerAdapter kind $kind")
        }
    }
}
