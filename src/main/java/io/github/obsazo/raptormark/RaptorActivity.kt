/*
 * The single activity. Once Hilt has injected it during super.onCreate, it takes the four view
 * models from the activity's ViewModelProvider and passes them into the Compose tree rooted at
 * RaptorMarkApp. The provider caches view models by class in the activity's store, so the same
 * instances survive configuration changes.
 */
package io.github.obsazo.raptormark

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import io.github.obsazo.raptormark.ui.RaptorMarkApp
import io.github.obsazo.raptormark.viewmodels.BenchmarkViewModel
import io.github.obsazo.raptormark.viewmodels.HistoryViewModel
import io.github.obsazo.raptormark.viewmodels.MainViewModel
import io.github.obsazo.raptormark.viewmodels.SettingViewModel

@AndroidEntryPoint
class RaptorActivity : Hilt_RaptorActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt_RaptorActivity hands ViewModelProvider Hilt's factory
        val viewModels = ViewModelProvider(this)
        // Each lookup returns the instance already in the store, so recomposing this lambda
        // creates no new view models.
        setContent {
            RaptorMarkApp(
                viewModels[BenchmarkViewModel::class.java],
                viewModels[HistoryViewModel::class.java],
                viewModels[SettingViewModel::class.java],
                viewModels[MainViewModel::class.java]
            )
        }
    }
}
