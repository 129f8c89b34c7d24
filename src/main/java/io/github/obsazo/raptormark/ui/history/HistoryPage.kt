/*
 * Two filter chips switch HistoryViewModel between date order and score order. A lazy list shows
 * each saved TestRecord as a card with its date, score, both sequential bandwidths and both random
 * IOPS with their mean latency. The chips write sortByScore and the list reads sortedRecords, so
 * every change of order goes through the view model.
 */
package io.github.obsazo.raptormark.ui.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.obsazo.raptormark.R
import io.github.obsazo.raptormark.viewmodels.HistoryViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun HistoryPage(viewModel: HistoryViewModel) {
    // Built from a localized pattern on each recomposition and shared by every row;
    // Locale.getDefault sets the month names and digits.
    val dateFormat = SimpleDateFormat(stringResource(R.string.test_record_date_format), Locale.getDefault())
    val bw = R.string.sum_of_bw_test_result_format
    val iops = R.string.sum_of_iops_test_result_format
    val lat = R.string.avg_of_lat_test_result_format
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both chips read the same boolean, so exactly one is selected at a time, like a pair
            // of radio buttons.
            FilterChip(!viewModel.sortByScore, { viewModel.sortByScore = false }, { Text(stringResource(R.string.sort_by_date)) })
            FilterChip(viewModel.sortByScore, { viewModel.sortByScore = true }, { Text(stringResource(R.string.sort_by_score)) })
        }
        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Keying rows by id lets the list keep each row's state when the order changes.
            items(viewModel.sortedRecords, key = { it.id }) {
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(16.dp)) {
                        // date holds epoch milliseconds, which is what Date(Long) takes.
                        Text(dateFormat.format(Date(it.date)))
                        Text(stringResource(R.string.calculated_scores_result_format, it.score), style = MaterialTheme.typography.titleMedium)
                        Text(stringResource(R.string.seq_rd_test_title) + ": " + stringResource(bw, it.seqRd))
                        Text(stringResource(R.string.seq_wr_test_title) + ": " + stringResource(bw, it.seqWr))
                        // Random rows show the IOPS first, then the mean latency.
                        Text(stringResource(R.string.rand_rd_test_title) + ": " + stringResource(iops, it.randRd) + ", " + stringResource(lat, it.randRdLat))
                        Text(stringResource(R.string.rand_wr_test_title) + ": " + stringResource(iops, it.randWr) + ", " + stringResource(lat, it.randWrLat))
                    }
                }
            }
        }
    }
}
