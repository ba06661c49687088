package media

/** One media download. */
interface DownloadRequest
