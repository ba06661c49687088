/*
 * Holds one integer resource id constant, used as a view tag key.
 */
package androidx.activity;

public final class ViewTreeIds {
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131298252;
}
