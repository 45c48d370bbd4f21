/*
 * Fills LiveData fields for a credit-amount detail view, which observers bind to. initData chooses
 * the two label strings from a numeric type and copies a CreditAmount's merchant name, id and
 * three amounts into value fields. Each amount is formatted by pennyToYuanString.
 */
package com.fentelor.manage.vm.funds

import androidx.lifecycle.MutableLiveData

import com.fentelor.manage.ApplicationLike
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseViewModel
import com.fentelor.manage.model.bean.CreditAmount
import com.fentelor.manage.utils.pennyToYuanString

class SubordinateCreditAmountDetailVM : BaseViewModel() {
    val name: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val no: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val nameValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val noValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val creditAmountValue: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val amountAvailable: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val amountUsed: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Type 1 selects agent labels and type 2 selects retail store labels; any other type leaves
     * name and no unchanged. A null creditAmount leaves all five value fields as they were, so
     * labels can still be set without data.
     */
    fun initData(type: Int, creditAmount: CreditAmount?) {
        when (type) {
            1 -> {
                name.value = ApplicationLike.getInstance().getString(R.string.agent_name)
                no.value = ApplicationLike.getInstance().getString(R.string.agent_no)
            }
            2 -> {
                name.value = ApplicationLike.getInstance().getString(R.string.retail_store_name)
                no.value = ApplicationLike.getInstance().getString(R.string.retail_store_no)
            }
        }
        creditAmount?.let {
            nameValue.value = it.mchName
            noValue.value = it.mchId
            // Limit, available and used amounts all go through the same conversion with the same
            // flag, so the three figures are formatted alike.
            creditAmountValue.value = pennyToYuanString(it.creditLimit, true)
            amountAvailable.value = pennyToYuanString(it.creditAvailable, true)
            amountUsed.value = pennyToYuanString(it.creditUsed, true)
        }
    }
}
