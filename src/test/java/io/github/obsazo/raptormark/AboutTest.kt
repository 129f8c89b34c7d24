/*
 * Robolectric UI tests of the About page, which is reached through the settings tab. The author's
 * email and Weibo lines must start the matching intents, and the contributors dialog must recover
 * from a failed load after a tap on retry. The second test points the GitHub client at a local
 * MockWebServer through the raptormark.github.url system property and always removes it
 * afterwards.
 */
package io.github.obsazo.raptormark

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openAbout() = Robolectric.buildActivity(RaptorActivity::class.java).setup().get().also {
        compose.onNodeWithText(it.getString(R.string.setting_page_title)).performClick()
        // performScrollTo brings the About entry into view when it lies below the visible part of
        // the settings list.
        compose.onNodeWithText(it.getString(R.string.about_title)).performScrollTo().performClick()
    }

    @Test
    fun emailAndWeiboLinesStartTheirIntents() {
        val activity = openAbout()
        compose.onNodeWithText(activity.getString(R.string.about_author_email)).performClick()
        // nextStartedActivity returns the intents recorded by the shadow in the order they were
        // started, so each tap is checked against its own intent.
        val email = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:" + activity.getString(R.string.about_author_email), email.dataString)
        compose.onNodeWithText(activity.getString(R.string.about_author_weibo)).performClick()
        val weibo = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, weibo.action)
        assertEquals("https://weibo.com/u/" + activity.getString(R.string.about_author_weibo_uid), weibo.dataString)
    }

    @Test
    fun contributorsLoadAndFailedLoadRetries() {
        val server = MockWebServer()
        // Responses are served in queue order: the first request gets a 500 and shows the retry
        // text, and the retry gets one contributor.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("""[{"id": 7, "login": "alice", "contributions": 42}]"""))
        // The property is set before openAbout builds the activity, so it is in place whenever the
        // app reads it.
        System.setProperty("raptormark.github.url", server.url("/").toString())
        try {
            val activity = openAbout()
            compose.onNodeWithText(activity.getString(R.string.contributors_dialog_title)).performClick()
            val retry = activity.getString(R.string.state_loading_failed_click_retry_description)
            // The load runs in a coroutine over real HTTP, so the test polls for the text instead
            // of expecting it right after the click.
            compose.waitUntil(10_000) { compose.onAllNodesWithText(retry).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(retry).performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("alice").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("42").assertExists()
            // takeRequest returns the first recorded request, the failed one. Both requests use
            // the same path.
            assertEquals("/repos/obsazo/raptormark/contributors", server.takeRequest().path)
        } finally {
            // Clearing the property keeps later tests from being pointed at this server after it
            // shuts down.
            System.clearProperty("raptormark.github.url")
            server.shutdown()
        }
    }
}
