/*
 * Pairs a daily check-in reward with a day number starting at 1.
 */
package app.checkin

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class CheckInItem2(val reward: VCProto.DailyCheckInReward){
    var day = 1
}
