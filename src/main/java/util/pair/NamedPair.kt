/*
 * A ChatConversation subclass that adds no members of its own.
 */
package util.pair

class NamedPair : ChatConversation() {
}
