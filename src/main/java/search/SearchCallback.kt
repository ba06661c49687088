/*
 * Handles the result of a user lookup for one keyword: a success adds the returned users to the
 * view model's cache, and both outcomes run the search again.
 */
package search

import co.chatsdk.core.dao.User
import com.rendanex.video.live.chat.module.api.ApiCallback
import analytics.EventReporter

class SearchCallback(val searchViewModel: SearchViewModel, val keyword:String) : ApiCallback<Any> {
    override fun onFail(reason: String?) {
        searchViewModel.search(keyword)
        EventReporter.reportSearchResult("failed", reason)
    }

    override fun onSuccess(response: Any) {
        val users = response as List<User>
        searchViewModel.users.addAll(users)
        searchViewModel.search(keyword)
    }
}
