package items

/** The conversation list's entry to the customer service (recharge help). */
class RechargePlaceholder
