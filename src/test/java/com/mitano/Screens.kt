package com.mitano

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelvenia.common.base.BaseActivity
import com.pelvenia.common.base.BaseViewModel
import com.pelvenia.module.main.R
import com.pelvenia.module.main.databinding.ItemLocalImageBinding
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, its clock along with the wall clock, until [done] holds; requests answer on IO threads. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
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
