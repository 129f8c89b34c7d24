/*
 * Smoke test of the main activity. It must run under RaptorApplication, reach RESUMED, and open on
 * the benchmark tab. Each tab, once selected, must show a text of its own: the start button, the
 * sort toggle and the About entry.
 */
package io.github.obsazo.raptormark

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RaptorActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startsOnBenchmarkAndSwitchesTabs() {
        val activity = Robolectric.buildActivity(RaptorActivity::class.java).setup().get()
        // Robolectric creates the application class declared by the app, so this checks that
        // RaptorApplication is the one in use.
        assertTrue(activity.application is RaptorApplication)
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        compose.onNodeWithText(activity.getString(R.string.benchmark_page_title)).assertIsSelected()
        compose.onNodeWithText(activity.getString(R.string.start_button_label)).assertExists()
        // performClick returns the same node, so assertIsSelected checks the tab that was just
        // tapped.
        compose.onNodeWithText(activity.getString(R.string.history_page_title)).performClick().assertIsSelected()
        compose.onNodeWithText(activity.getString(R.string.sort_by_score)).assertExists()
        compose.onNodeWithText(activity.getString(R.string.setting_page_title)).performClick().assertIsSelected()
        compose.onNodeWithText(activity.getString(R.string.about_title)).assertExists()
    }
}
