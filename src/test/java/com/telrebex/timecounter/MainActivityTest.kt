/*
 * On a start with no stored counters, checks that the list is the current destination with its
 * label as the title, and that showEmptyState has shown the empty layout and hidden the list. No
 * stored key is read as an empty list, so the item count is 0.
 */
package com.telrebex.timecounter

import android.view.View
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsTheEmptyList() {
        val activity = Robolectric.setupActivity(MainActivity::class.java)

        val navController = activity.findNavController(R.id.nav_host_fragment_content_main)
        assertEquals(R.id.FirstFragment, navController.currentDestination!!.id)
        assertEquals(activity.getString(R.string.first_fragment_label), activity.supportActionBar!!.title.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noDataLayout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rcyViewCounters).visibility)
    }
}
