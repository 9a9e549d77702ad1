/*
 * Robolectric tests for the list screen. Each writes counters into the store before starting the
 * activity, because the fragment reads the store when its view is created. They check card order,
 * the countdown text and its one-second tick, and the card colour. They then open the delete
 * dialog by clicking a card and check both answers against the shown list and the store, including
 * the move to the empty state. The last test checks that a row rebound to a passed counter shows
 * zeros.
 */
package com.telrebex.timecounter

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.telrebex.timecounter.models.CounterModel
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ListScreenTest {

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("countersdatas", Context.MODE_PRIVATE)
    // 1 day, 2 hours, 3 minutes and 30.5 seconds from now; the start may take a few of those seconds.
    private val date = Date(System.currentTimeMillis() + 93_810_500)
    /**
     * The first colour is made of the components 33, 150, 243, which the background test checks.
     */
    private val counters = listOf(CounterModel(date, "Holiday", Color.rgb(33, 150, 243)), CounterModel(date, "Exam", Color.RED))

    private fun startList(stored: List<CounterModel> = counters): RecyclerView {
        prefs.edit().putString("counter_models", Gson().toJson(stored)).commit()
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById(R.id.rcyViewCounters)
    }

    private fun text(card: View, id: Int) = card.findViewById<TextView>(id).text.toString()

    private fun shownNames(list: RecyclerView) = (0 until list.childCount).map { text(list.getChildAt(it), R.id.txtCounterTitle) }

    private fun storedNames() = Gson().fromJson(prefs.getString("counter_models", null), Array<CounterModel>::class.java).map { it.name }

    @Test
    fun storedCountersShowAsCardsInOrder() {
        val list = startList()

        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(listOf("Holiday", "Exam"), shownNames(list))
    }

    @Test
    fun cardCountsDownOnceASecondOnItsColour() {
        val card = startList().getChildAt(0)

        assertEquals(SimpleDateFormat().format(date), text(card, R.id.txtCounterDate))
        // The counter is 1 day, 2 hours and 3 minutes ahead, so these fields read 01, 02 and 03,
        // zero-padded to two digits.
        assertEquals(listOf("01", "02", "03"), listOf(R.id.txtCounterDay, R.id.txtCounterHour, R.id.txtCounterMinute).map { text(card, it) })
        val seconds = text(card, R.id.txtCounterSecond).toInt()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Advancing the looper clock by one second ticks the card once. The roughly 30 seconds in
        // the target leave room so this never wraps below 00.
        assertEquals("%02d".format(seconds - 1), text(card, R.id.txtCounterSecond))
        val background = card.findViewById<View>(R.id.cardViewBaseLayout).background as ColorDrawable
        // The card background keeps the counter's red, green and blue values, with alpha 115.
        assertEquals(Color.argb(115, 33, 150, 243), background.color)
    }

    private fun answerDelete(list: RecyclerView, position: Int, button: Int) {
        list.getChildAt(position).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.counterdeletemessage), shadowOf(dialog).message)
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun deleteWithNoKeepsTheCounter() {
        val list = startList()

        answerDelete(list, 1, AlertDialog.BUTTON_NEGATIVE)

        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(listOf("Holiday", "Exam"), storedNames())
    }

    @Test
    fun deleteWithYesRemovesTheCounterAndTheLastLeavesTheEmptyState() {
        val list = startList()

        answerDelete(list, 1, AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf("Holiday"), shownNames(list))
        assertEquals(listOf("Holiday"), storedNames())

        answerDelete(list, 0, AlertDialog.BUTTON_POSITIVE)
        assertEquals(emptyList<String>(), storedNames())
        assertEquals(View.GONE, list.visibility)
        // noDataLayout is found through the list's parent, as both sit in the fragment's layout.
        assertEquals(View.VISIBLE, (list.parent as View).findViewById<View>(R.id.noDataLayout).visibility)
    }

    @Test
    fun rowReboundToAPassedCounterShowsZeros() {
        // Date(0) has long passed. Deleting row 0 rebinds the first card to "Done", which checks
        // that the card does not carry on the deleted counter's countdown.
        val list = startList(listOf(counters[0], CounterModel(Date(0), "Done", Color.RED)))

        answerDelete(list, 0, AlertDialog.BUTTON_POSITIVE)
        val card = list.getChildAt(0)
        assertEquals("Done", text(card, R.id.txtCounterTitle))
        assertEquals(List(4) { "00" }, listOf(R.id.txtCounterDay, R.id.txtCounterHour, R.id.txtCounterMinute, R.id.txtCounterSecond).map { text(card, it) })
    }
}
