// Stand-in for material's package-private dropdown end-icon delegate, as TaskRunnable's case 4 (a
// library lambda merged into the app's class) reaches it: the popup's text view, the end icon's
// checked state and the popup-dirty flag.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class m_2 {
    public AutoCompleteTextView e;
    public boolean j;
    public boolean checked;

    /** Sets the end icon's checked state. */
    public void t(boolean checked) {
        this.checked = checked;
    }
}
