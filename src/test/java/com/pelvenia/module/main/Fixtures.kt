package com.pelvenia.module.main

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.core.os.bundleOf
import com.mitano.tap
import com.mitano.type
import com.mitano.waitUntil
import com.pelvenia.module.main.activity.LoginActivity
import com.pelvenia.module.main.db.AppDatabase
import com.pelvenia.module.main.dto.HomeDto
import com.pelvenia.module.main.dto.MenuDto
import com.pelvenia.module.main.dto.SearchHotCity
import com.pelvenia.module.main.net.ServiceApi
import com.pelvenia.module.main.viewmodel.toHomeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's own ServiceApi, to ask the stand-in server what a page should show. */
val api: ServiceApi get() = GlobalContext.get().get(named("BaseUrlApi"))

fun county(cntyCode: Int): SearchHotCity = runBlocking { api.searchCityByCntyCode(listOf(cntyCode)) }.data[0]

fun homeOf(city: SearchHotCity): HomeDto = runBlocking { api.getAppHomeData(city.toHomeRequest()) }.data

/** The menus a visitor gets, stored as the guide stores them. */
fun storeVisitorMenus() = runBlocking(Dispatchers.IO) {
    val system: ServiceApi = GlobalContext.get().get(named("BaseUrlApi2"))
    AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).menuDao().insert(system.getMenus("").data)
}

/** The device's locator has a fix in the county, its address in the extras as AMap gives them. */
fun locateIn(city: SearchHotCity) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val locator = shadowOf(app.getSystemService(LocationManager::class.java))
    locator.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    locator.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
        latitude = city.latitude
        longitude = city.longitude
        time = System.currentTimeMillis()
        extras = bundleOf("city" to city.cityCn, "cityCode" to "${city.cityCode}", "adCode" to "${city.cntyCode}", "district" to city.nameCn)
    })
}

/** Logs in on LoginActivity, opened as the Mine tab opens it, and waits for it to close. */
fun logIn(account: String, password: String): LoginActivity =
    Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
        type(R.id.et_name, account); type(R.id.et_pwd, password); tap(R.id.tvLogin)
        waitUntil { isFinishing }
    }

fun wodeChildren(): List<String?> = runBlocking(Dispatchers.IO) {
    AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).menuDao().get()
}.first { it.code == "wode" }.children!!.map(MenuDto::code)

/** The codes of the top menus stored in Room, in stored order. */
fun storedMenuCodes(): List<String> = runBlocking(Dispatchers.IO) {
    AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).menuDao().get()
}.map(MenuDto::code)
