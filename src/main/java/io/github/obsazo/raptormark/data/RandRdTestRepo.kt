/*
 * Random-read test: fio runs randread with the random block size, and the summed IOPS and the mean
 * latency go into the two result states.
 */
package io.github.obsazo.raptormark.data

import io.github.obsazo.raptormark.R
import io.github.obsazo.raptormark.di.StringProvider

class RandRdTestRepo(
    stringProvider: StringProvider,
    settingDataSource: SettingDataSource
) : TestRepository(stringProvider, settingDataSource) {

    override val testFileName = "rand_rd_test"
    override var testTypeValue = "randread"
    /**
     * Selects RAND_BLOCK_SIZE in fioCommand and the IOPS-and-latency branch of onFioOutput.
     */
    override var isRandTest = true
    override val testName: String get() = stringProvider.getString(R.string.rand_rd_test_title)

    /**
     * Needs at least two values: the first is stored as the test result, the second as the random
     * latency.
     */
    override fun onTestResult(vararg results: Int) {
        setTestResult(results[0])
        setRandLatResult(results[1])
    }
}
