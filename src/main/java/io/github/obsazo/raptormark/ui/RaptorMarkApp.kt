/*
 * Composes a Material 3 Scaffold whose NavigationBar switches pages through one saveable int. The
 * view models come in from RaptorActivity and go straight to the page that uses them. Only the
 * Setting page takes two of them, SettingViewModel and MainViewModel.
 */
package io.github.obsazo.raptormark.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.github.obsazo.raptormark.R
import io.github.obsazo.raptormark.ui.benchmark.BenchmarkPage
import io.github.obsazo.raptormark.ui.history.HistoryPage
import io.github.obsazo.raptormark.ui.setting.SettingPage
import io.github.obsazo.raptormark.viewmodels.BenchmarkViewModel
import io.github.obsazo.raptormark.viewmodels.HistoryViewModel
import io.github.obsazo.raptormark.viewmodels.MainViewModel
import io.github.obsazo.raptormark.viewmodels.SettingViewModel

/** The main screen: a bottom bar of three tabs and the selected tab's page. */
@Composable
fun RaptorMarkApp(
    benchmarkViewModel: BenchmarkViewModel,
    historyViewModel: HistoryViewModel,
    settingViewModel: SettingViewModel,
    mainViewModel: MainViewModel
) {
    // Pairs of icon and label ids. A pair's position is the tab index that selectedTab holds and
    // that the when below switches on.
    val tabs = listOf(
        R.drawable.ic_benchmark_tab to R.string.benchmark_page_title,
        R.drawable.ic_history_tab to R.string.history_page_title,
        R.drawable.ic_setting_tab to R.string.setting_page_title
    )
    // rememberSaveable keeps the chosen tab across activity recreation, and 0 opens Benchmark
    // first.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    MaterialTheme {
        Scaffold(bottomBar = {
            NavigationBar {
                // Tapping an item stores its index, which marks it selected and recomposes the
                // content below.
                tabs.forEachIndexed { index, (icon, label) ->
                    NavigationBarItem(
                        selected = selectedTab == index,
                        onClick = { selectedTab = index },
                        icon = { Icon(painterResource(icon), contentDescription = null) },
                        label = { Text(stringResource(label)) }
                    )
                }
            }
        }) { padding ->
            Box(Modifier.padding(padding)) {
                // Indexes 0 and 1 map to their pages. Any other value, such as 2, shows the
                // Setting page.
                when (selectedTab) {
                    0 -> BenchmarkPage(benchmarkViewModel)
                    1 -> HistoryPage(historyViewModel)
                    else -> SettingPage(settingViewModel, mainViewModel)
                }
            }
        }
    }
}
