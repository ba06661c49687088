// Stand-in for SmartRefreshLayout's refresh state (the library is not served): the type its callbacks name.
package refreshconstant;

public enum RefreshState {
    None, Refreshing, Loading
}
