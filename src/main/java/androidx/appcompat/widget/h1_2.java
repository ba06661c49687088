package androidx.appcompat.widget;

import billing.BillingManager;

/**
 * The app's Runnable by number (R8 placed it in this package): the case picks what runs on target.
 * 6: BillingManager's reconnect task.
 */
public final class h1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public h1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                // connect() only starts again from STOP, ERROR or DISCONNECTED.
                ((BillingManager) target).connect();
                break;
            default:
                break;
        }
    }
}
