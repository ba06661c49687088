/*
 * Binds a badge layout whose FrameLayout root holds a content ConstraintLayout, badge images and
 * texts, and a loading ProgressBar. Two Boolean variables, vip and special, drive it: each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings then turns a snapshot
 * of those bits into a content alpha and a loading bar visibility. invalidateAll sets bit 4, so
 * the next pass recomputes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;


public final class UserBadgeBinding extends BadgeBaseBinding  {

    /**
     * Id to slot table. Slots 0 to 2 hold views not listed here: the root, an ImageView and the
     * loading bar.
     */
    public static final SparseIntArray badgeKeyIds = new SparseIntArray();

    static {
        badgeKeyIds.put(R.id.root_view, 3);
        badgeKeyIds.put(R.id.ic_star, 4);
        badgeKeyIds.put(R.id.tv_coins, 5);
        badgeKeyIds.put(R.id.probe_name, 6);
        badgeKeyIds.put(R.id.iv_vip, 7);
        badgeKeyIds.put(R.id.iv_special, 8);
    }
    public final FrameLayout mboundView0;

    public final ProgressBar loadingBar;

    public UserBadgeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, badgeKeyIds));
    }

    private UserBadgeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (ImageView) bindings[8],
                (ImageView) bindings[1],
                (ImageView) bindings[7],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[5]
        );
        this.contentLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The slot 2 view, whose visibility executeBindings sets.
        this.loadingBar = (ProgressBar) bindings[2];
        this.loadingBar.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * All bits stay set until invalidateAll() replaces them with 4 at the end of construction.
     */
    public long badgeUpdateFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return badgeUpdateFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            badgeUpdateFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17 and 20 are the same ids the setters pass to notifyPropertyChanged. The value is cast
        // to Boolean and unboxed, so null throws NullPointerException and any other type throws
        // ClassCastException.
        if (17 == variableId) {
            setVip((Boolean) variable);
        }
        else if (20 == variableId) {
            setSpecial((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long badgeUpdateFlagsLocal;

        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setter call during this pass marks a
            // new pending pass instead of being lost.
            badgeUpdateFlagsLocal = badgeUpdateFlags;
            badgeUpdateFlags = 0L;
        }
        boolean isVipLocal = this.isVip;
        boolean isSpecialLocal = this.isSpecial;

        // bits above 0x4 record which branch each bound value was taken from
        long vipDirty = badgeUpdateFlagsLocal & 7L;
        // Mask 7 covers a vip change, a special change or a full pass; it records vip's branch as
        // 0x40 for true and 0x20 for false.
        if (vipDirty != 0L && vipDirty != 0L) {
            if (isVipLocal) {
                badgeUpdateFlagsLocal |= 0x40L;
            } else {
                badgeUpdateFlagsLocal |= 0x20L;
            }
        }
        // Mask 6 is the special bit plus the full-pass bit, so a pass caused only by setVip leaves
        // the alpha alone.
        long specialDirty = badgeUpdateFlagsLocal & 6L;
        float badgeAlps;
        if (specialDirty != 0L) {
            if (specialDirty != 0L) {
                if (isSpecialLocal) {
                    badgeUpdateFlagsLocal |= 0x10L;
                } else {
                    badgeUpdateFlagsLocal |= 8L;
                }
            }
            if ((badgeUpdateFlagsLocal & 0x20L) != 0L) {
                if (isSpecialLocal) {
                    badgeUpdateFlagsLocal |= 0x100L;
                } else {
                    badgeUpdateFlagsLocal |= 0x80L;
                }
            }
            // Half alpha when special is true, full alpha otherwise.
            badgeAlps = isSpecialLocal ? 0.5F : 1.0F;
        } else {
            badgeAlps = 0.0F;
        }
        int badgeLoadingVisible = View.GONE;
        int specialLoadingVisible;
        // 0x20 means vip is false in this pass. Only then does special decide the loading bar:
        // VISIBLE if special is true, GONE otherwise.
        if ((badgeUpdateFlagsLocal & 0x20L) != 0L) {
            if ((badgeUpdateFlagsLocal & 6L) != 0L) {
                if (isSpecialLocal) {
                    badgeUpdateFlagsLocal |= 0x10L;
                } else {
                    badgeUpdateFlagsLocal |= 8L;
                }
            }
            if ((0x20L & badgeUpdateFlagsLocal) != 0L) {
                if (isSpecialLocal) {
                    badgeUpdateFlagsLocal |= 0x100L;
                } else {
                    badgeUpdateFlagsLocal |= 0x80L;
                }
            }
            if (!isSpecialLocal) {
                specialLoadingVisible = View.GONE;
            } else {
                specialLoadingVisible = View.VISIBLE;
            }
        } else {
            specialLoadingVisible = View.VISIBLE;
        }
        long loadingDirty = 7L & badgeUpdateFlagsLocal;
        // Worked case: vip false with special true gives VISIBLE, while vip true keeps the GONE
        // default whatever special is.
        if (loadingDirty != 0L) {
            if (!isVipLocal) {
                badgeLoadingVisible = specialLoadingVisible;
            }
        } else {
            badgeLoadingVisible = View.VISIBLE;
        }
        // View.setAlpha needs API 11 or later, hence the build check.
        if ((badgeUpdateFlagsLocal & 6L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.contentLayout.setAlpha(badgeAlps);
        }
        // Example: setVip(false) alone leaves the flags at 1, so visibility is recomputed but
        // alpha is skipped because 1 & 6 is 0.
        if (loadingDirty != 0L) {
            this.loadingBar.setVisibility(badgeLoadingVisible);
        }
    }
    /**
     * Bits set by the setters. invalidateAll() uses 4 to force a full pass.
     */
    private static final long BADGE_UPDATE_VIP = 1 << 0;
    /**
     * Value 2, so executeBindings reads mask 6 as special-or-full and mask 7 as any change.
     */
    private static final long BADGE_UPDATE_SPECIAL = 1 << 1;

    @Override
    public final void setVip(boolean isVip) {
        this.isVip = isVip;
        synchronized (this) {
            badgeUpdateFlags |= BADGE_UPDATE_VIP;
        }
        // Notifies property observers with id 17, then schedules the pass that applies the new
        // value.
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public final void setSpecial(boolean isSpecial) {
        this.isSpecial = isSpecial;
        synchronized (this) {
            badgeUpdateFlags |= BADGE_UPDATE_SPECIAL;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
}
