/*
 * Robolectric tests that drive the real activity from the list to the add screen. They fill in the
 * name, pick a date and time through the platform picker dialogs and a colour from the Material
 * colour chooser, then save. Afterwards they check the stored JSON, the navigation back to the
 * list and the card that appears. The second test shows that a blank name is rejected: nothing is
 * stored and the screen stays put.
 */
package com.telrebex.timecounter

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.LightingColorFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.color.ColorPalette
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.telrebex.timecounter.models.CounterModel
import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddCounterTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own started activity with
     * the list as the current destination.
     */
    private val activity = Robolectric.setupActivity(MainActivity::class.java)
    private val navController = activity.findNavController(R.id.nav_host_fragment_content_main)
    private val prefs = activity.getSharedPreferences("countersdatas", Context.MODE_PRIVATE)

    /**
     * Navigation and dialog callbacks are posted to the main looper; running its queue lets them
     * finish before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun field(id: Int) = activity.findViewById<TextInputLayout>(id)

    private fun openAddScreen() {
        activity.findViewById<View>(R.id.btnAddCounter).performClick()
        idle()
        assertEquals(R.id.SecondFragment, navController.currentDestination!!.id)
    }

    private fun save(name: String) {
        field(R.id.txtName).editText!!.setText(name)
        activity.findViewById<View>(R.id.button_second).performClick()
        idle()
    }

    /**
     * Reads the stored list as a plain array, in saved order.
     */
    private fun stored() = Gson().fromJson(prefs.getString("counter_models", null), Array<CounterModel>::class.java)

    @Test
    fun savePicksDateTimeAndColourThenListShowsTheCounter() {
        openAddScreen()
        assertEquals(activity.getString(R.string.second_fragment_label), activity.supportActionBar!!.title.toString())
        val shown = SimpleDateFormat().parse(field(R.id.txtDate).editText!!.text.toString())!!
        // The default SimpleDateFormat pattern has no seconds, so the parsed time is cut down to
        // the minute. The two-minute window covers that loss plus the time the test takes.
        assertTrue(System.currentTimeMillis() - shown.time in 0..120_000)

        field(R.id.txtDate).editText!!.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2031, Calendar.MARCH, 14) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The date dialog's OK opens the time dialog, so the queue must run before that dialog
        // exists.
        idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 26) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The seconds are left as they are now, which is why every comparison below goes through
        // the minute-level format.
        val picked = Calendar.getInstance().apply { set(2031, Calendar.MARCH, 14, 9, 26) }.time
        assertEquals(SimpleDateFormat().format(picked), field(R.id.txtDate).editText!!.text.toString())

        field(R.id.txtColor).editText!!.performClick()
        val chooser = ShadowDialog.getLatestDialog() as MaterialDialog
        val grid = chooser.view.findViewById<RecyclerView>(com.afollestad.materialdialogs.color.R.id.colorPresetGrid)
        grid.measure(0, 0)
        // Without an explicit measure and layout the grid creates no view holders, and the
        // position lookup would return null.
        grid.layout(0, 0, 1000, 1000)
        grid.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        chooser.getActionButton(WhichButton.POSITIVE).performClick()
        val colour = ColorPalette.Primary[3]
        // The chosen colour shows up as the multiply colour of the end icon's LightingColorFilter;
        // preset 3 of the Primary palette is expected here.
        val filter = field(R.id.txtColor).endIconDrawable!!.colorFilter as LightingColorFilter
        assertEquals(colour, filter.colorMultiply)

        save("Trip")
        assertEquals(R.id.FirstFragment, navController.currentDestination!!.id)
        val counter = stored().single()
        assertEquals("Trip", counter.name)
        assertEquals(colour, counter.color)
        assertEquals(SimpleDateFormat().format(picked), SimpleDateFormat().format(counter.date))
        val card = activity.findViewById<RecyclerView>(R.id.rcyViewCounters).getChildAt(0)
        assertEquals("Trip", card.findViewById<TextView>(R.id.txtCounterTitle).text.toString())

        openAddScreen()
        save("Exam")
        // The second save appends, so the earlier counter stays first.
        assertEquals(listOf("Trip", "Exam"), stored().map { it.name })
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rcyViewCounters).adapter!!.itemCount)
    }

    @Test
    fun saveWithoutNameShowsToastAndStoresNothing() {
        openAddScreen()

        // A name of only whitespace counts as missing.
        save(" ")

        assertEquals(activity.getString(R.string.required_name_and_date), ShadowToast.getTextOfLatestToast())
        // The key is still absent, not just an empty list.
        assertNull(prefs.getString("counter_models", null))
        assertEquals(R.id.SecondFragment, navController.currentDestination!!.id)
        assertTrue(activity.onSupportNavigateUp())
        assertEquals(R.id.FirstFragment, navController.currentDestination!!.id)
    }
}
