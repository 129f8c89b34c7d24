/*
 * Mirrors every saved record from the repo's flow for the ViewModel's lifetime and serves the
 * records sorted according to the sortByScore toggle. Both values are Compose state, so a
 * composition that reads sortedRecords updates when records arrive or the toggle flips.
 */
package io.github.obsazo.raptormark.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.github.obsazo.raptormark.data.TestRecord
import io.github.obsazo.raptormark.data.TestRecordRepo
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class HistoryViewModel @Inject constructor(testRecordRepo: TestRecordRepo) : ViewModel() {
    private var testRecords by mutableStateOf(emptyList<TestRecord>())
    var sortByScore by mutableStateOf(false)

    /** Newest first, or highest score first. */
    val sortedRecords get() = testRecords.sortedByDescending { if (sortByScore) it.score.toLong() else it.date }

    init {
        viewModelScope.launch { testRecordRepo.testRecords.collect { testRecords = it } }
    }
}
