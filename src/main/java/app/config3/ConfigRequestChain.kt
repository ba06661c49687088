/*
 * Builds a singly linked chain of server-config sources. The first appended node becomes the head,
 * and each later one is linked after the tail, found by walking from the head.
 */
package app.config3

import config.server.ServerConfig
import core.chain.ChainLink
import core.chain.ChainNode

class ConfigRequestChain {

    @JvmField
    var head: ChainLink<ServerConfig>? = null

    fun append(item: ChainNode<ServerConfig>) {
        if (head == null) {
            head = item
        } else {
            var current = head
            while (current?.next() != null) {
                current = current.next()
            }
            current?.setNext(item)
        }
    }
}
