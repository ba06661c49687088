package com.rendanex.video.live.chat.module.api

import com.google.protobuf.nano.MessageNano
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

/**
 * P is the caller's parameter type for buildRequest. Only buildUserInfo may return null, so
 * request assembly must handle a missing user.
 */
interface IRequestBuilder<P> {
    /**
     * 创建一个对象的Protobuf形式.
     *
     * @param pathFlag 与具体请求对应的path
     * @param param    业务逻辑需要用的参数
     * @return 子类请求对象的Protobuf形式
     */
    fun buildRequest(pathFlag: String?, param: P): MessageNano

    /**
     * 创建一个设备信息的Protobuf形式.
     *
     * @return 设备信息的Protobuf形式
     */
    fun buildDeviceInfo(): VCProto.DeviceInfo
    /**
     * 创建一个用户信息的Protobuf形式.
     *
     * @return 用户信息的Protobuf形式
     */
    fun buildUserInfo(): VCProto.UserInfo?

    /**
     * 创建一个客户端信息信息的Protobuf形式.
     *
     * @return 客户端信息的Protobuf形式
     */
    fun buildClientInfo(): VCProto.ClientInfo
}
