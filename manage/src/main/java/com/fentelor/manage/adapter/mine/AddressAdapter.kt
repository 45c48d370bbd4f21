/*
 * Lists addresses in a RecyclerView and, when isSelect is true, lets the user pick one of them
 * with a radio icon. onBindViewHolder fills each row through data binding and the ViewHolder, and
 * wires edit and delete to the constructor callbacks. Row taps update mSelectPosition before they
 * reach recItemClick, and getSelectItem reads the chosen address back.
 */
package com.fentelor.manage.adapter.mine

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.databinding.ItemAddressAdapterBinding
import com.fentelor.manage.model.bean.AddressBean

class AddressAdapter(context: Context,var isSelect:Boolean ,  var edit: (AddressBean) -> Unit , var delete: (AddressBean) -> Unit) :
    SimpleRecAdapter<AddressBean, AddressAdapter.ViewHolder>(context) {

    /**
     * Index of the chosen row; -1 means none has been picked.
     */
    private var mSelectPosition = -1

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tag lets the row click listener below read the index back from the clicked view.
        holder.itemView.tag= position
        holder.bind(data[position],position)
        holder.binding?.bean = data[position]
        holder.itemView.findViewById<TextView>(R.id.tv_edit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                edit.invoke(data[position])
            }
        })
        holder.itemView.findViewById<TextView>(R.id.tv_delete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                delete.invoke(data[position])
            }
        })
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
               val  position = p0?.getTag()as Int
                // The selection changes and every row is rebound before recItemClick runs. For
                // example, tapping row 3 while row 1 is chosen sets mSelectPosition to 3, so row 3
                // redraws with the selected oval and row 1 with the unselected one.
                setSelectPosition(position)
                recItemClick?.onItemClick(position, data[position], 0, holder)
            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.item_address_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding:ItemAddressAdapterBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        fun bind(info: AddressBean, position: Int) {
            // In selection mode the radio icon is shown and edit/delete are hidden
            if(isSelect){
                itemView.findViewById<ImageView>(R.id.img_select_address).visibility = View.VISIBLE
                // With mSelectPosition at -1 no row matches, so every row shows the unselected
                // oval.
                if (position == mSelectPosition) {
                    itemView.findViewById<ImageView>(R.id.img_select_address).setImageResource(R.drawable.shape_selected_oval)
                } else {
                    itemView.findViewById<ImageView>(R.id.img_select_address).setImageResource(R.drawable.shape_unselected_oval);
                }
                itemView.findViewById<TextView>(R.id.tv_edit).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
            }
        }

    }


    fun setSelectPosition(position:Int){
        mSelectPosition = position
        notifyDataSetChanged()
    }

    fun  getSelectPositon():Int{
        return  mSelectPosition
    }

    /**
     * Call only after a row has been selected, because -1 is not a valid index into data.
     */
    fun getSelectItem():AddressBean{
        return data[mSelectPosition]
    }

}
