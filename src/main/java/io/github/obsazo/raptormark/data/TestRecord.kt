/*
 * Room storage for finished runs: the test_record table, a DAO that watches every row and inserts
 * new ones, and the database that hands out the DAO.
 */
package io.github.obsazo.raptormark.data

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/**
 * One finished run: seq results in MB/s, rand results in IOPS and their latencies in microseconds.
 */
@Entity(tableName = "test_record")
data class TestRecord(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val date: Long,
    val score: Int,
    val seqRd: Int,
    val seqWr: Int,
    val randRd: Int,
    val randRdLat: Int,
    val randWr: Int,
    val randWrLat: Int
)

@Dao
interface TestRecordDao {
    /**
     * The Flow emits the whole table again after each change. The query has no ORDER BY, so row
     * order is left to SQLite.
     */
    @Query("SELECT * FROM test_record")
    fun getAll(): Flow<List<TestRecord>>

    /**
     * Leaving id at 0 lets Room assign the next key.
     */
    @Insert
    suspend fun insert(testRecord: TestRecord)
}

@Database(entities = [TestRecord::class], version = 1, exportSchema = false)
abstract class TestRecordDatabase : RoomDatabase() {
    abstract fun testRecordDao(): TestRecordDao
}
