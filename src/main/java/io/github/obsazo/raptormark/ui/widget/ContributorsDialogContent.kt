/*
 * Shows the contributors dialog body as one Box that stacks a centered status button, a lazy list
 * of contributor rows and a scroll divider. The view model's loadState decides what shows: any
 * value other than LoadState.NotLoad shows the button, and only LoadState.NotLoad fills the list
 * from contributorList.
 */
package io.github.obsazo.raptormark.ui.widget

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.github.obsazo.raptormark.data.network.LoadState
import io.github.obsazo.raptormark.viewmodels.MainViewModel

class ContributorsDialogContent(private val mainViewModel: MainViewModel) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Hoisted above the LazyColumn so ScrollableDivider reads the same scroll position the
            // list writes.
            val lazyListState = rememberLazyListState()
            if (mainViewModel.loadState != LoadState.NotLoad) {
                // Status button while loading; clickable to retry only after a failed load
                Button(
                    onClick = { mainViewModel.updateContributors() },
                    modifier = Modifier
                        .align(Alignment.Center)
                        .animateContentSize(),
                    enabled = mainViewModel.loadState == LoadState.Failed
                ) { ContributorsDialogButtonContent(mainViewModel) }
            }
            LazyColumn(state = lazyListState, contentPadding = DialogContentDefaults.CONTENT_PADDING) {
                if (mainViewModel.loadState == LoadState.NotLoad) {
                    val list = mainViewModel.contributorList
                    items(
                        list.size,
                        key = { list[it].id },
                        contentType = { "contributor" }
                    ) { ContributorsDialogItem(list[it]) }
                }
            }
            // Drawn last in the Box, so it sits on top of the list.
            ScrollableDivider(lazyListState)
        }
    }
}
