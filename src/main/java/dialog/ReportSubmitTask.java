/*
 * Completes a report submission for its dialog once the pending flag is set: it shows success
 * feedback, logs the chosen reason with the trimmed detail text, and closes the dialog. The flag
 * is cleared before anything else, so a second run after the first does nothing.
 */
package dialog;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.utility.UIHelper;

import analytics.EventReporter;
import app.databinding.ProfileEditBinding;
import functions.ResultAction;
import runtime.Checks;
import toast.ToastFactory;

public final class ReportSubmitTask implements ResultAction {
    public final ReportDialog owner;

    public ReportSubmitTask(ReportDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ReportDialog dialog = owner;
        Checks.checkParameterIsNotNull(dialog, "this$0");
        if (dialog.getPendingFlag()) {
            dialog.setPendingFlag(false);
            ProfileEditBinding mDataBinding = dialog.binding;
            if (mDataBinding == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            mDataBinding.labelFour.setEnabled(true);
            UIHelper.showToast(MiApp.AppHolder.getInstance().getResources().getString(R.string.report_success));
            final String[] reasonLabels = dialog.getReasonLabels();
            final int selectedOption = dialog.getSelectedOption();
            // selectedOption indexes reasonLabels directly, so it must lie between 0 and the array
            // length minus one, or this throws ArrayIndexOutOfBoundsException.
            final String reportReason = reasonLabels[selectedOption];
            ProfileEditBinding mDataBinding2 = dialog.binding;
            if (mDataBinding2 == null) {
                Checks.throwUninitializedProperty("binding");
                throw null;
            }
            final String reportDetail = String.valueOf(mDataBinding2.inputEdit.getText());
            // 前後の空白文字を取り除く
            int end = reportDetail.length() - 1;
            int start = 0;
            boolean atStart = true;
            // Characters with code 32 or below count as blank, as in String.trim rather than
            // Unicode whitespace. start advances first, then end retreats: for two spaces, spam, a
            // space and a newline, start stops at 2 and end at 5, giving spam. All-blank text
            // pushes start past end and yields an empty string.
            while (start <= end) {
                boolean blank;
                if (Checks.compare((int)reportDetail.charAt(atStart ? start : end), 32) <= 0) {
                    blank = true;
                }
                else {
                    blank = false;
                }
                if (atStart) {
                    if (!blank) {
                        atStart = false;
                    }
                    else {
                        ++start;
                    }
                }
                else {
                    if (!blank) {
                        break;
                    }
                    --end;
                }
            }
            final String trimmedDetail = reportDetail.subSequence(start, end + 1).toString();
            ToastFactory.create(R.drawable.ic_toast_report, MiApp.AppHolder.getInstance(),
                    MiApp.AppHolder.getInstance().getResources().getString(R.string.toast_report_title),
                    MiApp.AppHolder.getInstance().getResources().getString(R.string.app_toast_report)).show();
            EventReporter.reportReportDialogResult(true, reportReason, trimmedDetail, dialog.getTargetJid(), dialog.getSource());
            // Dismissing with state loss allowed lets the dialog close even after the activity has
            // saved its state. The validity check skips the dismiss when the activity is gone.
            if (UIHelper.isValidActivity(dialog.getActivity())) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }
}
