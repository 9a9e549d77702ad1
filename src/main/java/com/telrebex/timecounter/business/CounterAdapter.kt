/*
 * Binds a mutable list of counters to cards inflated from card_layout. Each holder tints its card
 * from the item's color, shows the target date and runs a one-second CountDownTimer that writes
 * the days, hours, minutes and seconds left until that date. Tapping a card asks for confirmation,
 * then removes the item at the bound position, calls the fragment's updateListStore and refreshes
 * the whole list. changeList swaps in a new list, and getList hands back the same list object that
 * the adapter mutates.
 */
package com.telrebex.timecounter.business

import android.app.AlertDialog
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrebex.timecounter.FirstFragment
import com.telrebex.timecounter.R
import com.telrebex.timecounter.models.CounterModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class CounterAdapter(private var counterList: MutableList<CounterModel>, var fragment: FirstFragment) :
        RecyclerView.Adapter<CounterAdapter.ModelViewHolder>() {

    class ModelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val cardView: LinearLayout = view.findViewById(R.id.cardViewBaseLayout)
        private val txtCounterName: TextView = view.findViewById(R.id.txtCounterTitle)
        private val txtCounterDate: TextView = view.findViewById(R.id.txtCounterDate)
        val txtCounterSecond: TextView = view.findViewById(R.id.txtCounterSecond)
        val txtCounterMinute: TextView = view.findViewById(R.id.txtCounterMinute)
        val txtCounterHour: TextView = view.findViewById(R.id.txtCounterHour)
        val txtCounterDay: TextView = view.findViewById(R.id.txtCounterDay)

        // Timer currently driving this holder's countdown; a recycled holder must stop the previous one.
        private var timer: CountDownTimer? = null

        /**
         * Scales only the alpha channel and rounds it, keeping RGB as is; an alpha of 255 with
         * factor 0.45 gives round(114.75) = 115.
         */
        fun adjustAlpha(color: Int, factor: Float): Int {
            return Color.argb(
                Math.round(Color.alpha(color) * factor),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
            )
        }

        fun bindItems(item: CounterModel) {
            cardView.setBackgroundColor(adjustAlpha(item.color, 0.45f))
            txtCounterName.text = item.name
            // With no pattern, SimpleDateFormat uses the default locale's short date-and-time
            // pattern.
            val sdf = SimpleDateFormat()
            txtCounterDate.text = sdf.format(item.date)
            // A date already in the past gives a zero or negative diff; the timer then runs
            // onFinish at once without a tick, which shows zero in every digit field.
            val diff = item.date!!.time - Calendar.getInstance().timeInMillis
            timer?.cancel()
            timer = object : CountDownTimer(diff, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Each unit is the remainder after the larger unit is taken out; 90,061,000 ms
                    // is 25 whole hours, so days = 1, hours = 25 - 24 = 1, minutes = 1501 - 1500 =
                    // 1, seconds = 90061 - 90060 = 1.
                    val days =
                        TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                    val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                            TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                    // The "00" pattern pads to two digits, and values above 99 days still show
                    // every digit.
                    val format = DecimalFormat("00")
                    txtCounterSecond.text = format.format(seconds)
                    txtCounterMinute.text = format.format(minutes)
                    txtCounterHour.text = format.format(hours)
                    txtCounterDay.text = format.format(days)
                }

                override fun onFinish() {
                    // Reusing onTick with zero sets every field to 00 once the target time is
                    // reached.
                    onTick(0)
                }
            }.start()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.card_layout, parent, false)
        return ModelViewHolder(view)
    }

    override fun getItemCount(): Int {
        return counterList.size
    }

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int) {
        val item = counterList[position]
        holder.bindItems(item)
        holder.itemView.setOnClickListener {
            val builder = AlertDialog.Builder(holder.itemView.context)
            builder.setTitle(R.string.counterdelete)
            builder.setMessage(R.string.counterdeletemessage)
            // The position is captured when the card is bound, so the list is changed first, then
            // stored through the fragment, and the full refresh rebinds every card so that its
            // listener gets a current position.
            builder.setPositiveButton(R.string.yes) { _, _ ->
                counterList.removeAt(position)
                this.fragment.updateListStore()
                notifyDataSetChanged()
            }
            builder.setNegativeButton(R.string.no, null)
            builder.show()
        }
    }

    /**
     * Keeps the caller's list by reference, so later deletions change that same list.
     */
    fun changeList(newCounterList: MutableList<CounterModel>) {
        this.counterList = newCounterList
        this.notifyDataSetChanged()
    }

    /**
     * Returns the live list that deletions change, typed as read-only.
     */
    fun getList(): List<CounterModel> {
        return this.counterList
    }
}
