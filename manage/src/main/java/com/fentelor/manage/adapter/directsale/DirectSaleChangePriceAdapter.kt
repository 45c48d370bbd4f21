/*
 * Shows a list of SpuDirectPrice items as editable price rows, with an optional header view in
 * slot 0; item count, view type, binding and getRealPosition all shift data indexes by one while a
 * header is set. Each row writes user edits straight back into its item: price text becomes a
 * Long, the checkbox sets openFlag, and for platform admins the switch toggles isRemove and
 * openFlag together. setEnable rebinds every row to turn all of them editable or read-only, and
 * focus is also locked per row when isRemove is not 0.
 */
package com.fentelor.manage.adapter.directsale

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fentelor.manage.R
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.model.bean.SpuDirectPrice
import com.fentelor.manage.utils.NumberUtils
import com.fentelor.manage.utils.pennyToYuanString

/**
 * description: 销售价调整，
 */
class DirectSaleChangePriceAdapter(context: Context) : DirectSaleSimpleRecAdapter<SpuDirectPrice, DirectSaleChangePriceAdapter.ViewHolder>(context) {
    /**
     * With a header, only position 0 gets TYPE_HEADER and body rows report their own position as
     * the view type; TYPE_NORMAL is returned only when there is no header.
     */
    val TYPE_HEADER = 0
    val TYPE_NORMAL = 1
    private var headerView: View? = null
    var mIsOperate = true
    /**
     * Starts false, so rows bind read-only until setEnable(true); bind throws NullPointerException
     * if this is null.
     */
    var mEnable: Boolean? = false

    /**
     * The first header is reported as an inserted item at 0, which matches the extra slot counted
     * in getItemCount; a later one replaces it in that slot.
     */
    fun setHeaderView(headerView: View) {
        val inserted = this.headerView == null
        this.headerView = headerView
        if (inserted) notifyItemInserted(0) else notifyItemChanged(0)
    }

    fun getHeaderView(): View? {
        return headerView
    }

    /**
     * Example with a header: position 0 gives 0 (header), position 3 gives 3, and newViewHolder
     * wraps the inflated row for any type other than 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (headerView == null) {
            TYPE_NORMAL
        } else if (position == 0) {
            TYPE_HEADER
        } else {
            position
        }
    }

    /**
     * Uses layoutPosition, so with a header, layout position 2 maps to data index 1.
     */
    fun getRealPosition(holder: RecyclerView.ViewHolder): Int {
        val position = holder.layoutPosition
        return if (headerView == null) position else position - 1
    }

    override fun getItemCount(): Int {
        // Example: 5 items plus a header report 6.
        return if (headerView == null) data.size else data.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The header holder has no data, and without this return it would read data[-1].
        if (getItemViewType(position) == TYPE_HEADER) return
        val info = data[if (headerView == null) position else position - 1]
        holder.bind(info, position)
    }

    fun setEnable(enable: Boolean) {
        mEnable = enable
        // A full refresh makes every visible row run bind again and pick up the new enabled state.
        notifyDataSetChanged()
    }

    /**
     * Only focus and the switch background depend on edit; bind later overrides the checkbox's
     * isEnabled from mEnable.
     */
    fun setNotEdit(itemView: View, edit: Boolean) {
        if (edit) {
            itemView.findViewById<EditText>(R.id.edit_my_price).isFocusable = true
            itemView.findViewById<EditText>(R.id.edit_my_price).isFocusableInTouchMode = true
            itemView.findViewById<CheckBox>(R.id.checkbox_enabl_sell).isEnabled = true
            itemView.findViewById<TextView>(R.id.btn_switch).setBackgroundResource(R.drawable.open_direct)
        } else {
            itemView.findViewById<EditText>(R.id.edit_my_price).isFocusable = false
            itemView.findViewById<EditText>(R.id.edit_my_price).isFocusableInTouchMode = false
            itemView.findViewById<CheckBox>(R.id.checkbox_enabl_sell).isEnabled = false
            itemView.findViewById<TextView>(R.id.btn_switch).setBackgroundResource(R.drawable.close_direct)
        }
    }

