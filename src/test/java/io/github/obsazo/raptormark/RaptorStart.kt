/*
 * Runs the app as a test under native graphics, so drawing the window produces real pixels. Named
 * texts are tapped in order, the clock is advanced for a set time, and then both the Compose texts
 * and the classic View texts are printed before the screen is saved as a PNG.
 */
package io.github.obsazo.raptormark

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start in Robolectric, its host here; not one of the tests. `mvn test -Dtest=RaptorStart`
 * launches RaptorActivity, taps the texts -Draptormark.tap names (comma-separated), waits
 * -Draptormark.wait seconds, then prints the texts on screen and writes target/raptormark.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RaptorStart {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(RaptorActivity::class.java).setup().get()
        System.getProperty("raptormark.tap", "").split(',').filter { it.isNotBlank() }.forEach {
            // The semantics action calls the node's click handler directly instead of sending a
            // touch, so the node need not be displayed.
            compose.onNodeWithText(it).performSemanticsAction(SemanticsActions.OnClick) // on screen or not
            compose.waitForIdle()
        }
        // The wait is read in seconds, with 0 by default, which skips the loop. A value that is
        // not a whole number throws here.
        val end = System.currentTimeMillis() + System.getProperty("raptormark.wait", "0").toLong() * 1000
        // The Compose clock moves in 100 ms steps until the wall-clock deadline, so both delays
        // inside compositions and real background work get time.
        while (System.currentTimeMillis() < end) compose.mainClock.advanceTimeBy(100)
        compose.waitForIdle()
        // Depth-first walk that collects each TextView's text. Other leaf views give nothing.
        fun View.texts(): List<String> = if (this is TextView) listOf(text.toString())
        else (0 until ((this as? ViewGroup)?.childCount ?: 0)).flatMap { (this as ViewGroup).getChildAt(it).texts() }
        // hasText with an empty substring matches every node that has text. The unmerged tree
        // keeps each text separate.
        compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.forEach { println(it) }
        // Classic Views are not in the Compose semantics tree, so their texts are gathered by the
        // View walk.
        activity.window.decorView.texts().forEach { println(it) }
        val view = activity.window.decorView
        // The bitmap matches the decor view's laid-out size. The quality value 100 is ignored for
        // lossless PNG.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        File("target/raptormark.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
