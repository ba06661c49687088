package roses

/**
 * Answers of the not-enough-roses dialog: exchange coins for a rose, or close.
 */
interface RosesDialogListener {
    fun onConfirm()

    fun dismiss()
}
