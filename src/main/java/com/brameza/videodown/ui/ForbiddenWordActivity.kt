/*
 * Checks the input field's text for prohibited words through a two-step network call, then
 * highlights matches in place. getToken shows a loading view and hands the token response to
 * GetTokenObserver; checkText then sends the field's text with that token. On success it hides
 * loading, bumps a usage counter and shows the service's conclusion in the shared toast. It then
 * walks data, hits and hit positions, adding an orange background span for every case-insensitive
 * occurrence of each reported keyword. Both checkText callbacks close the loading view.
 */
package com.brameza.videodown.ui

import app.ads.VerifyHelper
import app.click.ClickHandler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.Gravity
import android.widget.Toast
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean.ProhibitedWoBean
import com.brameza.videodown.bean.TokenBean
import com.brameza.videodown.databinding.ActivityForbidWordBinding
import com.brameza.videodown.net.ApiManager
import com.brameza.videodown.net.ApiOb
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.tools.CoroutineUtils
import com.brameza.videodown.tools.ToastHolder
import java.util.Locale
import java.util.regex.Pattern

class ForbiddenWordActivity : BaseActivityKt<ActivityForbidWordBinding>() {
    /**
     * Built on the first failed check only, then reused by later failures.
     */
    val hintDialog by lazy { HintDialog(this) }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun initData() {
        binding.viewSubmitLink.setOnClickListener(ClickHandler(this, 8))
    }

    fun getToken() {
        showLoading("检测中...")
        ApiManager.getToken().observe(this, GetTokenObserver(this))
    }

    fun checkText(token: String) {
        ApiManager.checkText(
            binding.viewEdLink.text.toString(),
            token = token
        ).observe(
            this@ForbiddenWordActivity,
            object : ApiOb() {
                override fun onFailure(code: Int, error: String?) {
                    this@ForbiddenWordActivity.dismissLoading()
                    hintDialog.showMessage("检测失败!")
                }

                override fun onSuccess(res: Any?) {
                    val bean = res as ProhibitedWoBean?
                    this@ForbiddenWordActivity.dismissLoading()
                    // The counter goes up once per successful response, before its contents are
                    // inspected.
                    CoroutineUtils.addCount("TAG_FORBIDDEN_WORD")

                    val conclusion = bean!!.conclusion
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(
                            this@ForbiddenWordActivity,
                            conclusion,
                            Toast.LENGTH_LONG
                        )
                    } else {
                        ToastHolder.toast?.setText(conclusion)
                    }
                    // The Y offset is 64dp converted to pixels with rounding: at density 2.0, 2.0
                    // × 64 + 0.5 = 128.5, which truncates to 128 px above the bottom edge.
                    ToastHolder.toast!!.setGravity(
                        Gravity.BOTTOM,
                        0,
                        (this@ForbiddenWordActivity.resources.displayMetrics.density * 64.0f + 0.5f).toInt()
                    )
                    ToastHolder.toast!!.show()

                    // A null or empty data list leaves the text unhighlighted; the conclusion
                    // toast has already been shown by this point.
                    val listData = bean.data ?: return
                    if (listData.isEmpty()) return
                    val descPosition = listData.iterator()

                    while (descPosition.hasNext()) {
                        val descItem = descPosition.next()
                        val hits = descItem.hits
                        val hitsPosition = hits.iterator()
                        while (hitsPosition.hasNext()) {
                            val hitsItem = hitsPosition.next()
                            // Hits without a position array are skipped. Each position entry
                            // supplies only a keyword, and the whole text is searched for it again
                            // instead of using reported offsets.
                            val posArray = hitsItem.wordHitPositions ?: continue
                            val posPosition = posArray.iterator()
                            while (posPosition.hasNext()) {
                                val posItem = posPosition.next()
                                val sColor =
                                    this@ForbiddenWordActivity.getColor(R.color.orange_color_300)
                                val content = binding.viewEdLink.text.toString()
                                var searchKey =
                                    posItem.keyword
                                // strip punctuation so the keyword can be used as a pattern
                                val p = Pattern.compile("[!\"#\$%&'()*+,-./:;<=>?@\\[\\]^_`{|}~]")
                                val m = p.matcher(searchKey)
                                // For example, "a.b" becomes "ab". Letters, digits and non-ASCII
                                // characters pass through unchanged, and the result is compiled as
                                // a regular expression.
                                searchKey = m.replaceAll("")
                                val searchK =
                                    searchKey.lowercase(Locale.getDefault())
                                val ct = content.lowercase(Locale.getDefault())

                                // Both sides are lowercased with the default locale so matching
                                // ignores case; offsets found in the lowercased copy are applied
                                // to the original text.
                                val matcher = Pattern.compile(searchK).matcher(ct)
                                // keep the highlights of earlier keywords
                                val strSpan = SpannableString(binding.viewEdLink.text)
                                while (matcher.find()) {
                                    val start = matcher.start()
                                    val stopp = matcher.end()
                                    strSpan.setSpan(
                                        BackgroundColorSpan(sColor),
                                        start,
                                        stopp,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                    )
                                }
                                // The text is written back after every position entry so the next
                                // iteration copies the new spans. A keyword reported at several
                                // positions is highlighted again over the same ranges.
                                binding.viewEdLink.setText(strSpan)
                            }
                        }
                    }
                }
            }
        )
    }

    override fun initViews() {
    }

    override fun initListeners() {
        setupToolbar(binding.toolbar, "违禁词检测")
    }
}
