package app.poststory

import agepicker.UploadCallback

class UploadProgressListener(private val viewModel: PostStoryViewModel) : UploadCallback {
    override fun onUploadProgress(uploadedLength: Long, totalLength: Long) {
        // This file's fraction shifted by uploadOffset, e.g. 50/100 + 1 = 1.5.
        val progress = (uploadedLength.toFloat() / totalLength) + viewModel.uploadOffset
        viewModel.uploadProgress.m(progress / viewModel.progressScale)
    }
}
