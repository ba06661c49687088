/*
 * Control contract for a download: start it, cancel it and release it.
 */
package app.download3;

public interface DownloadController {
    void start();
    void cancel();
    void onDestroy();
}
