package com.rendanex.video.live.chat.utility

/** Marks classes whose names and members must survive code shrinking (found by reflection). */
interface EscapeProguard
