/*
 * Shows one card per test repository in run order, each with the test name and whatever results
 * its Compose state holds so far. Below them come the score, once BenchmarkViewModel has one, and
 * a button that starts or stops the run. Reading the result states here subscribes this
 * composable, so each result appears as soon as its repository sets it.
 */
package io.github.obsazo.raptormark.ui.benchmark

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.github.obsazo.raptormark.R
import io.github.obsazo.raptormark.viewmodels.BenchmarkViewModel

@Composable
fun BenchmarkPage(viewModel: BenchmarkViewModel) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        viewModel.testItems.forEach {
            val repo = it.testRepo
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text(repo.testName, style = MaterialTheme.typography.titleMedium)
                    // testResult stays null until a run sets it, so the card shows only the title
                    // until then. Rand tests format the result as IOPS, seq tests as bandwidth.
                    repo.testResult?.let { result ->
                        val format = if (repo.isRandTest) R.string.sum_of_iops_test_result_format else R.string.sum_of_bw_test_result_format
                        Text(stringResource(format, result))
                    }
                    // Seq repositories never set randLatResult, so their cards have no latency
                    // line.
                    repo.randLatResult?.let { lat ->
                        Text(stringResource(R.string.rand_4n_lat_title) + ": " + stringResource(R.string.avg_of_lat_test_result_format, lat))
                    }
                }
            }
        }
        viewModel.score?.let {
            Text(stringResource(R.string.calculated_scores_result_format, it), style = MaterialTheme.typography.headlineSmall)
        }
        // Read once, so the icon, the label and the click action all agree within one composition.
        val running = viewModel.isRunning
        Button(onClick = if (running) viewModel::stop else viewModel::start, Modifier.align(Alignment.CenterHorizontally)) {
            Icon(
                painterResource(if (running) R.drawable.ic_stop_button else R.drawable.ic_start_button),
                stringResource(if (running) R.string.stop_button_desc else R.string.start_button_desc)
            )
            Text(stringResource(if (running) R.string.stop_button_label else R.string.start_button_label))
        }
    }
}
