package upload

/**
 * Told how far a file upload has got, in bytes sent of the total.
 */
interface ProgressListener {
    fun onUploadProgress(uploadedLength: Long, totalLength: Long)
}
