/*
 * Sequential-write test: fio runs with --rw=write and the sequential block size, writing to
 * seq_wr_test under the target path.
 */
package io.github.obsazo.raptormark.data

import io.github.obsazo.raptormark.R
import io.github.obsazo.raptormark.di.StringProvider

class SeqWrTestRepo(
    stringProvider: StringProvider,
    settingDataSource: SettingDataSource
) : TestRepository(stringProvider, settingDataSource) {

    override val testFileName = "seq_wr_test"
    /**
     * Has no "read" suffix, so onFioOutput reads each job's write section.
     */
    override var testTypeValue = "write"
    override var isRandTest = false
    override val testName: String get() = stringProvider.getString(R.string.seq_wr_test_title)

    // Seq tests have one value: the bandwidth.
    override fun onTestResult(vararg results: Int) {
        setTestResult(results[0])
    }
}
