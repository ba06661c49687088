package media

/** The download of url. */
class DownloadTask(@JvmField val url: String) : DownloadRequest
