/*
 * One click listener serves two controls of the registration photo fragment, chosen by the type
 * given at construction: type 0 pops the fragment manager's back stack, and any other type calls
 * the fragment's onActionClick.
 */
package agepicker;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import runtime.Checks;

public final class BackOrHomeClickListener implements View.OnClickListener {
    public final int type;
    public final RegisterPhotoFragment fragment;

    public BackOrHomeClickListener(RegisterPhotoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RegisterPhotoFragment registerPhotoFragment = this.fragment;
        // The type never changes after construction, so each instance always takes the same
        // branch.
        switch (this.type) {
            case 0:
                int i2 = RegisterPhotoFragment.DEFAULT_VALUE;
                Checks.checkNotNullParameter(registerPhotoFragment, "this$0");
                FragmentManager fragmentManager = registerPhotoFragment.getFragmentManager();
                // A fragment that is not attached has no fragment manager, and then the click does
                // nothing.
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                    return;
                }
                return;
            default:
                Checks.checkNotNullParameter(registerPhotoFragment, "this$0");
                registerPhotoFragment.onActionClick();
                return;
        }
    }
}
