package com.rendanex.video.live.chat.module.home

/** The home screen's shared data holder, created once at start (MiApp.onCreate). */
class HomeDataManager private constructor() {
    companion object {
        @JvmField
        val instance = HomeDataManager()
    }
}
