/*
 * Records in preferences that the story page privacy terms were shown.
 */
package app.chat.handlers

import prefs.PreferenceStore

internal object PrivacyTermsShownAction : () -> Unit {
    override fun invoke() {
        PreferenceStore.getInstance().putBoolean("is_showed_private_terms_in_story_page", true)
    }
}
