/*
 * Shows group-buy records as rows with a state label, promotion name, initiator and a
 * participant-over-threshold progress bar, and forwards row taps to recItemClick. For state 2 a
 * row runs a one-second CountDownTimer that writes the remaining time into tv_state, then the
 * expired text at the end. Each ViewHolder stores the countdown's end as an elapsed-realtime
 * instant, mEndAt. The timer can then stop when the row leaves the window and resume with the true
 * remaining time when it returns. bind resets this state first, because RecyclerView reuses
 * holders across items.
 */
package com.fentelor.manage.adapter.groupbuy

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.GroupBuyResp
import com.fentelor.manage.utils.TimeUtils

class ItemGroupBuyListAdapter(context: Context):SimpleRecAdapter<GroupBuyResp, ItemGroupBuyListAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val o = data[position]
        holder.bind(o, position)
        holder.itemView.setOnClickListener {
            if (recItemClick != null) recItemClick!!.onItemClick(position, data[position], 0, holder)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_group_buy_list
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Detach cancels this timer and sets it to null. bind only cancels it, so after a bind it
         * may be a stopped timer rather than null.
         */
        var mCountDownTimer: CountDownTimer? = null

        /** Elapsed-realtime end of the bound countdown, or 0 when the row has none. */
        private var mEndAt = 0L

        /**
         * Registered once per holder; the listener reads mCountDownTimer and mEndAt as they are at
         * each attach or detach.
         */
        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Restarts only when detach cleared the timer and the bound item has an end
                    // time. Example: an item with leftSeconds 90 that is detached and reattached
                    // 30 s later restarts with about 60000 ms. If the end has already passed, the
                    // value is zero or negative and CountDownTimer goes straight to onFinish.
                    if (mCountDownTimer == null && mEndAt > 0L) {
                        startCountDown(mEndAt - SystemClock.elapsedRealtime())
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    mCountDownTimer?.cancel()
                    mCountDownTimer = null
                }
            })
        }

        /**
         * Replaces mCountDownTimer without cancelling an older timer. Callers either cancel first,
         * as bind does, or call this only when the field is null, as the attach listener does.
         */
        private fun startCountDown(millisInFuture: Long) {
            mCountDownTimer = object : CountDownTimer(millisInFuture, 1000) {

                override fun onFinish() {
                    // When the countdown ends, the row shows the expired text. The colour
                    // stays as set in bind.
                    itemView.findViewById<TextView>(R.id.tv_state).text = getString(R.string.expired)
                }

                override fun onTick(millisUntilFinished: Long) {
                    itemView.findViewById<TextView>(R.id.tv_state).text = TimeUtils.millisToTime(millisUntilFinished)
                }

            }
            mCountDownTimer?.start()
        }

        fun bind(data: GroupBuyResp, position: Int) {
            // Stops the previous item's timer so it no longer writes into this reused row. A
            // mEndAt of 0 marks the row as having no countdown until state 2 sets it.
            mCountDownTimer?.cancel()
            mEndAt = 0L
            when(data.groupPromotionState) {
                // 2 倒计时，3 成功，4 已过期，5 已取消
                2->{
                    // The end is fixed against elapsedRealtime, which does not jump when the wall
                    // clock is changed. Example: leftSeconds 90 puts mEndAt 90000 ms past now.
                    mEndAt = SystemClock.elapsedRealtime() + data.leftSeconds * 1000L
                    startCountDown(data.leftSeconds * 1000L)
                    itemView.findViewById<TextView>(R.id.tv_state).setTextColor(itemView.context.resources.getColor(R.color.c7))
                }
                3 -> {
                    itemView.findViewById<TextView>(R.id.tv_state).text = getString(R.string.group_buy_success)
                    itemView.findViewById<TextView>(R.id.tv_state).setTextColor(itemView.context.resources.getColor(R.color.green))
                }
                4 -> {
                    itemView.findViewById<TextView>(R.id.tv_state).text = getString(R.string.expired)
                    itemView.findViewById<TextView>(R.id.tv_state).setTextColor(itemView.context.resources.getColor(R.color.c7))
                }
                5 -> {
                    itemView.findViewById<TextView>(R.id.tv_state).text = getString(R.string.canceled)
                    itemView.findViewById<TextView>(R.id.tv_state).setTextColor(itemView.context.resources.getColor(R.color.c7))
                }
            }
            itemView.findViewById<TextView>(R.id.tv_activity_name_value).text = data.promotionName
            itemView.findViewById<TextView>(R.id.tv_initiator_value).text = data.userName + " " + data.mobile
            itemView.findViewById<TextView>(R.id.tv_current_process_value).text = data.participant.toString() + "/" + data.threshold
            // max is set before progress. ProgressBar clamps progress to max, so 5 participants
            // with a threshold of 3 show a full bar.
            itemView.findViewById<ProgressBar>(R.id.progressBar).max = data.threshold
            itemView.findViewById<ProgressBar>(R.id.progressBar).progress = data.participant
        }
    }

}
