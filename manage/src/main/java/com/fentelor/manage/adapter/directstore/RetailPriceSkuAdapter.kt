/*
 * Shows each SKU's price row for the retail price screen, either as read-only text or as an
 * editable yuan amount, depending on mIsEdit. The holder's bind fills in the SKU number, image and
 * the optional award and profit lines, then sets up the price field. In edit mode it attaches a
 * TextWatcher that writes each edit back into the bound SkuPrice's outputPrice and refreshes the
 * profit line. The watcher is kept per holder so that a rebind can remove it before setting new
 * text.
 */
package com.fentelor.manage.adapter.directstore

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.SkuPrice
import com.fentelor.manage.utils.AmountFilter
import com.fentelor.manage.utils.ImageUtils
import com.fentelor.manage.utils.NumberUtils
import com.fentelor.manage.utils.dealWithAttribute
import com.fentelor.manage.utils.pennyToYuanString

/**
 * 描述：零售价格查询 规格的适配器
 */
class RetailPriceSkuAdapter(context: Context,var mIsEdit: Boolean): SimpleRecAdapter<SkuPrice,RetailPriceSkuAdapter.ViewHolder>(context) {

    /**
     * Holds every holder this adapter creates, in creation order. The shown code only adds to it.
     */
    var mViewHolderList: MutableList<ViewHolder>

    init {
        mViewHolderList = ArrayList()
    }

    /**
     * Registers the holder in mViewHolderList as it is created, so each inflated row can be
     * reached later.
     */
    override fun newViewHolder(itemView: View): RetailPriceSkuAdapter.ViewHolder = ViewHolder(itemView).apply {
        mViewHolderList.add(this)
    }

    override fun getLayoutId(): Int = R.layout.item_retail_price_sku_adapter

    override fun onBindViewHolder(holder: RetailPriceSkuAdapter.ViewHolder, position: Int) {
        val info = data[position]
        holder.bind(info,position)
        // The click listener captures the position from this bind and reports the item at that
        // index with a fixed 0 as the third argument.
        holder.itemView.setOnClickListener {
            if (null != recItemClick) {
                recItemClick.onItemClick(position,data[position], 0, holder)
            }
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * Holds the watcher attached during the last edit-mode bind. Rebinding removes it, so a
         * recycled holder stops writing into the previous position's SkuPrice.
         */
        private var mPriceWatcher: TextWatcher? = null

        fun bind(info: SkuPrice,position: Int) {
            itemView.findViewById<TextView>(R.id.tv_sku_no_name).apply {
                text = info.skuId.toString() + info.attribute.dealWithAttribute()
            }
            itemView.findViewById<ImageView>(R.id.img_sku).apply {
                ImageUtils.loadRemoteImage(info.picUrl,this)
            }
            // Every branch sets visibility explicitly, because a recycled row may still carry GONE
            // or VISIBLE from its previous item.
            if (info.qrcodepayAward == null) {
                itemView.findViewById<TextView>(R.id.tv_scan_qr_profit).visibility = View.GONE
            }else {
                itemView.findViewById<TextView>(R.id.tv_scan_qr_profit).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_scan_qr_profit).text =
                    getString(R.string.scan_qr_profit).replace("{profit}",info.qrcodepayAward.pennyToYuanString())
            }
            if (info.repeatAward == null) {
                itemView.findViewById<TextView>(R.id.tv_repurchase_profit).visibility = View.GONE
            }else {
                itemView.findViewById<TextView>(R.id.tv_repurchase_profit).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_repurchase_profit).text =
                    getString(R.string.repurchase_profit).replace("{profit}",info.repeatAward.pennyToYuanString())
            }

            // This first profit text comes from the stored profit field. Once the user edits the
            // price, afterTextChanged replaces it with outputPrice minus inputPrice.
            if (info.profit == null) {
                itemView.findViewById<TextView>(R.id.tv_my_profit).visibility = View.GONE
            }else {
                itemView.findViewById<TextView>(R.id.tv_my_profit).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_my_profit).apply {
                    text = getString(R.string.my_profit) + info.profit.pennyToYuanString(true)
                }
            }
            // The old watcher must be removed before the setText calls below. Otherwise filling in
            // the field would fire it and overwrite outputPrice.
            mPriceWatcher?.let { itemView.findViewById<EditText>(R.id.edit_retail_price_value).removeTextChangedListener(it) }
            mPriceWatcher = null
            if(mIsEdit) {
                itemView.findViewById<TextView>(R.id.tv_retail_price_value).visibility = View.GONE
                itemView.findViewById<EditText>(R.id.edit_retail_price_value).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_yuan).visibility = View.VISIBLE
                itemView.findViewById<EditText>(R.id.edit_retail_price_value).apply {
                    // Replaces any existing input filters with a single AmountFilter built from
                    // the adapter's context.
                    filters = Array(1) { AmountFilter(this@RetailPriceSkuAdapter.context) }
                }

