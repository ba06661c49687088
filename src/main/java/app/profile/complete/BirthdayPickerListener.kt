package app.profile.complete

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.rendanex.video.live.chat.model.UserProfile

/**
 * Takes the date picked on the profile editor as the new birthday (month is 0-based from the
 * picker) and shows it.
 */
class BirthdayPickerListener(private val fragment: UserProfileEditFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        fragment.birthYear = year
        fragment.birthMonth = month + 1
        fragment.birthDay = dayOfMonth
        fragment.binding?.userItemFirst?.setRightText(UserProfile.Birthday(year, month + 1, dayOfMonth).toFormatedString())
        fragment.updateSaveButtonState()
    }
}
