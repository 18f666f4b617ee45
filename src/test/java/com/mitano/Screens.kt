package com.mitano

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ItemLocalImageBinding
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, its clock along with the wall clock, until [done] holds; requests answer on IO threads. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
fun View.tap(id: Int) = findViewById<View>(id).performClick()
fun Activity.tap(id: Int) = window.decorView.tap(id)
fun Activity.started(): String? = shadowOf(this).nextStartedActivity?.component?.className

/** The texts a user sees under the view. */
fun View.shownTexts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOfNotNull(text?.toString()?.takeIf { it.isNotBlank() })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}

/** BaseFragment needs a BaseActivity host, as the nav screens are. */
class PageHost : BaseActivity<ItemLocalImageBinding, BaseViewModel>() {
    override fun bindLayoutId() = R.layout.item_local_image
}

fun <F : Fragment> hosted(fragment: F): F = fragment.also {
    Robolectric.buildActivity(PageHost::class.java).setup().get().supportFragmentManager.beginTransaction()
        .add(android.R.id.content, it).commitNow()
}

/** The intent of the screen started last (ARouter starts screens from the application). */
fun lastStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Builds the screen started last, from the intent it was started with. */
@Suppress("UNCHECKED_CAST")
fun startedScreen(): FragmentActivity = lastStarted().let {
    Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<FragmentActivity>, it).setup().get()
}

/** The page a web fragment loaded, without the bar heights and location it appends, and the script it runs once that page has loaded. */
fun Fragment.webPage(): Pair<String, String?> {
    val web = requireView().findViewById<WebView>(R.id.forecast_webview)
    waitUntil { shadowOf(web).lastLoadedUrl != null }
    val url = shadowOf(web).lastLoadedUrl
    shadowOf(web).webViewClient.onPageFinished(web, url)
    return url.substringBefore("&actionBarHeight=") to shadowOf(web).lastEvaluatedJavascript
}

/** Waits for the navigation's drawer to come to rest, drawing frames meanwhile as a display would: it moves only while drawn. */
fun Activity.drawerRests(open: Boolean) = findViewById<DrawerLayout>(R.id.drawerLayout).let { drawer ->
    waitUntil { window.decorView.draw(Canvas()); drawer.isDrawerOpen(GravityCompat.START) == open }
}
