package payment.web;

import analytics.EventReporter;
import io.reactivex.functions.Consumer;
import search.SearchViewModel;

/** Error consumers by number; the target's type goes with the number. */
public final class SearchErrorHandler implements Consumer<Throwable> {
    public final Object target;
    public final int type;

    public SearchErrorHandler(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void accept(Throwable throwable) {
        switch (type) {
            case 7: {
                // A failed search ends loading and clears the result.
                SearchViewModel viewModel = (SearchViewModel) target;
                viewModel.getLoading().setValue(Boolean.FALSE);
                viewModel.getResult().setValue(null);
                EventReporter.reportSearchResult("failed", String.valueOf(throwable));
                break;
            }
            default:
                break;
        }
    }
}
