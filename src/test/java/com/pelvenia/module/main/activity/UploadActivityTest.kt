/*
 * Robolectric tests for reporting with text and pictures. UploadActivity is opened with the upload
 * URL of the rule's server. Pictures are picked in SelectPictureActivity, and the picker's result
 * is handed back by hand, because Robolectric only records an activity started for a result. The
 * album property inserts two one-colour PNGs through MediaStore when each test instance is
 * created, and the helpers build on it: openUpload answers the opening dialog, chooseCategory
 * picks from the category dialog, and pickPictures ticks both album pictures. Assertions read the
 * grid, the server's recorded uploads and reports, toasts, and the picture and camera screens.
 */
package com.pelvenia.module.main.activity

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mitano.StandInRule
import com.mitano.tap
import com.mitano.type
import com.mitano.waitUntil
import com.pelvenia.module.main.R
import com.pelvenia.module.main.adapter.SelectPictureAdapter
import com.pelvenia.module.main.adapter.UploadPictureAdapter
import com.pelvenia.module.main.dto.AlbumItemDto
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uk.co.senab.photoview.PhotoView

/**
 * Runs pending main-looper work so the adapter's latest data is laid out, then returns that row's
 * view; the !! throws when no holder is bound at the position, as for one past the end.
 */
fun RecyclerView.cell(position: Int): View {
    shadowOf(Looper.getMainLooper()).idle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

@RunWith(RobolectricTestRunner::class)
class UploadActivityTest {
    @get:Rule
    val standIn = StandInRule()

    private val app = RuntimeEnvironment.getApplication()

    /** Two pictures in the device's album, put there through MediaStore. */
    private val album = listOf("flood" to 0x3366cc, "landslide" to 0xcc6633).map { (name, colour) ->
        val picture = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 40, 30, IntArray(1200) { colour }, 0, 40) }
        // Each picture is 40 by 30 pixels, all 1200 of them one colour, so any single pixel tells
        // which picture was loaded.
        val png = ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
        val values = ContentValues().apply {
            put(Media.DISPLAY_NAME, "$name.png"); put(Media.MIME_TYPE, "image/png"); put(Media.SIZE, png.size)
        }
        val uri = app.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, values)!!
        // The row's DATA column gives a file path; the directory is created and the PNG written
        // there so readers of that path find real bytes, and the File is what the list keeps.
        val path = app.contentResolver.query(uri, arrayOf(Media.DATA), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        File(path).apply { parentFile!!.mkdirs(); writeBytes(png) }
    }

    /** Opened as the web page's onUpload opens it; the location is refused, so the fallback city is sent. */
    private fun openUpload() = Robolectric.buildActivity(
        UploadActivity::class.java, Intent(app, UploadActivity::class.java).putExtra("upLoadUrl", standIn.server.uploadUrl())
    ).setup().get().apply {
        // The dialog comes from the permission library, so its button id is taken from that
        // library's R.
        ShadowDialog.getLatestDialog().findViewById<View>(com.pelvenia.lib.permission.R.id.rtv_left).performClick()
    }

    private fun UploadActivity.grid() = findViewById<RecyclerView>(R.id.recyclerview)

    private fun UploadActivity.chooseCategory(position: Int) {
        tap(R.id.select_category)
        // The dialog's list is read through cell() so its rows are laid out before the tap;
        // position 0 is the category the report test expects by name.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView).cell(position).performClick()
    }

    /** Taps the add tile, ticks every album picture in SelectPictureActivity and taps 完成. */
    private fun UploadActivity.pickPictures(): SelectPictureActivity {
        // Granted before the add tile is tapped so the picker can read the album.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // With no pictures yet, cell 0 of the upload grid is the add tile.
        grid().cell(0).performClick()
        val request = shadowOf(this).nextStartedActivityForResult
        // The recorded request intent builds the picker, as the system would have started it.
        val picker = Robolectric.buildActivity(SelectPictureActivity::class.java, request.intent).setup().get()
        // Picker position 0 is the camera tile, so album pictures start at 1; cell 1 holds the
        // last inserted picture, so ticking 1 then 2 ticks the album in reverse.
        album.indices.forEach { picker.findViewById<RecyclerView>(R.id.recyclerView).cell(it + 1).tap(R.id.imageView1) }
        picker.tap(R.id.tv_control)
        // Returning the picker's result code and intent against the original request gives the
        // upload screen the result it would get from onActivityResult.
        shadowOf(this).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        return picker
    }

    @Test
    fun selectedPicturesReturnToTheUploadGrid() {
        val upload = openUpload()
        val picker = upload.pickPictures()
        // 2 ticked out of the picker's limit of 9.
        assertEquals("完成(2/9)", picker.findViewById<TextView>(R.id.tv_control).text.toString())
        assertTrue(picker.isFinishing)
        // in the order ticked, then the add tile
        val grid = upload.grid().adapter as UploadPictureAdapter
        // The add tile's entry has an empty image URL and ends the list.
        assertEquals(album.reversed().map { it.path } + "", grid.data.map { it.imgUrl })
        assertTrue(grid.data.last().isLastItem)
    }

    @Test
    fun reportWithTextAndTwoPicturesReachesTheServer() {
        val posted = mutableListOf<String>()
        // Observed before the screen opens so the event posted on submit is caught.
        LiveEventBus.get<String>("upload_success").observeForever { posted.add(it) }
        openUpload().apply {
            type(R.id.etTitle, "山体滑坡"); chooseCategory(0); type(R.id.etContent, "道路 被阻断")
            pickPictures()
            tap(R.id.tv_submit)
            // The screen is waited on until it finishes before the server's records are read.
            waitUntil { isFinishing }
        }
        val uploads = standIn.server.uploads()
        // Files go up in grid order, each sent with its name and byte length.
        assertEquals(album.reversed().map { it.name to it.length() },
            uploads.map { it["fileName"].asString to it["size"].asLong })
        val report = standIn.server.reports().single()
        // Position 0's category is sent as contentType; with location refused, the city is the
        // fallback.
        assertEquals(listOf("山体滑坡", "灾害", "道路 被阻断", "西安市"),
            listOf(report["title"], report["contentType"], report["contentInfo"], report["location"].asJsonObject["city"]).map { it.asString })
        // The report refers to the pictures by the preview URLs the uploads returned, in the same
        // order.
        assertEquals(uploads.map { it["previewUrl"] }, report["imageUrl"].asJsonArray.toList())
        // The event text carries the report id the server assigned.
        assertEquals(listOf("Upload ${report["id"].asString}"), posted)
    }

    @Test
    fun withLocationAllowedButNoFixTheReportCarriesTheFallbackDistrict() {
        // Location is granted up front, so no dialog is answered here; the district must still
        // come out as the fallback.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Robolectric.buildActivity(UploadActivity::class.java, Intent(app, UploadActivity::class.java).putExtra("upLoadUrl", standIn.server.uploadUrl()))
            .setup().get().apply {
                type(R.id.etTitle, "内涝"); chooseCategory(1); type(R.id.etContent, "积水")
                pickPictures()
                tap(R.id.tv_submit)
                waitUntil { isFinishing }
            }
        assertEquals("未央区", standIn.server.reports().single()["location"].asJsonObject["cnty"].asString)
    }

    @Test
    fun anEmptyFieldShowsItsMessageAndSendsNothing() {
        val upload = openUpload()
        // Each check taps submit and reads the newest toast, so the message names the first field
        // still missing: title, category, content, then pictures.
        fun submit(message: String) {
            upload.tap(R.id.tv_submit)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        submit("请输入标题")
        upload.type(R.id.etTitle, "内涝"); submit("请选择上报类型")
        upload.chooseCategory(2); submit("请输入上报内容")
        upload.type(R.id.etContent, "积水"); submit("请选择需要上传的图片！")
        // Neither a picture nor a report reached the server across the four refused submits.
        assertEquals(0, standIn.server.uploads().size + standIn.server.reports().size)
        // a volume key leaves the typed report open
        upload.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        assertFalse(upload.isFinishing)
    }

    @Test
    fun aTappedPictureIsShownWhole() {
        // Opened directly with the same limit of 9 the upload flow shows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val picker = Robolectric.buildActivity(SelectPictureActivity::class.java,
            Intent(app, SelectPictureActivity::class.java).putExtra("maxCount", 9))
        // Cell 1 is the newest album picture, the landslide one.
        picker.setup().get().findViewById<RecyclerView>(R.id.recyclerView).cell(1).performClick()
        // The started intent is rebuilt into DisplayPictureActivity, which must receive the tapped
        // path as web_Url.
        val shown = Robolectric.buildActivity(DisplayPictureActivity::class.java, shadowOf(picker.get()).nextStartedActivity)
            .setup().get()
        assertEquals(album.last().path, shown.intent.getStringExtra("web_Url"))
        val photo = shown.findViewById<PhotoView>(R.id.imageView)
        // Loading is asynchronous, so the test waits for a drawable.
        waitUntil { photo.drawable != null }
        // the picture fades in over an empty layer
        val bitmap = ((photo.drawable as TransitionDrawable).getDrawable(1) as BitmapDrawable).bitmap
        // Masking with 0xffffff drops the alpha byte, leaving the landslide picture's RGB.
        assertEquals(0xcc6633, bitmap.getPixel(0, 0) and 0xffffff)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoTakenWithTheCameraTileBecomesTileOne() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val picker = Robolectric.buildActivity(SelectPictureActivity::class.java,
            Intent(app, SelectPictureActivity::class.java).putExtra("maxCount", 9)).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // Cell 0 of the picker is the camera tile.
        list.cell(0).performClick()
        val camera = shadowOf(picker).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera is expected to write to the EXTRA_OUTPUT URI, so the test writes a JPEG there
        // itself.
        val output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("${app.packageName}.FileProvider", output.authority)

        val photo = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB)
        app.contentResolver.openOutputStream(output)!!.use { ImageIO.write(photo, "jpg", it) }
        // No data intent comes back, so the picker must find the photo through the URI it
        // supplied.
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null)

        val tiles = (list.adapter as SelectPictureAdapter).data
        // Two album pictures plus the camera tile and the new photo: 4 tiles.
        assertEquals(album.size + 2, tiles.size)
        // The camera tile stays first and the photo goes in at 1, pushing the newest album picture
        // to 2.
        assertEquals(listOf("", album.last().path), listOf(tiles[0].imgUrl, tiles[2].imgUrl))
        // The file at the photo's path is non-empty, so it is the JPEG written above.
        assertTrue(tiles[1].imgUrl, File(tiles[1].imgUrl).length() > 0)
    }

    @Test
    fun aPreviewPageSwipedFarPastLeavesThePager() {
        val upload = openUpload()
        upload.pickPictures()
        // a third picture: the first once more
        (upload.grid().adapter as UploadPictureAdapter).addData(0, AlbumItemDto(album.first().path))
        // Tapping the first picture opens the preview pager on the upload screen.
        upload.grid().cell(0).performClick()
        val pager = upload.findViewById<ViewPager>(R.id.viewPager)
        // Idling lets the pager create its first pages before it is moved.
        shadowOf(Looper.getMainLooper()).idle()
        // Jumping without smooth scroll goes straight from page 0 to page 2; the three pictures
        // give three pages.
        pager.setCurrentItem(2, false)
        // pages 1 and 2 stay; page 0 is out of reach
        assertEquals(2, pager.childCount)
    }
}
