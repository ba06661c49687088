/*
 * Lists two metric kinds, NUMERIC and TIME, holding no other data.
 */
package scoring

enum class MetricType {
    NUMERIC,
    TIME
}
