/*
 * Shows a list of bank cards in a RecyclerView. Each item is either a BankBean or a
 * SettlementInfoModel, and both are drawn into the same row layout. onBindViewHolder passes each
 * item to the inner ViewHolder's bind. bind uses type checks to pick the row's background, card
 * icon, account-type label and card-number text. onBindViewHolder then sets a whole-row click that
 * goes to recItemClick and a modify-icon click that goes to mModifyCard. mType only controls
 * whether the modify icon appears.
 */
package com.fentelor.manage.adapter.bank

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.bumptech.glide.Glide
import com.fentelor.manage.R
import com.fentelor.manage.databinding.ItemBankCardAdapterBinding
import com.fentelor.manage.model.bean.BankBean
import com.fentelor.manage.model.bean.SettlementInfoModel
import com.fentelor.manage.utils.formatBankCardNo

/**
 * T has no bound. bind fills views only for BankBean and SettlementInfoModel, so rows of any other
 * type keep whatever a recycled view last showed. mModifyCard receives the item at the tapped
 * row's position.
 */
class BankCardListAdapter<T>(context: Context, var mType: Int, var mModifyCard: (T) -> Unit) :
    SimpleRecAdapter<T, BankCardListAdapter<T>.ViewHolder>(context) {

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding runs before the listeners are attached, so the row content is current before any
        // tap can happen.
        holder.bind(data[position], position)
        // The lambda captures position at bind time but reads data[position] only when tapped, so
        // it gets whatever item sits at that index then. If recItemClick is null, the tap does
        // nothing.
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(
                position,
                data[position],
                0,
                holder
            )
        }
        // Each bind replaces the previous listener on this icon, so a recycled holder never fires
        // for its old item.
        holder.itemView.findViewById<ImageView>(R.id.tv_modify_public).setOnClickListener {
            mModifyCard(data[position])
        }
        // Only the value 2 hides the icon. No branch sets it back to visible, so a holder keeps
        // the last visibility it was given.
        if (mType == 2) {
            holder.itemView.findViewById<ImageView>(R.id.tv_modify_public).visibility =
                View.GONE
        }
    }

    /**
     * Returns the row layout resource that SimpleRecAdapter is given for its rows.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_bank_card_adapter
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Starts null and is set in init. bind looks views up with findViewById instead of reading
         * this field.
         */
        var binding: ItemBankCardAdapterBinding? = null

        init {

            // Binds to an itemView that is already inflated, rather than inflating a new one.
            binding = DataBindingUtil.bind<ItemBankCardAdapterBinding>(itemView)
        }


        fun bind(info: T, position: Int) {
            // This local copy shadows the holder's itemView property; both refer to the same view.
            var itemView = itemView
            // These two defaults are the icons for personal and company cards. The QR-code branch
            // loads its own drawable instead.
            var bankCardIcon = R.drawable.bank_card_detail_ic_bank_card
            var bankCardPublicIcon = R.drawable.bank_card_detail_ic_bank_card_public

            when (info) {
                is BankBean -> {
                    itemView.findViewById<TextView>(R.id.tv_bank_name_public).text = info.bankName
                    // bankId must not be null, or this throws. An empty id clears the card
                    // number text.
                    if (!info.bankId!!.isEmpty()) {
                        itemView.findViewById<TextView>(R.id.tv_bank_card_no_public).text =
                            formatBankCardNo(
                                info.bankId
                            )
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_bank_card_no_public).text = ""
                    }
                    // An accountUsed of 1 shows the both_can icon and 2 shows only_withdraw. Any
                    // other value falls to only_receive_money.
                    when (info.accountUsed) {
                        1 -> itemView.findViewById<ImageView>(R.id.account_use_way).setImageResource(R.drawable.both_can)
                        2 -> itemView.findViewById<ImageView>(R.id.account_use_way).setImageResource(R.drawable.only_withdraw)
                        else -> itemView.findViewById<ImageView>(R.id.account_use_way).setImageResource(
                            R.drawable.only_receive_money
                        )
                    }
                    // 0: personal card, 1: company card, otherwise a receiving QR code
                    when (info.isPublic) {
                        // Each branch sets the background, the Glide-loaded icon and the type
                        // label together. A recycled row is fully redrawn whichever branch runs.
                        0 -> {
                            itemView.findViewById<ConstraintLayout>(R.id.cl_bottom).background =
                                itemView.resources.getDrawable(R.drawable.shape_rectangle_purple_bg_round_corner)

                            // Glide ties the image load to the view's context, so a later load
                            // into the same ImageView replaces the earlier one.
                            Glide.with(itemView.context!!).load(bankCardIcon).into(
                                itemView.findViewById<ImageView>(R.id.img_back_card_public)
                            )
                            itemView.findViewById<TextView>(R.id.tv_account_type_public).text =
                                itemView.context.getText(
                                    R.string.person_card
                                )
                        }
                        1 -> {
                            itemView.findViewById<ConstraintLayout>(R.id.cl_bottom).background =
                                itemView.resources.getDrawable(R.drawable.shape_rectangle_black_bg_round_corner)
                            Glide.with(itemView.context!!).load(bankCardPublicIcon).into(
                                itemView.findViewById<ImageView>(R.id.img_back_card_public)
                            )
                            itemView.findViewById<TextView>(R.id.tv_account_type_public).text =
                                itemView.context.getText(
                                    R.string.company_card
                                )
                        }
                        else -> {
                            itemView.findViewById<ConstraintLayout>(R.id.cl_bottom).background =
                                itemView.resources.getDrawable(R.drawable.shape_rectangle_blue2_bg_round_corner)
                            Glide.with(itemView.context!!).load(R.drawable.bank_card_qr_code).into(
                                itemView.findViewById<ImageView>(R.id.img_back_card_public)
                            )
                            // This overwrites the bank name set above with receivingCodeType, so
                            // QR-code rows show the code type, or blank text when it is null.
                            itemView.findViewById<TextView>(R.id.tv_bank_name_public).text =
                                info.receivingCodeType ?: ""
                            itemView.findViewById<TextView>(R.id.tv_account_type_public).text =
                                itemView.context.getText(
                                    R.string.qr_code
                                )
                        }
                    }

                }
                is SettlementInfoModel -> {
                    itemView.findViewById<TextView>(R.id.tv_bank_name_public).text =
                        info.bankName
                    // bankCardNo must not be null. An empty number clears the card number
                    // text.
                    if (info.bankCardNo!!.isNotEmpty()) {
                        itemView.findViewById<TextView>(R.id.tv_bank_card_no_public).text =
                            formatBankCardNo(
                                info.bankCardNo
                            )
                    } else {
                        itemView.findViewById<TextView>(R.id.tv_bank_card_no_public).text = ""
                    }

                    // Unlike BankBean, there is no QR-code case here. A bankAccountType of 0 gives
                    // the personal style and any other value gives the company style. For example,
                    // 2 renders as a company card.
                    if (info.bankAccountType == 0) {
                        itemView.findViewById<ConstraintLayout>(R.id.cl_bottom).background =
                            itemView.resources.getDrawable(R.drawable.shape_rectangle_purple_bg_round_corner)

                        Glide.with(itemView.context!!).load(bankCardIcon).into(
                            itemView.findViewById<ImageView>(R.id.img_back_card_public)
                        )
                        itemView.findViewById<TextView>(R.id.tv_account_type_public).text =
                            itemView.context.getText(
                                R.string.person_card
                            )
                    } else {
                        // These use the same company-card drawables and label as the BankBean
                        // branch with isPublic 1, so both item types look the same.
                        itemView.findViewById<ConstraintLayout>(R.id.cl_bottom).background =
                            itemView.resources.getDrawable(R.drawable.shape_rectangle_black_bg_round_corner)
                        Glide.with(itemView.context!!).load(bankCardPublicIcon).into(
                            itemView.findViewById<ImageView>(R.id.img_back_card_public)
                        )
                        itemView.findViewById<TextView>(R.id.tv_account_type_public).text =
                            itemView.context.getText(
                                R.string.company_card
                            )
                    }
                }
            }

        }
    }


}
