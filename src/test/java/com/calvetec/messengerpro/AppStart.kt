package com.calvetec.messengerpro

import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import messenger.allinonemessenger.messengerprolite.BuildConfig
import server.StandInServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The start command (see README): starts the stand-in API server on 127.0.0.1 and points the
 * app's base URLs at it, then starts the app as Android does, from the manifest's MAIN/LAUNCHER activity, lets it run by itself, follows the activities it starts, printing each
 * activity's visible texts and writing target/screens/<Activity>.png, then names the activity on top.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun startFromLauncher() {
        val app = RuntimeEnvironment.getApplication()
        val server = StandInServer.start(Integer.getInteger("app.server.port", 0), Paths.get("stubs/server/data"))
        BuildConfig.STSHR_BASE_URL = server + "stshr/"
        BuildConfig.VEVE_BASE_URL = server + "veve/"
        BuildConfig.GAMEZOP_BASE_URL = server + "gamezop/"
        BuildConfig.STSHR_IMAGE_URL = server
        println("Stand-in server: $server")
        // A device with a few messengers installed, for the home page's launcher.
        mapOf("com.whatsapp" to "WhatsApp", "org.telegram.messenger" to "Telegram", "com.facebook.orca" to "Messenger").forEach { (pkg, label) ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            })
            val main = ComponentName(pkg, "$pkg.Main")
            shadowOf(app.packageManager).addActivityIfNotPresent(main)
            shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        // Android creates the manifest's content providers with the process; Robolectric does not.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
        }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val found = app.packageManager.queryIntentActivities(launcher, 0).firstOrNull()
        println("Application: ${app.javaClass.name}")
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", found)
        val name = found!!.activityInfo.name
        val cls = try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("Launcher $name is not in the build yet")
            return
        }
        var top: ActivityController<out Activity> = Robolectric.buildActivity(cls, launcher.setClassName(app, name)).setup()
        show(top.get())
        // The main looper's clock follows real time, so network answers arrive when they would.
        repeat(Integer.getInteger("app.start.steps", 100)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(top.get()).nextStartedActivity ?: return@repeat
            if (next.component?.packageName != app.packageName) {
                println("Sent to the system: ${next.action} ${next.data ?: ""}") // e.g. a permission request
                return@repeat
            }
            val nextClass = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            println("Started ${nextClass.name} extras=${next.extras?.keySet()?.associateWith { next.extras?.get(it) }}")
            top.pause().stop()
            top = Robolectric.buildActivity(nextClass, next).setup()
            show(top.get())
        }
        println("On top: ${top.get().javaClass.name}")
    }

    /** Prints the activity's visible texts and writes a picture of its screen. */
    private fun show(activity: Activity) {
        println("Showing ${activity.javaClass.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("  text: $it") }
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screens/${activity.javaClass.simpleName}.png").apply { parentFile?.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screen: ${png.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
