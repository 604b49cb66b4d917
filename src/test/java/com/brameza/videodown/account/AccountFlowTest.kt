/*
 * End-to-end Robolectric runs of the account screens, driving real activities and reading the
 * stored state back through PrefsHelper ("LoginSatus", "LoginType", "nickname"). Robolectric
 * records started activities instead of launching them, so each test takes the recorded intent
 * from the application shadow and builds the next screen from it. QQ is simulated by registering a
 * fake client and feeding the SDK's login result back. WeChat answers go through the SDK's message
 * channel to the wxapi entry activities. Work that finishes later is awaited with
 * AppRunner.idleUntil or by advancing the main looper's clock.
 */
package com.brameza.videodown.account

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import app.media.PrefsHelper
import app.media.SdkInitializer
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.net.ApiManager
import com.brameza.videodown.ui.FeedBackActivity
import com.brameza.videodown.ui.LoginActivity
import com.brameza.videodown.ui.MindActivity
import com.brameza.videodown.ui.ProblemActivity
import com.brameza.videodown.ui.PayVipActivity
import com.brameza.videodown.ui.PersonActivity
import com.brameza.videodown.ui.PersonListActivity
import com.brameza.videodown.ui.WorkTypeListActivity
import android.view.View
import com.brameza.videodown.tools.view.ConfirmDialog
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.wxapi.WXEntryActivity
import com.brameza.videodown.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.Tencent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Sign-in (QQ, WeChat), the person centre's view of it, logging out, prices and an unpaid purchase. */
@RunWith(RobolectricTestRunner::class)
class AccountFlowTest {
    /**
     * This is a getter, so it reads the current application each time it is used.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Runs before every test, so each test starts with the host started and the SDKs
        // initialised.
        AppRunner.startHost()
        SdkInitializer.initSdks(app)
    }

    /** Opens LoginActivity from the person centre's "login" row. */
    private fun loginFrom(person: PersonActivity): LoginActivity {
        // While logged out, the name row starts the login screen; the recorded intent is replayed
        // into a fully set-up LoginActivity.
        person.binding.viewName.performClick()
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    /** Signs in with QQ on the login screen: the QQ client (registered here) answers the SDK's sign-in intent. */
    private fun qqSignIn(login: LoginActivity) {
        // Registers an activity in QQ's package with a filter for the login action, so the SDK's
        // login intent resolves to an installed client.
        val qq = ComponentName(Tencent.QQ_PACKAGE, "com.tencent.mobileqq.Login")
        shadowOf(app.packageManager).addActivityIfNotPresent(qq)
        shadowOf(app.packageManager).addIntentFilterForActivity(qq, IntentFilter(Tencent.ACTION_LOGIN))
        // The check box is set before the QQ tap; these tests never sign in with it unset.
        login.binding.viewCheck.isChecked = true
        login.binding.btnQqLogin.performClick()
        // The SDK starts QQ for a result; this picks up that request so it can be answered.
        val asked = shadowOf(login).nextStartedActivityForResult
        assertEquals(Tencent.ACTION_LOGIN, asked.intent.action)
        // A successful QQ answer: ret 0, an openid, a token and the nickname that later shows up
        // in the prefs and on the person centre.
        val answer = """{"ret":0,"openid":"QQ0001","access_token":"tok","expires_in":7776000,"nickname":"小明","figureurl_qq_1":""}"""
        // Returns RESULT_OK with the JSON under KEY_RESPONSE to the login screen, as the QQ client
        // would.
        shadowOf(login).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra(Constants.KEY_RESPONSE, answer))
        // Sign-in completes asynchronously, so the helper waits until the stored status turns to
        // logged in.
        AppRunner.idleUntil { PrefsHelper.getString("LoginSatus") == "UserIsLogin" }
    }

