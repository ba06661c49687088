/*
 * Gson-serialized state for the recommend dialog, stored as JSON under the friend_recommend_info
 * preference key.
 */
package friend.recommend

import com.google.gson.annotations.SerializedName

class RecommendDialogState {
    @SerializedName("lastRequestTime")
    var lastRequestTime: Long = 0

    @SerializedName("dialogShowCount")
    var dialogShowCount = 0

    @SerializedName("status")
    var status = 0
}
