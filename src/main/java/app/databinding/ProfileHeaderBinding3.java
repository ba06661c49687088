/*
 * Abstract base that holds eight views of a header layout plus a mutable int. Subclasses supply
 * the views through its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {

    public final TextView nameText;

    public final View separatorView;

    public final LinearLayout tagsLayout;

    public final ConstraintLayout rootLayout;

    public final TextView ageText;

    public final View bottomSeparator;

    public final TextView followText;

    public final TextView genderText;

    /**
     * Public and not final, so subclasses or callers may write it. Nothing in this class reads it.
     */
    public int position;

    public ProfileHeaderBinding3(Object _bindingComponent, View _root, TextView nameText,
                                    View separatorView, LinearLayout tagsLayout, ConstraintLayout rootLayout, TextView ageText,
                                    View bottomSeparator, TextView followText, TextView genderText) {
        // Zero observable local fields, so this base sets up no field-change tracking.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
        this.separatorView = separatorView;
        this.tagsLayout = tagsLayout;
        this.rootLayout = rootLayout;
        this.ageText = ageText;
        this.bottomSeparator = bottomSeparator;
        this.followText = followText;
        this.genderText = genderText;
    }
}