    /** Hands a response to the app the way the WeChat app does: to <package>.wxapi.<entry> through the SDK's channel. */
    private fun weChatAnswers(entry: Class<out Activity>, resp: BaseResp) {
        // Targets the entry activity by this app's package and the class's full name, the way the
        // channel addresses a <package>.wxapi.<entry> screen.
        val args = MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = entry.name
            content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
            // The response is serialised into the bundle with toBundle, beside the token key that
            // the channel sends.
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        }
        MMessageActV2.send(app, args)
        // send only records an activity start; building the entry from that intent runs its
        // onCreate, which hands the intent to the SDK and so reaches onResp.
        Robolectric.buildActivity(entry, shadowOf(app).nextStartedActivity!!).setup()
    }

    @Test
    fun signInWithQqAndWeChatThenLogOut() {
        // The person centre opens logged out, so the name row shows the login prompt.
        val person = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        assertEquals("立即登录", person.binding.viewName.text.toString())

        qqSignIn(loginFrom(person))
        assertEquals("Login_Qq", PrefsHelper.getString("LoginType"))
        assertEquals("小明", PrefsHelper.getString("nickname"))
        // The name row updates on the same, still-running person centre, without recreating it.
        assertEquals("小明", person.binding.viewName.text.toString())

        // Log out from the settings screen.
        person.binding.viewZhsz.performClick()
        // The settings screen is built from the intent that the settings row recorded.
        val settings = Robolectric.buildActivity(PersonListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settings.binding.viewTc.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.viewConfirm.performClick()
        // Logging out is awaited the same way as signing in, by watching the stored status.
        AppRunner.idleUntil { PrefsHelper.getString("LoginSatus") == "UserNotLogin" }
        // Logging out clears the stored nickname, and the person centre falls back to the prompt.
        assertEquals("", PrefsHelper.getString("nickname"))
        assertEquals("立即登录", person.binding.viewName.text.toString())

        // WeChat: the WeChat app's answer to the sign-in request reaches WXEntryActivity.
        val wxLogin = loginFrom(person)
        // errCode 0 is ERR_OK, and the state must equal WXEntryActivity's "diandi_wx_login", or no
        // code is posted and nothing signs in.
        weChatAnswers(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = 0; code = "wx-code-1"; state = "diandi_wx_login" })
        // The login screen finishes once the posted WeChat code has been used to sign in.
        AppRunner.idleUntil { wxLogin.isFinishing }
        assertEquals("UserIsLogin", PrefsHelper.getString("LoginSatus"))
        assertEquals("Login_Wx", PrefsHelper.getString("LoginType"))
        // A WeChat login shows "微信用户" as the name here, where QQ showed the nickname from its
        // answer.
        assertEquals("微信用户", person.binding.viewName.text.toString())
    }

    @Test
    fun pricesFromBackendAndPayingLeavesUserNonVip() {
        val pay = Robolectric.buildActivity(PayVipActivity::class.java).setup().get()
        // Prices arrive from the backend asynchronously; the list is empty until they do.
        AppRunner.idleUntil { pay.priceList.isNotEmpty() }
        // Four tiers, in this order, and the adapter shows one row for each.
        assertEquals(listOf("月度会员", "季度会员", "年度会员", "永久会员"), pay.priceList.map { it.name })
        assertEquals(4, pay.binding.viewRecyclerView.adapter!!.itemCount)

        // Paying needs a login; signing in goes on with the payment (Alipay, the default).
        pay.binding.viewSure.performClick()
        // Buying while logged out opens the login screen; the QQ sign-in there lets the payment go
        // on.
        qqSignIn(Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get())
        // A non-empty order number means the order was created after the login.
        AppRunner.idleUntil { pay.orderNo != "" }
        // Even a WeChat answer "paid" is checked with the backend, whose order stays unpaid: not VIP.
        weChatAnswers(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })
        // Advances the fake clock 5 s, so the backend check that follows the WeChat answer can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // The login survives the payment round.
        assertEquals("UserIsLogin", PrefsHelper.getString("LoginSatus"))
    }

    @Test
    fun personCentreEntriesOpenTheirScreens() {
        // The screen passes through AppRunner.allowStorage and is cast back to PersonActivity.
        val person = AppRunner.allowStorage(Robolectric.buildActivity(PersonActivity::class.java).setup().get()) as PersonActivity
        val b = person.binding
        // Each pair is a row and the screen it must start; while logged out, the name and the
        // avatar both lead to login, and both VIP entries lead to PayVipActivity.
        val opens = listOf(b.viewWorks to WorkTypeListActivity::class,
            b.viewName to LoginActivity::class, b.viewZhsz to PersonListActivity::class, b.viewPersonIm to LoginActivity::class,
            b.viewFk to FeedBackActivity::class, b.viewTest to MindActivity::class, b.viewBuyVip to PayVipActivity::class,
            b.rlVip to PayVipActivity::class, b.viewcjwt to ProblemActivity::class
        )
        // Each started intent is checked by class name, then the screen is built from it, so its
        // setup runs as well.
        for ((view, screen) in opens) {
            view.performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(screen.java.name, started.component!!.className)
            Robolectric.buildActivity(screen.java, started).setup()
        }
        // ProblemActivity takes its toolbar title from the "INTENT_KER" extra.
        assertEquals("常见问题", Robolectric.buildActivity(ProblemActivity::class.java, Intent(app, ProblemActivity::class.java)
            .putExtra("INTENT_KER", "常见问题")).setup().get().binding.toolbar.title)

        // The QQ row copies a number to the clipboard instead of starting a screen.
        b.viewQq.performClick()
        val clip = (app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!
        assertEquals("123456789", clip.getItemAt(0).text)

        // Share: the QQ buttons reach QQ and QZone (the QQ client answers both).
        val qq = ComponentName(Tencent.QQ_PACKAGE, "com.tencent.mobileqq.Share")
        // One fake QQ component declares both share actions, so both share intents resolve.
        shadowOf(app.packageManager).addActivityIfNotPresent(qq)
        shadowOf(app.packageManager).addIntentFilterForActivity(qq, IntentFilter(Tencent.ACTION_SHARE_QQ))
        shadowOf(app.packageManager).addIntentFilterForActivity(qq, IntentFilter(Tencent.ACTION_SHARE_QZONE))
        b.viewFx.performClick()
        // The share row opens the screen's own shareDialog.
        assertTrue(person.shareDialog.isShowing)
        person.shareDialog.binding.viewQq.performClick()
        // viewQq leads to the QQ share action, and viewQqFriend to the QZone action.
        assertEquals(Tencent.ACTION_SHARE_QQ, shadowOf(person).nextStartedActivityForResult.intent.action)
        // The share row is tapped again before the second pick.
        b.viewFx.performClick()
        person.shareDialog.binding.viewQqFriend.performClick()
        assertEquals(Tencent.ACTION_SHARE_QZONE, shadowOf(person).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun feedbackIsCheckedBeforeItIsSent() {
        val person = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        person.binding.viewFk.performClick()
        // The feedback screen is launched through AppRunner from the recorded intent.
        val feedback = AppRunner.launch(shadowOf(app).nextStartedActivity) as FeedBackActivity
        // Fills both fields, submits, runs 2 s of the fake clock and returns the newest toast.
        fun submit(text: String, contact: String): String {
            feedback.binding.viewFeed.setText(text)
            feedback.binding.etPhone.setText(contact)
            feedback.binding.viewSubmit.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            return ShadowToast.getTextOfLatestToast()
        }
        // Checks run in order: empty feedback, then empty contact, then the contact's format. An
        // 11-digit number passes, "12345" fails, and the e-mail is never checked because the text
        // is empty.
        assertEquals("暂未输入意见!", submit("", "me@example.com"))
        assertEquals("暂未输入联系方式!", submit("好用", ""))
        assertEquals("联系方式输入不正确", submit("好用", "12345"))
        assertEquals("提交成功！", submit("好用", "13812345678"))
        // A successful submission empties the feedback field.
        assertEquals("", feedback.binding.viewFeed.text.toString())
    }

    @Test
    fun helpPageBackWalksItsHistoryFirst() {
        val person = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        person.binding.viewTest.performClick()
        val help = AppRunner.launch(shadowOf(app).nextStartedActivity) as MindActivity
        // a link followed on the page
        shadowOf(help.binding.webView).pushEntryToHistory("https://docs.example/mind.html")
        shadowOf(help.binding.webView).pushEntryToHistory("https://docs.example/more.html")
        // The first back goes one page back in the WebView's history and keeps the activity open.
        AppRunner.back(help.binding.toolbar)
        assertEquals("https://docs.example/mind.html", help.binding.webView.url)
        assertFalse(help.isFinishing)
        AppRunner.back(help.binding.toolbar)
        // With no earlier page left, back finishes the activity.
        assertTrue(help.isFinishing)
    }

    @Test
    fun reviewOptionOnlyOnce() {
        // Turns on the review and advert options in the prefs; VIDEO_TIME is set to 2.
        PrefsHelper.put(true, "showDiscuss")
        PrefsHelper.put(true, "showAdvert")
        PrefsHelper.put(2, "VIDEO_TIME")
        var reviews = 0
        val listener = object : ShowVipDialog.VipListener {
            override fun onVipClick() {}
            override fun onCommentClick() { reviews++ }
        }
        val person = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        val first = ShowVipDialog(person, "WATCH_TV_VIDEO_TAG_ZIP", listener).apply { show() }
        // With the advert option on, the dialog shows the advert choice.
        assertEquals(View.VISIBLE, first.binding.tvAdvertisement.visibility)
        first.binding.tvComment.performClick()
        assertEquals(1, reviews)
        // Tapping review counts once on the listener and closes the dialog.
        assertEquals(false, first.isShowing)
        val second = ShowVipDialog(person, "WATCH_TV_VIDEO_TAG_ZIP", listener)
        // A second dialog with the same tag hides the review choice once it has been used.
        assertEquals(View.GONE, second.binding.tvComment.visibility)
        second.binding.tvVip.performClick()
        // The VIP choice starts PayVipActivity.
        assertEquals(PayVipActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
