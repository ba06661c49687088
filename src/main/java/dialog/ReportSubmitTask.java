package dialog;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.utility.UIHelper;

import analytics.EventReporter;
import app.databinding.ProfileEditBinding;
import functions.ResultAction;
import runtime.Checks;
import toast.ToastFactory;

/**
 * Completes a report submission once per pending request and then closes the dialog.
 */
public final class ReportSubmitTask implements ResultAction {
    public final ReportDialog owner;

    public ReportSubmitTask(ReportDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ReportDialog this$0 = owner;
        Checks.checkParameterIsNotNull(this$0, "this$0");
        // The flag is cleared first, so a repeated run does nothing until it is set again.
        if (this$0.getPendingFlag()) {
            this$0.setPendingFlag(false);
            ProfileEditBinding mDataBinding = this$0.binding;
            if (mDataBinding == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            mDataBinding.labelFour.setEnabled(true);
            MiApp miApp = MiApp.instance;
            UIHelper.showToast(MiApp.AppHolder.getInstance().getResources().getString(R.string.report_success));
            final String[] reasonLabels = this$0.getReasonLabels();
            final int selectedOption = this$0.getSelectedOption();
            // The selected option must be a valid index into reasonLabels, or this throws.
            final String reportReason = reasonLabels[selectedOption];
            ProfileEditBinding mDataBinding2 = this$0.binding;
            if (mDataBinding2 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            final String reportDetail = String.valueOf(mDataBinding2.inputEdit.getText());
            // 前後の空白文字を取り除く
            int length = reportDetail.length() - 1;
            int i = 0;
            boolean b = true;
            // This trims characters at or below U+0020 from both ends, as String.trim does. For
            // example, "  abc \n" becomes "abc". Empty or all-blank input yields an empty string.
            while (i <= length) {
                boolean b2;
                if (Checks.compare((int)reportDetail.charAt(b ? i : length), 32) <= 0) {
                    b2 = true;
                }
                else {
                    b2 = false;
                }
                if (b) {
                    if (!b2) {
                        b = false;
                    }
                    else {
                        ++i;
                    }
                }
                else {
                    if (!b2) {
                        break;
                    }
                    --length;
                }
            }
            final String str2 = reportDetail.subSequence(i, length + 1).toString();
            MiApp miApp2 = MiApp.instance;
            ToastFactory.create(R.drawable.ic_toast_report, MiApp.AppHolder.getInstance(),
                    MiApp.AppHolder.getInstance().getResources().getString(R.string.toast_report_title),
                    MiApp.AppHolder.getInstance().getResources().getString(R.string.app_toast_report)).show();
            EventReporter.reportReportDialogResult(true, reportReason, str2, this$0.getTargetJid(), this$0.getSource());
            // The dialog is dismissed only for a usable activity. Allowing state loss avoids an
            // exception after the state has been saved.
            if (UIHelper.isValidActivity(this$0.getActivity())) {
                this$0.dismissAllowingStateLoss();
            }
        }
    }
}
