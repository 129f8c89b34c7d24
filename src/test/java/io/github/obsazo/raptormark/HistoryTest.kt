/*
 * Checks the history tab. Two records written straight into the Room database must both be listed,
 * newest first by default, then highest score first after the sort toggle, and newest first again.
 * Scores are read from text nodes that contain the score format's prefix, in the order the nodes
 * are found.
 */
package io.github.obsazo.raptormark

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import io.github.obsazo.raptormark.data.TestRecord
import io.github.obsazo.raptormark.data.TestRecordDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun listsSavedRecordsByDateOrByScore() {
        val app = RuntimeEnvironment.getApplication()
        // The records are inserted and the connection closed before the activity starts, so the
        // app opens test_record.db with both rows already in it.
        val db = Room.databaseBuilder(app, TestRecordDatabase::class.java, "test_record.db").build()
        runBlocking {
            // The older record has the higher score, so date order and score order differ.
            db.testRecordDao().insert(TestRecord(date = 1_600_000_000_000, score = 900, seqRd = 1, seqWr = 2, randRd = 3, randRdLat = 4, randWr = 5, randWrLat = 6))
            db.testRecordDao().insert(TestRecord(date = 1_700_000_000_000, score = 100, seqRd = 7, seqWr = 8, randRd = 9, randRdLat = 10, randWr = 11, randWrLat = 12))
        }
        db.close()
        Robolectric.buildActivity(RaptorActivity::class.java).setup()
        compose.onNodeWithText(app.getString(R.string.history_page_title)).performClick()
        val scorePrefix = app.getString(R.string.calculated_scores_result_format, 0).removeSuffix("0")
        // Each node's text has the prefix removed, which leaves just the number, e.g. "100".
        val scores = {
            compose.onAllNodesWithText(scorePrefix, substring = true).fetchSemanticsNodes()
                .map { it.config[SemanticsProperties.Text].first().text.removePrefix(scorePrefix) }
        }
        compose.waitUntil(10_000) { scores().size == 2 }
        // By date, the record from 1_700_000_000_000 ms is newer, so score 100 comes first.
        assertEquals(listOf("100", "900"), scores())
        // The date is formatted with the app's own pattern and the default locale, as the list
        // formats it.
        val date = SimpleDateFormat(app.getString(R.string.test_record_date_format), Locale.getDefault()).format(Date(1_700_000_000_000))
        compose.onNodeWithText(date).assertExists()
        // The line pairs the test title with its IOPS text for randWr 11, from the newer record.
        val randWr = app.getString(R.string.rand_wr_test_title) + ": " + app.getString(R.string.sum_of_iops_test_result_format, 11)
        compose.onNodeWithText(randWr, substring = true).assertExists()
        compose.onNodeWithText(app.getString(R.string.sort_by_score)).performClick()
        assertEquals(listOf("900", "100"), scores())
        compose.onNodeWithText(app.getString(R.string.sort_by_date)).performClick()
        assertEquals(listOf("100", "900"), scores())
    }
}
