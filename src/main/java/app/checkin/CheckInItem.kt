/*
 * Grid entry for a normal check-in day, holding the reward and its one-based day number.
 */
package app.checkin

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class CheckInItem(val reward: VCProto.DailyCheckInReward?) {

    var position = 1
}
