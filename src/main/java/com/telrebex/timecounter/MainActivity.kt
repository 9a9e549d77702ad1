/*
 * Sets up the single activity: it inflates the layout, installs the toolbar as the action bar, and
 * links it to the navigation controller. The toolbar title then follows each destination's label,
 * and Up goes back from the add screen to the list. It also calls Util.scheduleJob on every
 * creation; JobTest checks that this leaves exactly one pending periodic job.
 */
package com.telrebex.timecounter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.telrebex.timecounter.databinding.ActivityMainBinding

/**
 * Hosts the counter list and the add screen under one toolbar, and keeps the notification job
 * scheduled.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must come before setupActionBarWithNavController, which works through the support
        // action bar set here.
        setSupportActionBar(binding.toolbar)

        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // Built from the graph, so the start destination (the list) counts as top level and shows
        // no Up arrow.
        appBarConfiguration = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)

        Util.scheduleJob(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // navigateUp returns false at the start destination; the call then falls back to the
        // default Up handling.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
