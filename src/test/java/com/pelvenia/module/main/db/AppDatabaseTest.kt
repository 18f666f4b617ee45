package com.pelvenia.module.main.db

import android.app.Application
import androidx.room.Room
import com.pelvenia.module.main.dto.MenuDto
import com.pelvenia.module.main.dto.SearchHotCity
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Application until com.mitano.App compiles.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    @Test
    fun followedCitiesAndMenusSurviveReopeningTheDatabase() {
        val city = SearchHotCity(
            "西安", 6101, 610113, "610113", 34.22, 108.95, "陕西省,西安市,雁塔区", "雁塔区", 61, "陕西省", "12", "01"
        )
        val menu = MenuDto(
            autoId = 0, id = "m1", name = "天气热点", code = "tqrd", sort = 1,
            children = listOf(MenuDto(autoId = 0, id = "m2", name = "预警", parentId = "m1"))
        )
        // Room refuses queries on the main thread, which the test runs on.
        val worker = Executors.newSingleThreadExecutor()

        val first = open()
        worker.submit {
            first.cityDao().insert(listOf(city))
            first.menuDao().insert(listOf(menu))
        }.get()
        first.close()

        val second = open()
        val cities = worker.submit(Callable { second.cityDao().get() }).get()
        val menus = worker.submit(Callable { second.menuDao().get("m1") }).get()
        second.close()
        worker.shutdown()

        assertEquals(listOf(city), cities)
        assertEquals(1, menus.size)
        assertEquals(menu.copy(autoId = menus[0].autoId), menus[0])
    }

    private fun open(): AppDatabase = Room
        .databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app_database")
        .build()
}