    override fun newViewHolder(itemView: View, viewType: Int): ViewHolder {
        if (headerView != null && viewType == TYPE_HEADER)
            // The row layout already inflated by the base class is dropped, and the stored header
            // view is wrapped instead.
            return ViewHolder(headerView!!)
        return ViewHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_direct_sale_sku_edit_price_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Kept per holder so a recycled holder can detach the watcher bound to its previous item;
         * otherwise typing would also change that older item.
         */
        private var priceWatcher: TextWatcher? = null

        fun bind(info: SpuDirectPrice, position: Int) {
            setNotEdit(itemView, info.isRemove == 0)
            if (Constants.ROLE_PLATFORM_ADMIN == UserModel.getRoleType()) {
                itemView.findViewById<TextView>(R.id.btn_switch).setOnClickListener {
                    // Removing forces openFlag to 0 and unchecks the box, while restoring sets
                    // openFlag to 1 and checks it, so the two fields stay paired.
                    if (info.isRemove == 0) {
                        info.isRemove = 1
                        info.openFlag = 0
                        itemView.findViewById<CheckBox>(R.id.checkbox_enabl_sell).isChecked = false
                    } else {
                        info.isRemove = 0
                        info.openFlag = 1
                        itemView.findViewById<CheckBox>(R.id.checkbox_enabl_sell).isChecked = true
                    }
                    setNotEdit(itemView, info.isRemove == 0)
                }
            } else {
                // Non-admin rows hide the switch and get no click listener from this bind.
                itemView.findViewById<TextView>(R.id.btn_switch).visibility = View.GONE
            }
            itemView.findViewById<CheckBox>(R.id.checkbox_enabl_sell).isChecked = info.openFlag == 1
            itemView.findViewById<CheckBox>(R.id.checkbox_enabl_sell).setOnCheckedChangeListener { buttonView, isChecked ->
                info.openFlag = if (isChecked) {
                    1
                } else
                    0
            }
            priceWatcher?.let { itemView.findViewById<EditText>(R.id.edit_my_price).removeTextChangedListener(it) }
            priceWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Clearing the field sets price to null rather than 0.
                    if (!TextUtils.isEmpty(itemView.findViewById<EditText>(R.id.edit_my_price).getText().toString())) {
                        // The text is multiplied with "100" at scale 2, then parsed as a Double
                        // and truncated toward zero to a Long, e.g. a product of "1250.00" becomes
                        // 1250.
                        info.price = NumberUtils.multiply(s.toString(), "100", 2).toDouble().toLong()
                    } else {
                        info.price = null
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            }
            // The watcher is attached before the stored price is written below, so that setText
            // fires afterTextChanged and writes price back from the shown text.
            itemView.findViewById<EditText>(R.id.edit_my_price).addTextChangedListener(priceWatcher)
            itemView.findViewById<TextView>(R.id.pro_name).setText("商品名称：" + info.spuName)
            itemView.findViewById<TextView>(R.id.spu_name).setText("SPU编号：" + info.spuId)
            // Shows "-" when there is no input price.
            if (info.inputPrice != null) itemView.findViewById<TextView>(R.id.out_price_value).setText(info.inputPrice.pennyToYuanString()) else itemView.findViewById<TextView>(R.id.out_price_value).setText("-")
            if (info.price != null)
                itemView.findViewById<EditText>(R.id.edit_my_price).setText(info.price.pennyToYuanString())
            if(mEnable==null){
                throw  NullPointerException()
            }
            // Runs after setNotEdit, so the final enabled state of the price field, checkbox and
            // switch follows mEnable alone, while isRemove still controls focus and the switch
            // background.
            if (mEnable!!.not()) {
                itemView.findViewById<EditText>(R.id.edit_my_price).isEnabled = false
                itemView.findViewById<CheckBox>(R.id.checkbox_enabl_sell).isEnabled = false
                itemView.findViewById<TextView>(R.id.btn_switch).isEnabled = false
            } else {
                itemView.findViewById<EditText>(R.id.edit_my_price).isEnabled = true
                itemView.findViewById<CheckBox>(R.id.checkbox_enabl_sell).isEnabled = true
                itemView.findViewById<TextView>(R.id.btn_switch).isEnabled = true
            }

        }
    }
}