                // The field shows the stored retail price if there is one, otherwise the suggested
                // price, otherwise nothing.
                if (info.outputPrice != null){
                    itemView.findViewById<EditText>(R.id.edit_retail_price_value).setText(info.outputPrice.pennyToYuanString(false))
                }else {
                    if (info.suggestedRetailPrice != null) {
                        // Binding in edit mode changes the model. An unset outputPrice is copied
                        // from suggestedRetailPrice, so the default counts as a set price even if
                        // the user never types.
                        info.outputPrice = info.suggestedRetailPrice
                        itemView.findViewById<EditText>(R.id.edit_retail_price_value).setText(info.suggestedRetailPrice.pennyToYuanString(false))
                    } else {
                        itemView.findViewById<EditText>(R.id.edit_retail_price_value).setText("")
                    }
                }

                // setOnFocusChangeListener监听光标离开EditText
                itemView.findViewById<EditText>(R.id.edit_retail_price_value).setOnFocusChangeListener { v, hasFocus ->
                    //光标离开
                    if (!hasFocus) {
                        //空字符处理，空字符显示0
                        val s = itemView.findViewById<EditText>(R.id.edit_retail_price_value).text.toString()
                        // Leaving an empty field writes "0". Since the watcher is attached by
                        // then, this runs afterTextChanged with "0", which stores outputPrice 0
                        // and shows the profit line.
                        if (s == "") {
                            itemView.findViewById<EditText>(R.id.edit_retail_price_value).setText("0")
                        }
                    }
                }

                //编辑文字的时候所执行的逻辑
                val watcher = object : TextWatcher {
                    //文字变化之前触发
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    //文字变化时触发
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    //文字变化之后触发
                    override fun afterTextChanged(s: Editable?) {
                        // Reads the item again by the position captured at bind time, rather than
                        // using the info parameter of bind.
                        val info = data[position]
                        // Empty text stores 0 and hides the profit line, instead of leaving the
                        // last typed value.
                        if (s.toString() == "" || s?.length == 0) {
                            info.outputPrice = 0
                            itemView.findViewById<TextView>(R.id.tv_my_profit).visibility = View.GONE
                        } else {
                            val retailPrice = NumberUtils.multiply(s.toString(),"100",2).toDouble()
                            info.outputPrice = retailPrice.toLong()
                            itemView.findViewById<TextView>(R.id.tv_my_profit).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.tv_my_profit).text = getString(R.string.my_profit) +
                                    ((info.outputPrice ?: 0L) - (info.inputPrice ?: 0L)).pennyToYuanString(true)
                        }
                    }
                }
                // The watcher is attached only after the initial setText, so filling the field
                // during bind does not trigger it.
                mPriceWatcher = watcher
                itemView.findViewById<EditText>(R.id.edit_retail_price_value).addTextChangedListener(watcher)

            } else {
                itemView.findViewById<TextView>(R.id.tv_retail_price_value).visibility = View.VISIBLE
                itemView.findViewById<EditText>(R.id.edit_retail_price_value).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_yuan).visibility = View.GONE

                // In read-only mode a null outputPrice shows "未设置". Here no suggested price is
                // used as a fallback.
                if (info.outputPrice == null)
                    itemView.findViewById<TextView>(R.id.tv_retail_price_value).text = "未设置"
                else
                    itemView.findViewById<TextView>(R.id.tv_retail_price_value).text = info.outputPrice.pennyToYuanString(true)
            }
        }
    }
}
