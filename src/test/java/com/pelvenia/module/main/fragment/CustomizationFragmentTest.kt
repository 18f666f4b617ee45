/*
 * Logs in as an industry user and hosts CustomizationFragment on its own. It checks that the
 * user's menu yields two tabs, and that each tab's child fragment, found by the "f" plus position
 * tag, loads its page URL and passes the token to receiveParams in JavaScript. The second fragment
 * exists only once its tab is tapped, so the test waits for "f1" before reading both.
 */
package com.pelvenia.module.main.fragment

import com.google.android.material.tabs.TabLayout
import com.mitano.StandInRule
import com.mitano.hosted
import com.mitano.shownTexts
import com.mitano.waitUntil
import com.mitano.webPage
import com.pelvenia.common.sp.SharedPrefs
import com.pelvenia.module.main.R
import com.pelvenia.module.main.logIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomizationFragmentTest {
    @get:Rule
    val standIn = StandInRule()

    // No screen hosts this page.
    @Test
    fun theIndustryMenusChildrenAreTabsEachLoadingItsPageWithTheToken() {
        // The stored user supplies the token type and access token the pages must receive.
        val user = SharedPrefs.loadUserInfo(logIn("industry01", "industry123"))!!
        val page = hosted(CustomizationFragment())
        val tabs = page.requireView().findViewById<TabLayout>(R.id.tabLayout)
        waitUntil { tabs.tabCount == 2 }
        assertEquals(listOf("交通气象", "农业气象"), tabs.shownTexts())
        tabs.getTabAt(1)!!.customView!!.performClick()
        waitUntil { page.childFragmentManager.findFragmentByTag("f1") != null }
        val token = "javascript:receiveParams('${user.tokenType} ${user.accessToken}')"
        val urls = listOf("https://industry.example/#/traffic?type=sx", "https://industry.example/#/agriculture?type=sx")
        assertEquals(urls.map { it to token }, listOf("f0", "f1").map { page.childFragmentManager.findFragmentByTag(it)!!.webPage() })
    }
}
