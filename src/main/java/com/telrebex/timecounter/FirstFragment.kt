/*
 * Shows the saved counters as a list of cards, or an empty-state layout when there are none. When
 * its view is created, it reads the JSON list under "counter_models" from the "countersdatas"
 * preferences and hands it to CounterAdapter along with this fragment. updateListStore writes the
 * adapter's current list back to the same key. showEmptyState switches between the list and the
 * empty layout from the adapter's item count. The view binding exists only between onCreateView
 * and onDestroyView, so every method that touches views must run inside that window.
 */
package com.telrebex.timecounter

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrebex.timecounter.business.CounterAdapter
import com.telrebex.timecounter.databinding.FragmentFirstBinding
import com.telrebex.timecounter.models.CounterModel
import java.util.ArrayList

/**
 * The counter list: one card per stored counter, or the empty state when there are none.
 */
class FirstFragment : Fragment() {

    lateinit var mAdView: AdView
    /**
     * The add screen, the job service and the tests all use this file name and the
     * "counter_models" key, so changing either one breaks them together.
     */
    private val sharedPrefFile = "countersdatas"
    /**
     * Assigned in onViewCreated; calling updateListStore earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var adapter: CounterAdapter
    private var _binding: FragmentFirstBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentFirstBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferences =
                requireContext().getSharedPreferences(sharedPrefFile, Context.MODE_PRIVATE)
        // The list that SecondFragment appends to; nothing stored reads as an empty list.
        val modelListJson = sharedPreferences.getString("counter_models", null) ?: "[]"
        // The TypeToken keeps the generic element type, which erasure would otherwise lose, so
        // Gson builds CounterModel objects. The store is re-read on every view creation, so coming
        // back from the add screen shows the new counter.
        val data = Gson().fromJson<ArrayList<CounterModel>>(modelListJson, object : TypeToken<ArrayList<CounterModel?>?>() {}.type)
        adapter = CounterAdapter(data, this)
        binding.rcyViewCounters.layoutManager = LinearLayoutManager(context)
        binding.rcyViewCounters.adapter = adapter
        // Must run after the adapter is set, because it reads the adapter's item count.
        showEmptyState()

        binding.btnAddCounter.setOnClickListener {
            findNavController().navigate(R.id.action_FirstFragment_to_SecondFragment)
        }

        mAdView = binding.adViewFirst
        val adRequest = AdRequest.Builder().build()
        // The request is built with no options set.
        mAdView.loadAd(adRequest)
    }

    /** Stores the adapter's list, as it stands after a delete, and updates the empty state. */
    fun updateListStore() {
        val editor = sharedPreferences.edit()
        // The whole list is serialised and replaces the previous value, so the store always
        // matches the adapter, including an empty list ("[]").
        editor.putString("counter_models", Gson().toJson(adapter.getList()))
        // commit writes synchronously, so the store is already updated when the next line runs and
        // when the tests read it right after idling.
        editor.commit()
        showEmptyState()
    }

    private fun showEmptyState() {
        // For example, 0 items shows noDataLayout and hides the RecyclerView; 2 items does the
        // reverse.
        val empty = adapter.itemCount == 0
        binding.noDataLayout.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rcyViewCounters.visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment stays alive on the back stack while the add screen is shown, so the binding
        // is dropped here; any later access through binding throws a NullPointerException.
        _binding = null
    }
}
