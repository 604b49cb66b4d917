/*
 * Checks that AgreementActivity loads a page picked by its "INTENT_KER" title and shows that title
 * in the toolbar, reading the WebView's last loaded URL through its Robolectric shadow.
 * ProblemActivity is checked for the same extra.
 */
package com.brameza.videodown.account

import android.content.Intent
import com.brameza.videodown.ui.AgreementActivity
import com.brameza.videodown.ui.ProblemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The agreement page is chosen by INTENT_KER; an unknown title leaves the page blank. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AgreementPagesTest {
    /**
     * Runs the full lifecycle, so the page load in the activity's setup has already happened when
     * the shadow is read.
     */
    private fun open(title: String): AgreementActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AgreementActivity::class.java).putExtra("INTENT_KER", title)
        return Robolectric.buildActivity(AgreementActivity::class.java, intent).setup().get()
    }

    @Test
    fun pageByTitle() {
        val privacy = open("隐私政策")
        // The privacy policy and the user agreement each load their own text page.
        assertEquals("https://docs.example/privacy.txt", shadowOf(privacy.binding.webView).lastLoadedUrl)
        assertEquals("隐私政策", privacy.binding.toolbar.title)
        assertEquals("https://docs.example/user-agreement.txt", shadowOf(open("用户协议").binding.webView).lastLoadedUrl)
        // With an empty title the WebView is never asked to load anything, so the shadow's last
        // URL stays null.
        assertNull(shadowOf(open("").binding.webView).lastLoadedUrl)

        // ProblemActivity reads its title from the same extra key.
        val intent = Intent(RuntimeEnvironment.getApplication(), ProblemActivity::class.java).putExtra("INTENT_KER", "常见问题")
        val problem = Robolectric.buildActivity(ProblemActivity::class.java, intent).setup().get()
        assertEquals("常见问题", problem.binding.toolbar.title)
    }
}
