package request

/**
 * The match view model's hold on its anchor-list requests, kept across observer changes; no
 * caller in this code opens or closes it yet.
 */
class RequestGate
