/*
 * A Robolectric run that drives the app's classes hooked into the caller-ID SDK and prints what
 * each produced; it asserts nothing. It starts the SDK and its tasks, then walks through the
 * call-blocking screens, a ringing and ending call with the caller-ID window and its service, the
 * after-call screen with its ads and card ads, the communication worker's request, and the
 * permission dialogs. Small helpers pump the main looper, wait on flags, capture one action's
 * StatsReceiver events and search view trees. The views the listeners read are built by hand
 * rather than inflated.
 */
package com.calvetec.messengerpro

import android.Manifest.permission.READ_CALL_LOG
import android.Manifest.permission.READ_CONTACTS
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.*
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import app.ad.task.AdLoadTask as ProfileLoadTask
import app.blocking.ui.*
import app.communication.*
import app.init.*
import app.ui.cardad.*
import com.android.volley.*
import com.android.volley.toolbox.NoCache
import com.android.volley.toolbox.StringRequest
import com.calldorado.*
import com.calldorado.ad.AdResultSet
import com.calldorado.ad.DAG
import com.calldorado.ad.Qmq
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.badge.HomeKeyWatcher
import com.calldorado.blocking.*
import com.calldorado.blocking.data_models.*
import com.calldorado.configs.AdConfig
import com.calldorado.data.Country
import com.calldorado.permissions.PermissionCheckActivity
import com.calldorado.receivers.ForegroundService
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.aftercall.`CallerIdActivity$AdListener`
import com.calldorado.ui.aftercall.`CallerIdActivity$HomeListener`
import com.calldorado.ui.aftercall.ad_card.CardAdView
import com.calldorado.ui.wic.WICController
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import com.ironsource.environment.threading.ThreadUtils
import i.h.aftercall.*
import i.h.permission.*
import i.h.service.WicStartTask
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The caller-ID SDK's part (see README): starts the app's Application, then does what the caller-ID SDK, their host, would
 * for the app's SDK-side classes: creates each on its owner (the stand-ins), triggers it as a user or a call would and
 * prints one line per job with what the app's code computed. Nothing is asserted.
 */
@RunWith(RobolectricTestRunner::class)
class CallerIdSdkStart {
    private val app = RuntimeEnvironment.getApplication()
    private val sdk = CalldoradoApplication.c(app)
    /**
     * Mode 0 is MODE_PRIVATE. The keys read below show which settings the listeners wrote.
     */
    private val cdo = app.getSharedPreferences("cdo_config", 0)

    /** The SDK's after-call screen, noting the calls its tasks make to it. */
    class AfterCallScreen : CallerIdActivity() {
        // Records the two overridden callbacks in call order instead of running the base
        // behaviour, so the after-call tasks' calls can be printed.
        val calls = mutableListOf<String>()
        override fun reloadAds(reason: String) { calls += "reloadAds($reason)" }
        override fun onSearchFinished() { calls += "onSearchFinished" }
    }

    /**
     * With the default of 0 ms it runs only tasks that are already due; a positive ms also moves
     * the looper clock forward by that much.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Always runs 200 rounds. While done() is false, each round idles and sleeps 20 ms, so the
     * wait is about 4 s at most. Once done() is true the remaining rounds do nothing. It never
     * fails on timeout.
     */
    private fun waitFor(done: () -> Boolean) = repeat(200) { if (!done()) { idle(); Thread.sleep(20) } }
    /**
     * Clears StatsReceiver.events, runs the action and returns a copy of what it added, so events
     * from earlier steps are never included.
     */
    private fun stats(run: () -> Unit): List<String> = StatsReceiver.events.run { clear(); run(); toList() }
    /**
     * setOnClickListener replaces any listener already on the view, and performClick then runs the
     * new one synchronously on this thread.
     */
    private fun click(view: View, listener: View.OnClickListener) = view.apply { setOnClickListener(listener) }.performClick()
    private fun <A : Activity> open(type: Class<A>): A = Robolectric.buildActivity(type).setup().get()
    /**
     * Sets up a fresh activity, clicks a detached View with the listener built for that activity,
     * and reports whether the activity is finishing afterwards.
     */
    private fun <A : Activity> closes(type: Class<A>, listener: (A) -> View.OnClickListener) = open(type).let { click(View(it), listener(it)); it.isFinishing }
    /**
     * A depth-first search: it returns this view if it is an instance of type, otherwise the first
     * match among the children in index order, or null.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }
    /**
     * Each entry is the prefix followed by the number, e.g. prefix "+45" and number "11223344"
     * give "+4511223344".
     */
    private fun blocked() = BlockDbHandler.e(app).blocked.map { it.prefix + it.number }

