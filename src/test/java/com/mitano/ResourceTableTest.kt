package com.mitano

import android.app.Application
import com.pelvenia.module.main.forecast.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceTableTest {

    @Test
    fun committedIdsNameTheirResourcesInTheLinkedTable() {
        val resources = RuntimeEnvironment.getApplication().resources
        assertEquals("activity_welcome", resources.getResourceEntryName(R.layout.activity_welcome))
        assertEquals("AppTheme", resources.getResourceEntryName(R.style.AppTheme))
    }
}
