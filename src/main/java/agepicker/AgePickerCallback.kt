/*
 * Lets the age picker report a choice; RegisterAgeFragment implements it and registers itself as
 * AgePickerDialog's ageCallback.
 */
package agepicker

import com.rendanex.video.live.chat.module.register.AgePickerDialog

interface AgePickerCallback {
    fun onAgeSelected(dialog: AgePickerDialog)
}
