/*
 * Small Compose pieces for lists shown in dialogs: shared paddings, a divider that appears once a
 * list has been scrolled, the status text for loading contributors, and one contributor row.
 * ContributorsDialogButtonContent reads MainViewModel.loadState, which is Compose state, so its
 * text follows each state change.
 */
package io.github.obsazo.raptormark.ui.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.obsazo.raptormark.R
import io.github.obsazo.raptormark.data.network.Contributor
import io.github.obsazo.raptormark.data.network.LoadState
import io.github.obsazo.raptormark.viewmodels.MainViewModel

object DialogContentDefaults {
    // Dialog contents sit inside the AlertDialog's own padding.
    val DIALOG_PADDING = PaddingValues(horizontal = 8.dp)
    val CONTENT_PADDING = PaddingValues(vertical = 8.dp)
}

/** A line under the dialog's title once the list below it has scrolled. */
@Composable
fun ScrollableDivider(state: LazyListState) {
    // canScrollBackward is false while the list is at its start, so the line appears only after
    // the first item has begun to scroll away.
    if (state.canScrollBackward) HorizontalDivider()
}

/**
 * Any state other than Loading, NotLoad included, gives the retry text.
 */
@Composable
fun ContributorsDialogButtonContent(mainViewModel: MainViewModel) {
    Text(
        stringResource(
            if (mainViewModel.loadState == LoadState.Loading) R.string.state_loading_description
            else R.string.state_loading_failed_click_retry_description
        )
    )
}

@Composable
fun ContributorsDialogItem(contributor: Contributor) {
    // DIALOG_PADDING gives the horizontal inset, and the second padding adds 8dp above and below
    // each row.
    Row(Modifier.fillMaxWidth().padding(DialogContentDefaults.DIALOG_PADDING).padding(vertical = 8.dp)) {
        // weight(1f) gives the login all the width the count leaves, which pushes the count to the
        // row's end.
        Text(contributor.login, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        Text(contributor.contributions.toString())
    }
}
