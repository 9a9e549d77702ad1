/*
 * Screen for creating a new counter: the user enters a name, picks a date and time through chained
 * date and time pickers, may pick a color, and the counter is appended to a JSON list in shared
 * preferences before navigating back. The counter field collects the choices as they are made.
 * Meanwhile cal holds the selected moment and is copied into the counter each time the date text
 * is refreshed. Because onViewCreated fills the date with the current time, the counter already
 * has a date by the time the save button is pressed.
 */
package com.telrebex.timecounter

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.color.ColorPalette
import com.afollestad.materialdialogs.color.colorChooser
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrebex.timecounter.databinding.FragmentSecondBinding
import com.telrebex.timecounter.models.CounterModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

class SecondFragment : Fragment() {

    /**
     * Assigned in onViewCreated from the binding, then given its ad request there.
     */
    lateinit var mAdView: AdView
    private val sharedPrefFile = "countersdatas"
    private var _binding: FragmentSecondBinding? = null
    /**
     * Selected date and time, starting at the moment the fragment is created; pickDateTime
     * overwrites its fields and updateDateInView copies it into the counter.
     */
    var cal = Calendar.getInstance()
    /**
     * Counter under construction; the listeners below write its name, date and color, and the
     * whole object is appended to the stored list on save.
     */
    var counter = CounterModel(null, null, 0)
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentSecondBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TimeCounterJobService reads the same file name and key, so both sides must keep the same
        // JSON list format.
        val sharedPreferences =
                requireContext().getSharedPreferences(sharedPrefFile, Context.MODE_PRIVATE)
        updateDateInView()

        binding.buttonSecond.setOnClickListener {
            // The name is read from the field only at save time, so it overrides anything
            // nameAlert wrote into counter.name.
            counter.name = binding.txtName.editText!!.text.toString()
            if (counter.date == null || counter.name.isNullOrBlank()) {
                Toast.makeText(context, R.string.required_name_and_date, Toast.LENGTH_LONG).show()
            } else {
                // Read-modify-write of the whole list: with no stored value the list starts empty,
                // otherwise the new counter is appended to the decoded list and everything is
                // re-encoded.
                val modelListJson = sharedPreferences.getString("counter_models", null)
                var data = ArrayList<CounterModel>()
                if (modelListJson != null) {
                    data = Gson().fromJson<ArrayList<CounterModel>>(modelListJson, object : TypeToken<ArrayList<CounterModel?>?>() {}.type)
                }
                data.add(counter)

                val editor = sharedPreferences.edit()
                editor.putString("counter_models", Gson().toJson(data))
                // commit writes synchronously, so the updated list is stored before navigation
                // leaves this screen.
                editor.commit()

                findNavController().navigate(R.id.action_SecondFragment_to_FirstFragment)
            }
        }

        binding.txtDate.editText!!.setOnClickListener {
            pickDateTime()
        }

        binding.txtColor.editText!!.setOnClickListener {
            MaterialDialog(requireContext()).apply {
                title(R.string.colors)
                colorChooser(
                        ColorPalette.Primary
                ) { _, color ->
                    binding.txtColor.endIconDrawable!!.colorFilter = LightingColorFilter(color, color)
                    // The end icon takes the chosen color and the raw color int is stored in the
                    // counter; if nothing is chosen, the counter keeps the color it was
                    // constructed with.
                    counter.color = color
                }
                positiveButton(R.string.select)
            }.show()
        }

        mAdView = binding.adViewSecond
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun changeColor() {
        binding.txtColor.endIconDrawable!!.setTint(Color.RED)
    }

    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager =
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun updateDateInView() {
        // A no-argument SimpleDateFormat uses the default pattern of the default locale, so the
        // shown text follows device settings.
        val myFormat = SimpleDateFormat()
        binding.txtDate.editText!!.setText(myFormat.format(cal.time))
        // Keeps counter.date in step with cal; this is the only place the fragment sets it.
        counter.date = cal.time
    }

    private fun nameAlert() {

        val builder = AlertDialog.Builder(activity)
        val input = EditText(activity)
        builder.setTitle(R.string.counter_name)
        builder.setView(input)
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(input)
        // setView is called twice; only the last view, the vertical layout wrapping input, is
        // shown.
        builder.setView(layout)

        // Set up the buttons
        builder.setNegativeButton(R.string.cancel, null)
        // On OK the typed text is echoed in a toast and copied both to the name field and to
        // counter.name.
        builder.setPositiveButton(R.string.ok) { _, _ ->
            Toast.makeText(
                activity, input.text,
                Toast.LENGTH_SHORT
            ).show()
            binding.txtName.editText!!.setText(input.text)
            counter.name = input.text.toString()
        }
        builder.create().show()
    }

    private fun pickDateTime() {
        // The pickers open at the current time rather than at cal, so reopening them does not show
        // an earlier choice.
        val currentDateTime = Calendar.getInstance()
        val startYear = currentDateTime.get(Calendar.YEAR)
        val startMonth = currentDateTime.get(Calendar.MONTH)
        val startDay = currentDateTime.get(Calendar.DAY_OF_MONTH)
        val startHour = currentDateTime.get(Calendar.HOUR_OF_DAY)
        val startMinute = currentDateTime.get(Calendar.MINUTE)

        // The time picker opens only after a date is chosen, and its true argument selects 24-hour
        // mode.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            TimePickerDialog(requireContext(), { _, hour, minute ->
                cal.set(year, month, day, hour, minute)
                updateDateInView()
            }, startHour, startMinute, true).show()
        }, startYear, startMonth, startDay).show()
    }

}
