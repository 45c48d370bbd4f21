/*
 * Displays SwitchAccountBean items through data binding and tracks whether delete controls are
 * shown. Each bind gives the row's binding both the bean and the adapter itself. A tap on the
 * whole row goes to recItemClick. A tap on tv_del goes to clickListener. manageAccount flips
 * mDisplayDelAccount and rebinds every row.
 */
package com.fentelor.manage.adapter.login

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.databinding.ItemSwitchAccountAdapterBinding
import com.fentelor.manage.model.bean.SwitchAccountBean

class SwitchAccountAdapter(context: Context, var clickListener: (SwitchAccountBean) -> Unit) : SimpleRecAdapter<SwitchAccountBean, SwitchAccountAdapter.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    /**
     * This starts false, and only manageAccount changes it.
     */
    var mDisplayDelAccount = false

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.bean = data[position]
        // This passes the adapter itself to the layout, so its binding expressions can read
        // adapter state such as mDisplayDelAccount.
        holder.binding?.adapter = this
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }

        // The delete view has its own listener, so this tap reaches clickListener with the row's
        // bean and does not reach recItemClick.
        holder.itemView.findViewById<TextView>(R.id.tv_del).setOnClickListener {
            clickListener.invoke( data[position])
        }
    }

    /**
     * Each call inverts the flag, so two calls restore the starting state. notifyDataSetChanged
     * makes every visible row rebind and pick up the new value.
     */
    fun manageAccount() {
        mDisplayDelAccount = !mDisplayDelAccount
        notifyDataSetChanged()
    }


    override fun getLayoutId(): Int {
        return R.layout.item_switch_account_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         var binding: ItemSwitchAccountAdapterBinding? = DataBindingUtil.bind(itemView)

        fun bind(info: SwitchAccountBean, position: Int) {
        }
    }
}
