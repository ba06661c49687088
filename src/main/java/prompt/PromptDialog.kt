package prompt

import androidx.fragment.app.DialogFragment

/** A prompt dialog; its close button dismisses it (ViewClickHandler 26). */
open class PromptDialog : DialogFragment()
