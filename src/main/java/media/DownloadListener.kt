package media

/** Hears how the media downloads go. */
interface DownloadListener {
    fun onProgress(request: DownloadRequest, downloadSize: Int, totalSize: Int)

    fun onComplete(request: DownloadRequest)

    fun onError(request: DownloadRequest, throwable: Throwable)
}
