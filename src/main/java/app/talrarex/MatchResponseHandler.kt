/*
 * Turns a MatchResponse into a Resource on the view model's matchAnchors. A null response
 * publishes nothing, so observers keep the last value.
 */
package app.talrarex

import common.Resource

class MatchResponseHandler(
    private val viewModel: MatchAnchorViewModel
) : (MatchAnchorViewModel.MatchResponse?) -> Unit {

    override fun invoke(result: MatchAnchorViewModel.MatchResponse?) {
        if (result != null) {
            val status = result.status
            val items = result.items

            // Status -1 is reported as an error even when items are present.
            if (status == -1) {
                val msg = ("server status is " +
                        status.toString())
                viewModel.matchAnchors.setValue(
                    Resource(Resource.Status.ERROR, items, msg)
                )
            } else {
                // Example: status 0 with 2 items gives SUCCESS. Status 0 with no items gives ERROR
                // with the message "data is null, server status is 0".
                if (!items.isEmpty()) {
                    viewModel.matchAnchors.setValue(
                        Resource(Resource.Status.SUCCESS, items, null)
                    )
                } else {
                    viewModel.matchAnchors.setValue(
                        Resource(
                            Resource.Status.ERROR,
                            items,
                            "data is null, server status is " + status
                        )
                    )
                }
            }
        }
    }
}
