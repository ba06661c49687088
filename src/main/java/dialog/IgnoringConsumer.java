/*
 * Accepts a value and discards it. For kind 0 the value is cast to String and otherwise to
 * Throwable, so a non-null value of another type throws ClassCastException, while null passes.
 */
package dialog;

import functions.ActionConsumer;

public final class IgnoringConsumer implements ActionConsumer {
    public final int kind;

    public IgnoringConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                final String str = (String) obj;
                break;
            case 1:
                final Throwable e = (Throwable) obj;
                break;
            default:
                final Throwable throwable = (Throwable) obj;
                break;
        }
    }
}
