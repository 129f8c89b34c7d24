/*
 * Holds the four test repositories that a run steps through and passes record reads and writes to
 * the DAO. testRecords is the DAO's live Flow, taken once when the repo is built.
 */
package io.github.obsazo.raptormark.data

import io.github.obsazo.raptormark.di.StringProvider
import javax.inject.Inject

class TestRecordRepo @Inject constructor(
    private val testRecordDao: TestRecordDao,
    stringProvider: StringProvider,
    settingDataSource: SettingDataSource
) {
    // In the order a run takes them.
    val testItems = listOf(
        TestItem(testRepo = SeqRdTestRepo(stringProvider, settingDataSource)),
        TestItem(testRepo = SeqWrTestRepo(stringProvider, settingDataSource)),
        TestItem(testRepo = RandRdTestRepo(stringProvider, settingDataSource)),
        TestItem(testRepo = RandWrTestRepo(stringProvider, settingDataSource)),
    )

    val testRecords = testRecordDao.getAll()

    /**
     * Suspends until Room has inserted the row.
     */
    suspend fun saveTestRecord(testRecord: TestRecord) = testRecordDao.insert(testRecord)
}
