package com.rendanex.video.live.chat.module.match

/** Match-side help a call screen keeps (no calls made on it yet). */
class MatchHelper
