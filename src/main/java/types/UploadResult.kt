package types

/**
 * The answer to a file upload: the URL the uploaded file is served at.
 */
class UploadResult(var url: String = "")
