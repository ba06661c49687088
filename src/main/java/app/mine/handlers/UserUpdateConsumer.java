/*
 * Rx consumer that copies stream values into a MineDetailViewModel's user and flag data, with
 * actionType choosing which. Type 0 publishes each User to the user data, and any other type
 * treats values as FriendState.
 */
package app.mine.handlers;

import co.chatsdk.core.dao.User;

import friendship.FriendState;

import runtime.Checks;

import io.reactivex.functions.Consumer;
public final /* synthetic */ class UserUpdateConsumer implements Consumer {

    public final /* synthetic */ int actionType;
    public final /* synthetic */ MineDetailViewModel owner;

    public /* synthetic */ UserUpdateConsumer(MineDetailViewModel mineDetailViewModel, int actionType) {

        this.actionType = actionType;
        this.owner = mineDetailViewModel;
    }

    @Override
	public final void accept(Object value) {

        switch (this.actionType) {
            case 0:
                User user = (User) value;
                MineDetailViewModel mineDetailViewModel = owner;
                Checks.checkNotNullParameter(mineDetailViewModel, "this$0");
                mineDetailViewModel.getUserData().setValue(user);
                return;
            default:
                FriendState friendState = (FriendState) value;
                MineDetailViewModel mineDetailViewModel2 = owner;
                Checks.checkNotNullParameter(mineDetailViewModel2, "this$0");
                Checks.checkNotNullParameter(friendState, "friendState");
                // Only FRIEND writes a value, TRUE; every other state leaves the flag as it was,
                // so it never turns back to FALSE here. Example: FRIEND followed by another state
                // leaves TRUE set.
                if (friendState == FriendState.FRIEND) {
                    mineDetailViewModel2.getBoolData().setValue(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
