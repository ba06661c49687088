// Stand-in for SmartRefreshLayout's kernel handed to headers and footers (the library is not served);
// its callers call no member of it.
package ui.refresh;

public interface RefreshKernel {
}
