/*
 * Robolectric tests of the benchmark, which runs fio as a child process. A short full run must
 * show every result and the score and add one history entry. A stopped run and a run with an
 * unknown engine must end and save nothing. fio's argument list must follow the saved settings or
 * their defaults, and parsing fio's JSON must sum over jobs. Settings are written through
 * SettingSharedPrefs on the test application before the activity reads them.
 */
package io.github.obsazo.raptormark

import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import io.github.obsazo.raptormark.data.RandRdTestRepo
import io.github.obsazo.raptormark.data.SeqWrTestRepo
import io.github.obsazo.raptormark.data.Setting
import io.github.obsazo.raptormark.data.SettingSharedPrefs
import io.github.obsazo.raptormark.di.StringProvider
import io.github.obsazo.raptormark.viewmodels.BenchmarkViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BenchmarkTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SettingSharedPrefs(app)
    /**
     * Formatting with 0 and dropping the trailing "0" leaves the text before the number, which
     * matches every score line.
     */
    private val scorePrefix = app.getString(R.string.calculated_scores_result_format, 0).removeSuffix("0")

    private fun start(): BenchmarkViewModel {
        val activity = Robolectric.buildActivity(RaptorActivity::class.java).setup().get()
        compose.onNodeWithText(app.getString(R.string.start_button_label)).performClick()
        // ViewModelProvider on the same activity returns the instance the screen uses, so the test
        // can poll its state.
        return ViewModelProvider(activity)[BenchmarkViewModel::class.java]
    }

    // Compose state written outside a composition posts its notice to the main looper; a notice
    // left there at a test's end is dropped and leaves Compose's dispatcher stuck for later tests.
    @After
    fun runPostedNotices() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * True while some descendant process's command ends with fio, that is, while the app has fio
     * running.
     */
    private fun fioRuns() = ProcessHandle.current().descendants().anyMatch { it.info().command().orElse("").endsWith("fio") }

    @Test
    fun startRunsFourTestsThenShowsScoreAndSavesRecord() {
        // A 1m size and a one-second limit keep the real run short.
        prefs.saveSetting(Setting.IO_SIZE, "1m")
        prefs.saveSetting(Setting.RUNTIME_LIMIT, "1")
        val viewModel = start()
        // score becomes non-null only after all four tests succeed and the record is saved.
        compose.waitUntil(60_000) { viewModel.score != null }
        viewModel.testItems.map { it.testRepo }.forEach {
            val format = if (it.isRandTest) R.string.sum_of_iops_test_result_format else R.string.sum_of_bw_test_result_format
            // tests can give equal results, so a result may show twice
            compose.onAllNodesWithText(app.getString(format, it.testResult)).onFirst().assertExists()
            if (it.isRandTest) {
                val lat = app.getString(R.string.avg_of_lat_test_result_format, it.randLatResult)
                compose.onAllNodesWithText(lat, substring = true).onFirst().assertExists()
            }
        }
        val score = app.getString(R.string.calculated_scores_result_format, viewModel.score)
        compose.onNodeWithText(score).assertExists()
        compose.onNodeWithText(app.getString(R.string.history_page_title)).performClick()
        // Exactly one node on the history tab carries this score text, so the run was saved once.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(score).fetchSemanticsNodes().size == 1 }
    }

    @Test
    fun stopOrFailingFioEndsRunAndSavesNothing() {
        // fio's null engine does no I/O: with a huge size it runs until it is stopped
        prefs.saveSetting(Setting.ENGINE, "null")
        // A 10t size with the null engine keeps fio running until stop, and the 60-second limit
        // bounds it.
        prefs.saveSetting(Setting.IO_SIZE, "10t")
        prefs.saveSetting(Setting.RUNTIME_LIMIT, "60")
        val viewModel = start()
        compose.waitUntil(10_000) { fioRuns() }
        compose.onNodeWithText(app.getString(R.string.stop_button_label)).performClick()
        // stop clears isRunning synchronously, so the start label is back immediately.
        compose.onNodeWithText(app.getString(R.string.start_button_label)).assertExists()
        // fio exits after the button flips, so the test waits for the process to be gone.
        compose.waitUntil(10_000) { !fioRuns() }

        // This second run uses the same ViewModel. The unknown engine makes the first test fail,
        // so all ends after it.
        prefs.saveSetting(Setting.ENGINE, "no_such_engine")
        compose.onNodeWithText(app.getString(R.string.start_button_label)).performClick()
        compose.waitUntil(10_000) { !viewModel.isRunning }
        assertNull(viewModel.score)
        // The first test's result stays null because start cleared it and the failed run set
        // nothing.
        assertNull(viewModel.testItems[0].testRepo.testResult)
        compose.onNodeWithText(app.getString(R.string.history_page_title)).performClick()
        // No score line appears in history, so neither run was saved.
        compose.onAllNodesWithText(scorePrefix, substring = true).assertCountEquals(0)
    }

    @Test
    fun fioArgumentsFollowSavedSettingsOrDefaults() {
        // With nothing saved yet, the command shows every default: 4k blocks, 64m size, depth 8,
        // one job, 10 seconds, psync, and a file under filesDir.
        val randRd = RandRdTestRepo(StringProvider(app.resources), prefs)
        val dir = app.filesDir.path
        assertEquals(
            listOf(
                "fio", "--name=rand_rd_test", "--filename=$dir/rand_rd_test", "--rw=randread", "--bs=4k", "--size=64m",
                "--iodepth=8", "--numjobs=1", "--runtime=10", "--ioengine=psync", "--output-format=json"
            ), randRd.fioCommand()
        )
        listOf(Setting.ENGINE to "libaio", Setting.IO_DEPTH to "32", Setting.IO_SIZE to "1g", Setting.NUM_THREADS to "4",
            Setting.SEQ_BLOCK_SIZE to "4m", Setting.RAND_BLOCK_SIZE to "16k", Setting.RUNTIME_LIMIT to "30",
            Setting.TARGET_PATH to "/data/x").forEach { prefs.saveSetting(it.first, it.second) }
        assertEquals(
            listOf(
                "fio", "--name=rand_rd_test", "--filename=/data/x/rand_rd_test", "--rw=randread", "--bs=16k", "--size=1g",
                "--iodepth=32", "--numjobs=4", "--runtime=30", "--ioengine=libaio", "--output-format=json"
            ), randRd.fioCommand()
        )
        // Index 4 is --bs. Sequential tests take SEQ_BLOCK_SIZE, while random ones took
        // RAND_BLOCK_SIZE above.
        assertEquals("--bs=4m", SeqWrTestRepo(StringProvider(app.resources), prefs).fioCommand()[4])
    }

    @Test
    fun resultsAreSummedOverFioJobs() {
        // Builds one side of a fio job. The ".4" appended to the IOPS tests that fractions are
        // summed before rounding.
        val job = { iops: Int, bw: Long, latNs: Int -> """{"iops": $iops.4, "bw_bytes": $bw, "lat_ns": {"mean": $latNs.0}}""" }
        // fio prints notes before its JSON; each job has both sides, and a test reads its own
        val output = """note: queue depth will be capped at 1
            {"jobs": [{"read": ${job(100, 1_500_000, 2000)}, "write": ${job(1, 1, 1)}},
                      {"read": ${job(200, 2_600_000, 5000)}, "write": ${job(3, 2_000_000, 3)}}]}"""
        val randRd = RandRdTestRepo(StringProvider(app.resources), prefs)
        // The random read test reads only the read sides, so the write figures of the same jobs
        // are ignored.
        randRd.onFioOutput(output)
        assertEquals(301, randRd.testResult) // 100.4 + 200.4 IOPS
        assertEquals(4, randRd.randLatResult) // the mean of 2 and 5 us, rounded
        val seqWr = SeqWrTestRepo(StringProvider(app.resources), prefs)
        // The write test reads the write sides, which sum to 1 + 2,000,000 bytes/s.
        seqWr.onFioOutput(output)
        assertEquals(2, seqWr.testResult) // 2,000,001 bytes/s in MB/s
        // Sequential tests give no latency.
        assertNull(seqWr.randLatResult)
    }
}
