/*
 * Forwards a click carrying a fixed int value to one of three targets chosen by kind. Kind 0
 * applies a rating in a rating dialog, kind 1 hands the value to a language tab adapter's item
 * listener, and any other kind selects an item in a profile radio group. The target must match the
 * kind or the cast fails.
 */
package dialog;

import android.animation.ValueAnimator;
import android.view.View;

import app.language.list.LanguageTabAdapter;
import com.rendanex.video.live.chat.ui.widgets.ProfileRadioGroup;
import runtime.Checks;

public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final int value;

    public SwitchClickListener(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                RatingDialogFragment mainActivity = (RatingDialogFragment) target;
                Checks.checkParameterIsNotNull(mainActivity, "this$0");
                // Before the rating is applied, the back button is hidden and any running
                // animation is cancelled, so the animation stops before the chosen rating takes
                // effect.
                mainActivity.getBinding().backButton.setVisibility(View.GONE);
                ValueAnimator animator = mainActivity.getAnimator();
                if (animator != null) {
                    animator.cancel();
                }
                mainActivity.applyRating(value, true);
                break;
            case 1:
            LanguageTabAdapter languageTabAdapter = (LanguageTabAdapter) target;
            Checks.checkParameterIsNotNull(languageTabAdapter, "this$0");
            languageTabAdapter.getItemListener().onItemClicked(value);
                break;
            default:
                ((ProfileRadioGroup) target).onItemClick(value);
                break;
        }
    }

}
