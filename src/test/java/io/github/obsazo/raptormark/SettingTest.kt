/*
 * Tests the settings tab, whose items are classic Views found by their TextView text, with choices
 * and the path field handled as Compose nodes. A picked IO depth must be saved to
 * SharedPreferences, shown, and used in fio's arguments. A custom target path must be applied,
 * after which the default must come back. fio's arguments are taken from the BenchmarkViewModel of
 * the same activity.
 */
package io.github.obsazo.raptormark

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import io.github.obsazo.raptormark.viewmodels.BenchmarkViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * lazy builds the activity on first use in each test, after the compose rule is in place.
     */
    private val activity by lazy { Robolectric.buildActivity(RaptorActivity::class.java).setup().get() }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text exactly,
     * or null.
     */
    private fun View.find(text: String): TextView? = if (this is TextView && this.text == text) this
    else (0 until ((this as? ViewGroup)?.childCount ?: 0)).firstNotNullOfOrNull { (this as ViewGroup).getChildAt(it).find(text) }

    /** Taps a setting's item; returns the item's value view. */
    private fun tapSetting(titleId: Int): TextView {
        // The title's parent is the item row, and the value view is its second child. The !! fails
        // the test when the title is not on screen.
        val item = activity.window.decorView.find(activity.getString(titleId))!!.parent as ViewGroup
        item.performClick()
        compose.waitForIdle()
        return item.getChildAt(1) as TextView
    }

    /**
     * testItems[0] is the sequential read test, whose file name is seq_rd_test.
     */
    private fun fioCommand() = ViewModelProvider(activity)[BenchmarkViewModel::class.java].testItems[0].testRepo.fioCommand()

    @Test
    fun pickedChoiceIsSavedShownAndUsedByFio() {
        compose.onNodeWithText(activity.getString(R.string.setting_page_title)).performClick()
        compose.waitForIdle()
        // 8 is the default IO depth.
        assertEquals("8", tapSetting(R.string.io_depth_title).text)
        compose.onNodeWithText("32").performClick()
        compose.waitForIdle()
        assertEquals("32", tapSetting(R.string.io_depth_title).text)
        // The value is stored in the preferences file "setting" under the enum name IO_DEPTH. Mode
        // 0 is private.
        assertEquals("32", activity.getSharedPreferences("setting", 0).getString("IO_DEPTH", null))
        // Index 6 of the command is --iodepth.
        assertEquals("--iodepth=32", fioCommand()[6])
    }

    @Test
    fun targetPathTakesCustomFolderAndGoesBackToDefault() {
        compose.onNodeWithText(activity.getString(R.string.setting_page_title)).performClick()
        compose.waitForIdle()
        tapSetting(R.string.target_path_title)
        compose.onNodeWithText(activity.getString(R.string.target_path_custom)).performClick()
        // The path field is the only node that accepts text input.
        compose.onNode(hasSetTextAction()).performTextReplacement("/data/bench")
        compose.onNodeWithText(activity.getString(R.string.apply_button_content)).performClick()
        compose.waitForIdle()
        // Index 2 is --filename, built as the target path plus the test's name.
        assertEquals("--filename=/data/bench/seq_rd_test", fioCommand()[2])
        assertEquals("/data/bench", tapSetting(R.string.target_path_title).text)
        compose.onNodeWithText(activity.getString(R.string.target_path_default)).performClick()
        compose.waitForIdle()
        // Going back to the default shows filesDir again.
        assertEquals(activity.filesDir.path, tapSetting(R.string.target_path_title).text)
    }
}
