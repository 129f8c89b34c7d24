/*
 * Loads the project's contributors for the About screen. updateContributors sets Loading, then
 * calls the service in viewModelScope. Success stores the list, and any exception sets Failed and
 * keeps the previous list. Calling it again retries the load.
 */
package io.github.obsazo.raptormark.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.github.obsazo.raptormark.data.network.Contributor
import io.github.obsazo.raptormark.data.network.GitHubService
import io.github.obsazo.raptormark.data.network.LoadState
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(private val gitHubService: GitHubService) : ViewModel() {
    var loadState by mutableStateOf(LoadState.NotLoad)
        private set
    var contributorList by mutableStateOf(emptyList<Contributor>())
        private set

    fun updateContributors() {
        loadState = LoadState.Loading
        viewModelScope.launch {
            loadState = try {
                contributorList = gitHubService.getContributors()
                // Success goes back to NotLoad because there is no separate loaded state. A filled
                // contributorList is what marks a finished load.
                LoadState.NotLoad
            } catch (e: Exception) {
                LoadState.Failed
            }
        }
    }
}
