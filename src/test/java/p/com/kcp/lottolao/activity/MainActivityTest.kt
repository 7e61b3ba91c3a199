/*
 * Launches MainActivity under Robolectric against a MockWebServer. It waits until the loading
 * spinner hides, then reads back whether the numbers, the retry area or neither are showing. Each
 * test queues its response before launching, so the request made during the launch gets that
 * response.
 */
package p.com.kcp.lottolao.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import kotlinx.android.synthetic.main.activity_main.*
import okhttp3.mockwebserver.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import p.com.kcp.lottolao.R

// The start, not a test: prints what the launched app shows.
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() = println(screen(launch()))
}

fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/**
 * Sleeps 20 ms and then drains the main looper on each pass, so the response callback can run and
 * hide the spinner. The loop has no time limit.
 */
fun screen(activity: MainActivity) = with(activity) {
    while (pgb_load_lotto_four.visibility == View.VISIBLE) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    // isShown also needs every ancestor to be visible. The retry result needs ln_retry shown and
    // ln_main hidden, and any other state gives "nothing shown".
    if (tv_four_number.isShown) "${tv_four_number.text} ${tv_three_number.text} ${tv_two_number.text}"
    else if (ln_retry.isShown && !ln_main.isShown) "retry area shown" else "nothing shown"
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        /**
         * The server starts when the companion first loads, and base.url is set before any
         * activity touches HttpManager, whose client reads the property only once.
         */
        val server = MockWebServer().apply { start(); System.setProperty("base.url", url("/").toString()) }
    }

    /**
     * Holds two draws. The first has a row whose second item is 1234, then a row with one item.
     * The second draw is empty, and the three- and two-number fields are expected to read null.
     */
    private val draws = MockResponse().setBody("""{"results":[{"lotto":[["","1234"],[""]]},{}]}""")

    private fun start(response: MockResponse): MainActivity {
        server.enqueue(response)
        return launch()
    }

    @Test
    fun showsFirstDrawWithNullForMissingRow() {
        val activity = start(draws)
        assertEquals("1234 null null", screen(activity))
        // A positive height shows the main area was laid out, not only made visible.
        assertTrue(activity.ln_main.height > 0)
    }

    /**
     * A body Gson cannot parse must end in the retry state, just as an error status does.
     */
    @Test
    fun badBodyShowsRetryArea() = assertEquals("retry area shown", screen(start(MockResponse().setBody("not json"))))

    @Test
    fun errorStatusShowsRetryAreaAndReloadFetchesAgain() {
        val activity = start(MockResponse().setResponseCode(404))
        assertEquals("retry area shown", screen(activity))
        // Reload sends a new request, so its response has to be queued before the click.
        server.enqueue(draws)
        shadowOf(activity).clickMenuItem(R.id.menu_reload)
        assertEquals("1234 null null", screen(activity))
    }

    @Test
    fun menuOpensLicencesAndPrivacyPage() {
        val activity = start(draws)
        shadowOf(activity).clickMenuItem(R.id.menu_license)
        // Robolectric only records the started intent, so the license screen is built from it by
        // hand.
        val license = Robolectric.buildActivity(LicenseActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertTrue((shadowOf(license).contentView as TextView).text.contains("Apache License"))
        shadowOf(activity).clickMenuItem(R.id.menu_privacy)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://app-privacy.example/privacy.html", intent.dataString)
        assertTrue(intent.getBooleanExtra("new_window", false))
    }
}
