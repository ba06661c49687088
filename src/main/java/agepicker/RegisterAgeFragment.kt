/*
 * Age step of registration: it shows 18 and a default birthday of 2003-01-01, opens
 * AgePickerDialog, and turns the picked age into a birthday counted back from serverTime.
 * goToNextStep passes isVisitor, name, gender and that birthday to RegisterPhotoFragment under the
 * argument keys that fragment reads.
 */
package agepicker

import api.response.ResponseHandler
import app.SessionManager
import app.databinding.CardBaseBinding
import app.payment2.ClickRouter
import analytics.EventReporter
import android.os.Bundle
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.ResultCallback
import com.rendanex.video.live.chat.module.register.AgePickerDialog
import com.rendanex.video.live.chat.utility.UIHelper
import base.BaseBindingFragment
import java.util.Calendar

class RegisterAgeFragment : BaseBindingFragment<CardBaseBinding>(), AgePickerCallback {

    private var isVisitor: Boolean = true
    private var userName: String? = ""
    /**
     * These defaults stand only until initView overwrites them from the arguments.
     */
    private var gender: Int? = 1

    /**
     * Used when no age is picked; formattedBirthday is the string passed on to the next step.
     */
    private var birthday: UserProfile.Birthday = UserProfile.Birthday(2003, 1, 1)
    private var formattedBirthday: String? = null
    /**
     * Reference time for the birthday, written from outside this class; while it is still 0, the
     * reference date is the epoch, 1 January 1970 in UTC.
     */
    @JvmField
    var serverTime: Long = 0

    override fun initView() {
        UIHelper.fixStatusBar(binding?.contentLayout)
        val extras = arguments
        // Arguments must be present, because with none the !! throws. A missing gender key reads
        // as 0.
        isVisitor = extras?.getBoolean("isVisitor")!!
        userName = extras.getString("name")
        gender = extras.getInt("gender")
        formattedBirthday = birthday.toFormatedString()
        binding?.actionView?.setText("18")

        @Suppress("UNCHECKED_CAST")
        SessionManager.getInstance().loadMainInfo(ResponseHandler(this, 2) as ResultCallback<VCProto.MainInfoResponse?>)

        binding?.subtitleView?.setOnClickListener(com.google.android.material.textfield.c_2(this, 21))
        binding?.iconView?.setOnClickListener(ClickRouter(this, 13))
        EventReporter.reportEvent("event_registered_age_page", EventReporter.createBaseParams())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_register_age
    }

    public override fun onAgeSelected(dialog: AgePickerDialog) {
        // The label shows the picked text; with no selection it becomes null, while the age below
        // falls back to 18.
        binding?.actionView?.let { it.text = dialog.agePicker!!.getSelectedItem(AgeItem::class.java)?.text }
        val ageText = dialog.agePicker!!.getSelectedItem(AgeItem::class.java)?.text ?: "18"
        // toInt throws on text that is not a plain whole number.
        val age = ageText.toInt()
        
        // The birthday is the reference date moved back by the chosen age
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = serverTime
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH counts from 0, hence
        // the +1 on the next line.
        val date = UserProfile.Birthday(calendar.get(1), calendar.get(2), calendar.get(5))
        // Example: a serverTime on 15 March 2024 gives Birthday(2024, 2, 15), and age 25 turns
        // that into year 1999, month 3, day 15.
        birthday = UserProfile.Birthday(date.year - age, date.month + 1, date.day)
        formattedBirthday = birthday.toFormatedString()
    }

    /** Opens the age picker; the choice comes back through onAgeSelected. */
    fun showAgePicker() {
        val dialog = AgePickerDialog(18)
        dialog.ageCallback = this
        // Shown on childFragmentManager, so the picker belongs to this fragment.
        dialog.show(childFragmentManager, "AgePickerDialog")
    }

    /** The photo step, carrying the name, gender and birthday chosen so far. */
    fun goToNextStep() {
        val fragment = RegisterPhotoFragment()
        val bundle = Bundle()
        bundle.putBoolean("isVisitor", isVisitor)
        bundle.putString("name", userName)
        // A null gender is sent as 1.
        bundle.putInt("gender", gender ?: 1)
        bundle.putString("birth", formattedBirthday)
        fragment.arguments = bundle
        // Adds the photo step over this page instead of replacing it, and puts it on the back
        // stack so back returns to the age step. Committing with state loss lets the step go ahead
        // after state is saved, at the risk of the transaction being lost if the activity is
        // restored.
        parentFragmentManager.beginTransaction()
            .add(R.id.fragment, fragment, "RegisterAvatarFragment")
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
