/*
 * Runs a benchmark. start clears every test's earlier results, then runs the tests in list order
 * on the IO dispatcher, each through its testRepo. Only when every test reports success does it
 * build a TestRecord from their results, save it, and expose its score. isRunning and score are
 * Compose state that the screen reads. stop cancels the coroutine kept in job and ends each repo's
 * test, so a stopped run never reaches the save.
 */
package io.github.obsazo.raptormark.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.github.obsazo.raptormark.data.Setting
import io.github.obsazo.raptormark.data.SettingSharedPrefs
import io.github.obsazo.raptormark.data.TestRecord
import io.github.obsazo.raptormark.data.TestRecordRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

@HiltViewModel
class BenchmarkViewModel @Inject constructor(
    private val settingSharedPrefs: SettingSharedPrefs,
    private val testRecordRepo: TestRecordRepo
) : ViewModel() {
    val testItems = testRecordRepo.testItems
    var isRunning by mutableStateOf(false)
        private set
    var score by mutableStateOf<Int?>(null)
        private set
    private var job: Job? = null

    /** Runs the four tests in order; when all end well, shows the score and saves the run. */
    fun start() {
        isRunning = true
        score = null
        // Clearing the results first means a failed or stopped run leaves nulls, and no figures
        // from an earlier run remain.
        testItems.forEach { it.testRepo.setTestResult(null); it.testRepo.setRandLatResult(null) }
        job = viewModelScope.launch(Dispatchers.IO) {
            File(settingSharedPrefs.getSetting(Setting.TARGET_PATH)).mkdirs()
            // all stops at the first false, so a failed test or a cancelled job keeps the later
            // tests from starting. isActive is checked before each test.
            if (testItems.all { isActive && it.testRepo.runTest() }) {
                // The first four items are taken in list order as seqRd, seqWr, randRd and randWr.
                // The !! relies on each successful test having set its result.
                val (seqRd, seqWr, randRd, randWr) = testItems.map { it.testRepo.testResult!! }
                // drop(2) leaves the two random tests, which are the only ones that give a
                // latency.
                val (randRdLat, randWrLat) = testItems.drop(2).map { it.testRepo.randLatResult!! }
                val record = TestRecord(
                    date = System.currentTimeMillis(), score = calculateScore(seqRd, seqWr, randRd, randWr),
                    seqRd = seqRd, seqWr = seqWr, randRd = randRd, randRdLat = randRdLat, randWr = randWr, randWrLat = randWrLat
                )
                testRecordRepo.saveTestRecord(record)
                score = record.score
            }
            if (isActive) isRunning = false // a stopped run may already have given way to a new one
        }
    }

    /** Ends the running fio and the run; nothing is saved. */
    fun stop() {
        // Cancelling first makes isActive false, so when the current runTest returns, all ends
        // without starting the next test.
        job?.cancel()
        testItems.forEach { it.testRepo.stopTest() }
        // The flag is cleared at once instead of waiting for the coroutine. The guard at its end
        // stops a late finish from clearing the flag of a newer run.
        isRunning = false
    }

    /**
     * Example: seqRd 500 and seqWr 300 MB/s with 20000 and 15000 IOPS give 500 + 300 + 35000/10 =
     * 4300. The division is integer division, so 7 + 8 IOPS add only 1.
     */
    companion object {
        /** The score: both bandwidths in MB/s plus a tenth of both IOPS. */
        fun calculateScore(seqRd: Int, seqWr: Int, randRdIops: Int, randWrIops: Int) =
            seqRd + seqWr + (randRdIops + randWrIops) / 10
    }
}
