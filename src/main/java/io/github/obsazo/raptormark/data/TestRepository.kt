/*
 * Builds a fio command line from the saved settings, runs fio as a child process, parses its JSON
 * and passes the numbers to onTestResult, which stores them in Compose state. runTest blocks its
 * thread until fio exits, so stopTest has to come from another thread. The volatile process field
 * is what the two share.
 */
package io.github.obsazo.raptormark.data

import androidx.compose.runtime.mutableStateOf
import io.github.obsazo.raptormark.di.StringProvider
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * One fio test: runs Debian's fio with the saved settings and keeps its results as Compose state,
 * where the Benchmark page reads them.
 */
abstract class TestRepository(
    protected val stringProvider: StringProvider,
    protected val settingDataSource: SettingDataSource
) {
    abstract val testFileName: String
    abstract var testTypeValue: String
    abstract var isRandTest: Boolean
    abstract val testName: String

    /** Seq tests hand on the bandwidth in MB/s; rand tests the IOPS, then the latency in microseconds. */
    abstract fun onTestResult(vararg results: Int)

    /**
     * Reading either result from Compose subscribes the reader, so setting it recomposes that
     * reader. null means there is no result yet.
     */
    private val testResultState = mutableStateOf<Int?>(null)
    private val randLatResultState = mutableStateOf<Int?>(null)
    val testResult get() = testResultState.value
    val randLatResult get() = randLatResultState.value

    @Volatile
    private var process: Process? = null

    fun setTestResult(result: Int?) {
        testResultState.value = result
    }

    fun setRandLatResult(result: Int?) {
        randLatResultState.value = result
    }

    /**
     * Each flag is its own list element, so no shell parses it. With default settings,
     * SeqRdTestRepo gets --filename=<files dir>/seq_rd_test --rw=read --bs=1m --size=64m
     * --iodepth=8 --numjobs=1 --runtime=10 --ioengine=psync.
     */
    fun fioCommand() = with(settingDataSource) {
        listOf(
            "fio", "--name=$testFileName",
            "--filename=${getSetting(Setting.TARGET_PATH)}/$testFileName",
            "--rw=$testTypeValue",
            "--bs=${getSetting(if (isRandTest) Setting.RAND_BLOCK_SIZE else Setting.SEQ_BLOCK_SIZE)}",
            "--size=${getSetting(Setting.IO_SIZE)}",
            "--iodepth=${getSetting(Setting.IO_DEPTH)}",
            "--numjobs=${getSetting(Setting.NUM_THREADS)}",
            "--runtime=${getSetting(Setting.RUNTIME_LIMIT)}",
            "--ioengine=${getSetting(Setting.ENGINE)}",
            "--output-format=json"
        )
    }

    /** Runs fio to its end; false when it failed or was stopped. */
    fun runTest(): Boolean {
        val fio = ProcessBuilder(fioCommand()).redirectError(ProcessBuilder.Redirect.INHERIT).start()
        process = fio
        // Reading stdout to its end before waitFor keeps fio from stalling on a full pipe.
        val output = fio.inputStream.bufferedReader().readText()
        // A non-zero exit, including the one after stopTest, returns false and sets no result.
        if (fio.waitFor() != 0) return false
        onFioOutput(output)
        return true
    }

    /** Ends a running fio: it stops its jobs and exits with a failure. */
    fun stopTest() {
        process?.destroy()
    }

    /** Sums the results over fio's jobs; fio may print notes before its JSON. */
    fun onFioOutput(output: String) {
        // Parsing starts at the first '{', which skips any leading notes. Output with no '{' makes
        // substring throw.
        val jobs = JSONObject(output.substring(output.indexOf('{'))).getJSONArray("jobs")
        val side = if (testTypeValue.endsWith("read")) "read" else "write"
        val stats = (0 until jobs.length()).map { jobs.getJSONObject(it).getJSONObject(side) }
        if (isRandTest) {
            // IOPS are summed over the jobs and latency is averaged over them, from ns to µs. Two
            // jobs at 1500.4 and 1499.8 IOPS with means of 200000 and 300000 ns give 3000 and 250.
            onTestResult(
                stats.sumOf { it.getDouble("iops") }.roundToInt(),
                (stats.sumOf { it.getJSONObject("lat_ns").getDouble("mean") } / stats.size / 1000).roundToInt()
            )
        } else {
            // Bytes per second are summed over the jobs, then divided by 10^6. Two jobs at
            // 262144000 B/s each give 524.288, which rounds to 524 MB/s.
            onTestResult((stats.sumOf { it.getLong("bw_bytes") } / 1_000_000.0).roundToInt())
        }
    }
}
