/*
 * Single-method callback that signals a retry request.
 */
package app.listener;

public interface RetryListener {

    void onRetry();
}
