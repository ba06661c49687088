/*
 * Bottom sheet shown after a successful payment. It inflates one layout, wires its button to
 * ClickRouter(this, 1) and finishes the hosting activity when dismissed. Both showing and
 * dismissing tolerate calls made after the fragment state is saved.
 */
package app.payment2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.BaseButtonBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.UIHelper

class PaymentSuccessDialog : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private var binding: BaseButtonBinding? = null

    /**
     * Swallows IllegalStateException, so a dismissal requested after state saving is dropped
     * rather than crashing.
     */
    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (_: IllegalStateException) {
        }
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated = DataBindingUtil.inflate<BaseButtonBinding>(inflater, R.layout.dialog_payment_success, null, false)
        binding = inflated
        if (inflated != null) {
            inflated.actionButton.setOnClickListener(ClickRouter(this, 1))
        }
        return binding?.root
    }

    /**
     * Finishes the activity only when it is non-null and UIHelper.isValidActivity accepts it.
     */
    public override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (UIHelper.isValidActivity(activity) && activity != null) {
            requireActivity().finish()
        }
    }

    /**
     * If show throws IllegalStateException, the fragment is added with commitAllowingStateLoss
     * instead, unless it is already added.
     */
    public override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (_: IllegalStateException) {
            if (!isAdded) {
                val transaction = manager.beginTransaction()
                transaction.add(this, tag)
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
