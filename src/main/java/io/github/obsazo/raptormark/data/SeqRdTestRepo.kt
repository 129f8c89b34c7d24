/*
 * Sequential-read test: fio runs with --rw=read and the sequential block size, and the summed
 * bandwidth becomes the test result.
 */
package io.github.obsazo.raptormark.data

import io.github.obsazo.raptormark.R
import io.github.obsazo.raptormark.di.StringProvider

class SeqRdTestRepo(
    stringProvider: StringProvider,
    settingDataSource: SettingDataSource
) : TestRepository(stringProvider, settingDataSource) {

    override val testFileName = "seq_rd_test"
    /**
     * Ends in "read", so onFioOutput reads each job's read section.
     */
    override var testTypeValue = "read"
    override var isRandTest = false
    override val testName: String get() = stringProvider.getString(R.string.seq_rd_test_title)

    // Seq tests have one value: the bandwidth.
    override fun onTestResult(vararg results: Int) {
        setTestResult(results[0])
    }
}