    @Test
    fun run() {
        println("Application: ${app.javaClass.name}")
        // SDK start. WorkManager is set up as its library's start-up provider does on Android.
        WorkManager.initialize(app, Configuration.Builder().build())
        Calldorado.f(app)
        // The task is posted to the main thread; the printout below reports its effect through the
        // process lifecycle's observer count.
        ThreadUtils.postMain(LifecycleObserverTask(app))
        var tutela = false
        // The background task sets the flag only after run returns, and waitFor polls that flag.
        ThreadUtils.postBackground { TutelaInitTask(ThirdPartyLibraries(app)).run(); tutela = true }
        waitFor { tutela }
        // get() blocks on the WorkManager future to list the states of the unique work named
        // there.
        println("SDK start: started=${Calldorado.isStarted()}, process lifecycle observers=${(ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount}, " +
            "DAU worker ${WorkManager.getInstance(app).getWorkInfosForUniqueWork("dau_tutela_worker_tag").get().map { it.state }}")

        // The call-blocking screen: its rows, the add menu (items 0 contacts, 1 call log, 2 prefix, 3 by hand) and its dialogs.
        val block = open(BlockActivity::class.java).apply { l = this; p = sdk.configs }
        // Builds one row from plain widgets: the title carries the click listener and the switch
        // carries the optional checked listener. tvState starts empty, so any label a click writes
        // shows up in the printout.
        fun row(listener: View.OnClickListener, toggle: CompoundButton.OnCheckedChangeListener? = null) = BlockActivity.Row().apply {
            textTitle = TextView(block).apply { setOnClickListener(listener) }
            tvState = TextView(block)
            switchComponent = Switch(block).apply { setOnCheckedChangeListener(toggle) }
        }
        block.s = BlockActivity.Binding().apply {
            manualNumbers = row(BlockMenuClickListener(block))
            howToBlock = row(BlockTypeClickListener(block))
            // The hidden and international rows get both a title click listener and a switch
            // listener, so a title click can be followed by the switch state and the stored flag.
            hiddenNumbers = row(HiddenNumbersRowClickListener(block), HiddenNumbersToggleListener(block))
            internationalNumbers = row(InternationalRowClickListener(block), InternationalToggleListener(block))
        }
        val rows = block.s.run { listOf(manualNumbers, howToBlock, hiddenNumbers, internationalNumbers) }
        // Only the four title views are placed in the content view; tvState and the switches stay
        // detached.
        block.setContentView(LinearLayout(block).apply { rows.forEach { addView(it.textTitle) } })
        // Only the events from the block-type click are captured; the new label and the stored
        // howToBlock value are printed with them.
        val type = stats { block.s.howToBlock.textTitle.performClick() }
        println("block type: label=${block.s.howToBlock.tvState.text}, stats=$type, howToBlock=${cdo.getString("howToBlock", null)}")
        // Each triple holds a job label, a row and the cdo_config key printed after that row's
        // title click. The default of false means a key that was never written prints false.
        for ((job, row, key) in listOf(Triple("hidden", block.s.hiddenNumbers, "willBlockHidden"), Triple("international", block.s.internationalNumbers, "willBlockInternationals"))) {
            val sent = stats { row.textTitle.performClick() }
            println("$job numbers row: switch on=${row.switchComponent.isChecked}, stats=$sent, $key=${cdo.getBoolean(key, false)}")
        }
        // Opens the add menu through the manual-numbers row and idles so the popup window is
        // attached. It takes the most recently added window root as the popup and clicks the item
        // at the given position on its ListView; the !! throws if no ListView is found. It returns
        // the stats of the whole sequence.
        fun pick(item: Int) = stats {
            block.s.manualNumbers.textTitle.performClick(); idle()
            val popup = WindowManagerGlobal.getInstance().run { getRootView(viewRootNames.last()) }
            popup.find(ListView::class.java)!!.apply { performItemClick(null, item, adapter.getItemId(item)) }; idle()
        }
        // The dialog is read through a lambda, so it is fetched only after pick has run the menu
        // click.
        for ((job, item, dialog) in listOf(Triple("add by hand", 3) { block.r as Dialog }, Triple("block a prefix", 2) { block.q as Dialog })) {
            val sent = pick(item)
            val shown = dialog().isShowing
            dialog().dismiss(); idle()
            println("$job: stats=$sent, dialog ${dialog().javaClass.name} shown=$shown, dismissed -> screen refreshed ${block.refreshes} time(s)")
        }
        // The call-log item is picked twice: first without READ_CALL_LOG, recording the toast
        // text, then after granting it, recording the activity it starts.
        val callLog = pick(1)
        val toast = ShadowToast.getTextOfLatestToast()
        shadowOf(app).grantPermissions(READ_CALL_LOG); pick(1)
        println("add from call log: stats=$callLog, without READ_CALL_LOG toast '$toast', with it started ${shadowOf(block).nextStartedActivity?.component?.className}")
        // Same two-step pattern for contacts: without READ_CONTACTS the requested permissions are
        // read, and after granting it the started activity is read.
        pick(0)
        val asked = shadowOf(block).lastRequestedPermission?.requestedPermissions?.toList()
        shadowOf(app).grantPermissions(READ_CONTACTS); pick(0)
        println("add from contacts: without READ_CONTACTS requested $asked, with it started ${shadowOf(block).nextStartedActivity?.component?.className}")

        // The call-log and contacts lists, the blocked numbers, the country picker, back and close buttons.
        val logRow = CallLogAdapter.hSr().apply { d = CheckBox(app) }
        // The check box starts unchecked, so the printed state shows what one tap did.
        click(View(app), CallLogToggleListener(logRow))
        println("call log row tapped: checked=${logRow.d.isChecked}")
        val contacts = open(BlockFromContactsActivity::class.java)
        val adapter = BlockFromContactsAdapter(contacts)
        // Builds a view holder around a BlockContactObject made from the three values, with a
        // check box wired to ContactBlockCheckListener for that adapter and contact.
        fun contact(name: String, prefix: String?, number: String) = BlockFromContactsAdapter.ViewHolder().apply {
            val contact = BlockContactObject().apply { a = name; b = prefix; c = number }
            d = CheckBox(contacts).apply { setOnCheckedChangeListener(ContactBlockCheckListener(adapter, contact)) }
        }
        val ann = contact("Ann", "+45", "20304050")
        val bob = contact("Bob", null, "60708090")
        // Ann is tapped twice, so the run shows what a second tap on the same contact does; Bob
        // has a null prefix.
        val sent = stats { listOf(ann, bob, ann).forEach { click(View(contacts), ContactViewHolderClickListener(it)) } }
        click(View(contacts), ContactsDoneClickListener(contacts))
        println("block a contact: tap Ann, Bob (no prefix), Ann again: stats=$sent, BlockDbHandler=${blocked()}, done -> finishing=${contacts.isFinishing}")
        BlockDbHandler.e(app).c(BlockObject("+45", "11223344", 0, null))
        val list = BlockedNumbersAdapter(open(BlockedNumberActivity::class.java)).apply { c_5 += BlockDbHandler.e(app).blocked; d += c_5 }
        val before = blocked()
        // The listener is given the adapter and its first row; the stored numbers before and after
        // the click and the remaining row count are printed.
        click(View(app), BlockedNumberRemoveListener(list, list.d.first()))
        println("remove a number: BlockDbHandler $before -> ${blocked()}, list rows ${list.d.size}")
        var picked: Country? = null
        // picked is set only by the dialog's pickerListener callback, so a printed null means the
        // callback never fired.
        val picker = CountryPickerDialog(block).apply { pickerListener = CountryPickerListener { picked = it }; show() }
        // The anonymous Country overrides only toString, so the printed pick reads "Denmark".
        click(View(app), CountrySelectListener(CountryAdapter().apply { c_5 = CountryPickListener(picker) }, object : Country() { override fun toString() = "Denmark" }))
        click(View(app), DismissClickListener(picker))
        // The first close button's result is saved before the dialog is shown again for the second
        // button, so the printout is true only if both close it.
        val closed = !picker.isShowing
        picker.show(); click(View(app), DismissClickListener2(picker))
        println("pick a country: the dialog's listener got $picked, close buttons close it: ${closed && !picker.isShowing}")
        // closes sets up a fresh activity for each of the six listeners and returns its finishing
        // state; the list prints in the order given.
        println("back and close buttons finish (blocking, blocked numbers, call log screens; back, close): " + listOf(closes(BlockActivity::class.java, ::BlockBackClickListener), closes(BlockActivity::class.java, ::BlockCloseClickListener),
            closes(BlockedNumberActivity::class.java, ::BlockedNumberBackListener), closes(BlockedNumberActivity::class.java, ::BlockedNumberCloseListener),
            closes(BlockFromCallLogActivity::class.java, ::CallLogBackClickListener), closes(BlockFromCallLogActivity::class.java, ::CallLogCloseClickListener)))

        // A call rings and ends: the SDK takes each broadcast, starts its service and the caller-ID window; the app's receiver gets them too.
        fun phoneState(state: String) = Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+4520304050").also { sdk.onPhoneState(it); app.sendBroadcast(it); idle() }
        // Each phoneState intent goes both straight to the SDK object and out as a broadcast,
        // followed by an idle; the ringing and idle intents carry the same number.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        println("call rings: number ${sdk.callNumber}, state ${sdk.callState().state}, incoming=${sdk.callState().isIncoming}, after-call view set by the app's receiver=${sdk.j != null}")
        // The service is created without being started; its context is set to itself before the
        // timeout is scheduled.
        val service = Robolectric.buildService(ForegroundService::class.java).create().get().apply { context = this; scheduleTimeout(1000) }
        val client = sdk.configs.clientConfig()
        // Installs a fresh WICController whose root is a TextView showing the call number, posts
        // WicStartTask on that controller's handler and idles, returning the stats events. It is
        // called once for each window mode.
        fun wic() = stats {
            service.wicController = WICController().apply { rootView = TextView(service).apply { text = sdk.callNumber } }
            service.wicController.handler.post(WicStartTask(service)); idle()
        }
        // The first run may draw overlays and has overlayWic on; the second turns overlayWic off
        // and activityWic on.
        ShadowSettings.setCanDrawOverlays(true)
        client.overlayWic = true
        val overlay = wic()
        println("caller-ID window, overlay (may draw over apps): stats=$overlay, overlay mode=${service.wicController.overlayMode}, in the window manager=${service.wicController.layoutBase.container.isAttachedToWindow}")
        client.overlayWic = false; client.activityWic = true
        val activity = wic()
        println("caller-ID window, activity: stats=$activity, overlay mode=${service.wicController.overlayMode}, enableWicStats=${PreferenceManager.getDefaultSharedPreferences(app).getBoolean("enableWicStats", true)}")
        // A second of looper time passes during the call before the stopped state is read; the
        // idle phone state is then followed by another second.
        idle(1000)
        val during = shadowOf(service).isStoppedBySelf
        phoneState(TelephonyManager.EXTRA_STATE_IDLE); idle(1000)
        println("call service: stopped during the call=$during, after it ended=${shadowOf(service).isStoppedBySelf}")

        // The after-call screen, its ad waterfall and card ads.
        val screen = Robolectric.buildActivity(AfterCallScreen::class.java).setup().get().apply {
            application = sdk; configs = sdk.configs; handler = Handler(Looper.getMainLooper()); homeKeyWatcher = HomeKeyWatcher()
            // The ad container starts with one child, so the printed child count shows whether the
            // CLEAR click behaviour removed it.
            adContainer = FrameLayout(this).apply { addView(View(context)) }; placeholderView = View(this); adClickBehaviour = AdConfig.AdClickBehaviour.CLEAR
        }
        // run is called directly, so the load task executes synchronously on the test thread.
        AdLoadTask(screen).run()
        AdClickListener(`CallerIdActivity$AdListener`(screen)).onAdClicked()
        println("after-call ad clicked: adClicked=${screen.adClicked}, ad views left ${screen.adContainer.childCount} (click behaviour CLEAR)")
        val waterfall = Qmq().apply { c_5 = screen }
        // Three profiles are added in order from the pairs (null, true), ("unit-1", false) and
        // ("unit-2", true). The task below starts with the first, and the printed counts show how
        // far the waterfall moved on.
        for ((unit, load) in listOf(null to true, "unit-1" to false, "unit-2" to true)) waterfall.profiles += AdProfileModel().apply { n = unit; C = "applovin_open_bidding"; v = load }
        ProfileLoadTask(waterfall, DAG(), waterfall.profiles[0]).run()
        // Waits at most about 4 s for the sprint timer to stop; the printout reports the result
        // either way.
        waitFor { waterfall.sprintTimer.stopped }
        println("AppLovin native loader, per profile: ${waterfall.outcomes}")
        println("ad waterfall: moved to the next profile ${waterfall.advanced} time(s), sprint timer stopped=${waterfall.sprintTimer.stopped}")
        val icon = stats { click(View(screen), AppIconClickListener(screen)) }
        println("after-call app icon: stats=$icon, started ${shadowOf(screen).nextStartedActivity?.component?.className}")
        // The task is posted and the looper idled so it has run before the placeholder's
        // visibility is read.
        screen.handler.post(HideViewTask(screen)); idle()
        SearchEndListener(screen).onSearchEnd()
        NetworkAvailableTask(screen).run()
        println("after-call tasks: placeholder visible=${screen.placeholderView.visibility == View.VISIBLE}, screen called ${screen.calls}")
        val home = stats { HomePressedTask(`CallerIdActivity$HomeListener`(screen)).run() }
        println("after-call home key: stats=$home, session reported=${screen.sessionReported}, finishing=${screen.isFinishing}")
        val closing = open(AfterCallScreen::class.java).apply { application = sdk; configs = sdk.configs }
        // The EULA prompt state is set to 1 before the finish and destroy tasks run, so the
        // printout shows whether they change it and which of the two keys were written to
        // cdo_config.
        sdk.configs.userConfig().eulaPromptState = 1
        FinishTask(closing).run()
        val destroyed = stats { DestroyTask(closing).run() }
        println("after-call close and destroy: finishing=${closing.isFinishing}, stats=$destroyed, config written=${cdo.all.keys.filter { it == "waterfallSprintEnabled" || it == "eulaPromptIgnoredTime" }}, EULA prompt state ${sdk.configs.userConfig().eulaPromptState}")
        val cardEvents = mutableListOf<String>()
        // The card sits at adapter position 2, and its listener records the card's visibility at
        // each callback, so both the order of show and hide and the visibility at that moment are
        // printed.
        val card = CardAdView(screen).apply {
            positionInAdapter = 2
            mListener = object : CardAdView.Listener {
                override fun onCardShown(position: Int) { cardEvents += "shown $position, visibility $visibility" }
                override fun onCardHidden(position: Int) { cardEvents += "hidden $position, visibility $visibility" }
            }
        }
        CardAdResultListener(card).onAdResult(AdResultSet())
        // Both tasks go to the same main-thread handler and run in posting order during idle: show
        // first, then hide.
        Handler(Looper.getMainLooper()).apply { post(CardAdShowTask(card)); post(CardAdHideTask(card)) }; idle()
        println("card ad: result handed to the card=${card.ad != null}, its listener told $cardEvents")

        // The communication worker's request, answered here in place of the SDK's server.
        fun request(server: Network) = CalldoradoCommunicationWorker(app).also { worker ->
            worker.htmlContent = "<html><body>update</body></html>"
            // NoCache keeps a run from reusing an earlier answer, and a pool of one thread runs
            // the request.
            val queue = RequestQueue(NoCache(), server, 1).apply { start() }
            queue.add(StringRequest(Request.Method.POST, "http://127.0.0.1/", CommunicationResponseListener(worker, JSONArray().put("event"), Ref.BooleanRef(), JSONObject()), CommunicationErrorListener(worker)))
            waitFor { worker.finished }
            queue.stop()
        }
        // The first case answers with a response whose body is the bytes of "200"; the second
        // throws NoConnectionError, which Volley passes to the error listener.
        val answered = request { NetworkResponse("200".toByteArray()) }
        val unreachable = request { throw NoConnectionError() }
        println("communication: answer 200 -> error=${answered.hasError}, content '${answered.htmlContent}', finished=${answered.finished}; no connection -> error=${unreachable.hasError}, finished=${unreachable.finished}")

        // The permission screen's dialogs, closed with the back key.
        val permissions = open(PermissionCheckActivity::class.java)
        // One back key-down event is reused for both dialogs.
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        val next = Dialog(permissions).apply { setOnKeyListener(PermissionKeyListener(permissions, this)); show() }
        // The flag is set by hand so the printout shows whether the key listener clears it.
        permissions.dialogShowing = true
        next.dispatchKeyEvent(back); idle()
        println("permission dialog, back: dialog closed=${!next.isShowing}, showing flag=${permissions.dialogShowing}")
        permissions.overlayDialog = Dialog(permissions).apply { setOnKeyListener(PermissionBackKeyListener(permissions)); show() }
        // Only the events caused by the back key on the overlay dialog are captured; the client
        // and permission configs are then read to show what that key changed.
        val deny = stats { permissions.overlayDialog.dispatchKeyEvent(back) }
        println("overlay permission dialog, back: stats=$deny, overlay denied=${client.overlayDenied}, granted=${client.overlayGranted}, pending=${sdk.configs.permissionConfig().permissionPending}, screen finishing=${permissions.isFinishing}")
    }
}
