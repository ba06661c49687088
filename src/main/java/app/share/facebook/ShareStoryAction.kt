/*
 * Declares the Facebook story-share dialog feature, giving the SDK one constant with its minimum
 * protocol version and fixed request action.
 */
package app.share.facebook

import com.facebook.internal.DialogFeature

/**
 *
 * describe: 构建分享资源请求
 *
 */
enum class ShareStoryAction(private val minVersion: Int) : DialogFeature {
    SHARE_STORY_ASSET(20170417);

    override fun getMinVersion(): Int {
        return minVersion
    }

    override fun getAction(): String {
        return "com.facebook.platform.action.request.SHARE_STORY"
    }
}
