package vip

/** Passes the VIP end time, once known, on to its listener. */
class VipPresenter {
    interface Listener {
        fun onVipEndTime(vipEndTime: Double?)
    }

    var listener: Listener? = null
}
