/*
 * Posts upload progress to the view model as the fraction sent plus uploadOffset, divided by
 * progressScale; postValue allows calls from any thread.
 */
package app.poststory

import upload.ProgressListener

class UploadProgressListener(private val viewModel: PostStoryViewModel) : ProgressListener {
    override fun onUploadProgress(uploadedLength: Long, totalLength: Long) {
        val progress = (uploadedLength.toFloat() / totalLength) + viewModel.uploadOffset
        viewModel.uploadProgress.postValue(progress / viewModel.progressScale)
    }
}
