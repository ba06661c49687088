/*
 * Wraps an input connection so content committed by the keyboard goes first to the owner's
 * commitImage, and reaches the wrapped connection only when that returns false.
 */
package input.content;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final CallbackAdapter owner;

    public ContentInputConnection(InputConnection inputConnection, CallbackAdapter owner) {
        // False makes the wrapper non-mutable, so its target cannot be replaced later.
        super(inputConnection, false);
        this.owner = owner;
    }



    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputContent content = null;
        // Content is wrapped only on API 25+ with a non-null info; otherwise null is passed.
        if (Build.VERSION.SDK_INT >= 25 && inputContentInfo != null) {
            content = new InputContent(new InputContent.Api25Info(inputContentInfo));
        }
        if (this.owner.commitImage(content, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }


}
