/*
 * Binds a user object to two text views and a background, and attaches a click listener to the
 * avatar view. Setting either variable ORs its bit into the dirty mask, 0x1 for the user and 0x2
 * for the listener, and requests a rebind; invalidateAll sets 0x4. executeBindings copies and
 * zeroes the mask under the lock, then writes only the views whose mask test matches, so a
 * listener change leaves the text untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.R;

public final class UserPriceBinding extends UserItemBinding3  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These ids fill slots 5 to 8; slots 1 to 4 are not filled through this table.
        viewIds.put(R.ViewIds.user_icon, 5);
        viewIds.put(R.ViewIds.tv_country, 6);
        viewIds.put(R.ViewIds.ll_price, 7);
        viewIds.put(R.ViewIds.tv_price, 8);
    }

    public long dirtyFlags = -1L;
    public UserPriceBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private UserPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[1]);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.signView.setTag(null);
        this.levelView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            // A non-User value throws a ClassCastException here. A null user is accepted and later
            // binds null texts and the male background.
            this.user = (co.chatsdk.core.dao.User) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies observers of this property, then schedules a pass that will see bit 0x1.
            notifyPropertyChanged(35);
            requestRebind();
        }
        else if (39 == variableId) {
            // Routes through setClickListener, so setting the variable and calling the setter
            // directly have the same effect.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickHandler = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userEntityID = null;
        co.chatsdk.core.dao.User user = this.user;
        java.lang.String userName = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        android.graphics.drawable.Drawable signViewAndroidDrawableBgGenderFemaleSignViewAndroidDrawableBgGenderMale = null;
        int userGender = 0;
        boolean userGenderEq2 = false;

        // 0x5 covers the user bit and the invalidate-all bit, so a new user or a full refresh
        // recomputes the texts and the background.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.entityID
                    userEntityID = user.getEntityID();
                    // read user.name
                    userName = user.getName();
                    // read user.gender
                    userGender = user.getGender();
                }


                // read user.gender == 2
                userGenderEq2 = (userGender) == (2);
            // These bits are ORed into the local copy only, because the field was already zeroed
            // above.
            if((dirtyFlags & 0x5L) != 0) {
                if(userGenderEq2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read user.gender == 2 ? @drawable/bg_gender_female : @drawable/bg_gender_male
                signViewAndroidDrawableBgGenderFemaleSignViewAndroidDrawableBgGenderMale = userGenderEq2 ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(signView.getContext(), R.drawable.bg_gender_female)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(signView.getContext(), R.drawable.bg_gender_male));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // 0x6 is the listener bit plus the invalidate-all bit. After setClickListener
                // alone the mask is 0x2: 0x2 & 0x6 = 2 runs this branch, while 0x2 & 0x5 = 0 skips
                // the text updates.
                this.avatarView.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Gender 2 selects bg_gender_female; any other value, including 0 from a null user,
            // selects bg_gender_male.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.signView, signViewAndroidDrawableBgGenderFemaleSignViewAndroidDrawableBgGenderMale);
            // nameView receives the entity ID, and levelView receives the user's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userEntityID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelView, userName);
        }
    }
}
