// Stand-in for SmartRefreshLayout's spinner style (the library is not served): the value its callers use.
package style;

public enum SpinnerStyle {
    Translate
}
