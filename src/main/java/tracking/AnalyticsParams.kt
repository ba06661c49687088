package tracking

/** An event's parameters, by name. */
class AnalyticsParams<K, V> : HashMap<K, V>()
