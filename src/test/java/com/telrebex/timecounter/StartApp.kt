package com.telrebex.timecounter

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as its launcher would, under Robolectric (there is no device here), and writes
 * what the window shows to target/screen.png. Not part of the default test run; see the README.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // setupActivity runs through resume and layout, so the decor view has a size; createBitmap
        // throws on a zero width or height.
        val view = Robolectric.setupActivity(MainActivity::class.java).window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Pixels are drawn only because the class runs in native graphics mode.
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and a missing target folder makes
        // outputStream throw.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
