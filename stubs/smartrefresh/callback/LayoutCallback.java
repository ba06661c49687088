// Stand-in for SmartRefreshLayout's state callback (the library is not served): called members only.
package callback;

import refreshconstant.RefreshState;
import ui.refresh.RefreshLayout;

public interface LayoutCallback {
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
