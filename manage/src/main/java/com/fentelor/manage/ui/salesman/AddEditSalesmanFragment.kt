/*
 * Shows a form for a salesman's name and mobile that either creates a new record or edits an
 * existing one, with every label taken from the ResIdStrategy in the arguments. lazyInitView
 * registers the fragment as the view model's callback, wires the toolbar and save button, and in
 * edit mode fills the fields from the bean. save checks both fields and hands a request bean to
 * the view model, and the result comes back through the AddSalesmanCB overrides. On success a
 * REFRESH_SALESMAN_LIST event is posted on the bus before the screen is left.
 */
package com.fentelor.manage.ui.salesman

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import cn.cyvivo.mvvm.event.BusProvider
import cn.cyvivo.mvvm.utils.JsonUtil

import com.fentelor.manage.BR
import com.fentelor.manage.R
import com.fentelor.manage.base.BaseFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.constants.EventKey
import com.fentelor.manage.databinding.FragmentAddSalesmanBinding
import com.fentelor.manage.model.EventMessage
import com.fentelor.manage.model.bean.AddSalesmanRequestBean
import com.fentelor.manage.model.bean.AddSalesmanRespondBean
import com.fentelor.manage.model.bean.ModSalesmanRequestBean
import com.fentelor.manage.model.bean.SalesmanListResponseBean
import com.fentelor.manage.vm.cb.salesman.AddSalesmanCB
import com.fentelor.manage.vm.salesman.AddSalesmanVM

class AddEditSalesmanFragment :
    BaseFragment<FragmentAddSalesmanBinding, AddSalesmanVM, AddSalesmanCB>(), AddSalesmanCB {

    companion object {
        /**
         * Values go in the arguments (the bean as its JSON), which a recreated screen gets back.
         * Omitting add leaves isAdd false, which opens the screen in edit mode.
         */
        fun newInstance(
            resId: ResIdStrategy,
            bean: SalesmanListResponseBean? = null,
            isAdd: Boolean? = null
        ): AddEditSalesmanFragment {
            val fragment = AddEditSalesmanFragment()
            fragment.arguments = bundleOf("bean" to JsonUtil.objectToJson(bean), "isAdd" to isAdd, "resId" to resId)
            return fragment
        }

    }

    /**
     * Null when newInstance got no bean; the lazy parse runs once, on first access, and only the
     * edit-mode paths (setData and the edit branch of save) read it.
     */
    private val mBean: SalesmanListResponseBean? by lazy { JsonUtil.jsonToBean(requireArguments().getString("bean"), SalesmanListResponseBean::class.java) }
    /**
     * Only true selects add mode; false means edit and loads mBean into the fields.
     */
    private val isAdd get() = requireArguments().getBoolean("isAdd")
    /**
     * Every label and title is read from it; newInstance keeps it in the arguments.
     */
    val mResId get() = requireArguments().getSerializable("resId") as ResIdStrategy


    override fun getViewModel(): AddSalesmanVM {
        // ViewModelProvider scoped to this fragment returns the same AddSalesmanVM on each call,
        // so the callback set in lazyInitView and the requests sent by save reach one object.
        return ViewModelProvider(this).get(AddSalesmanVM::class.java)
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        // The callback is set before any click can call save, so every result reaches this
        // fragment's overrides.
        getViewModel().setMCallback(this)
        requireView().findViewById<Toolbar>(R.id.toolBar)
            .setNavigationOnClickListener { close() }
        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener { save() }

        requireView().findViewById<TextView>(R.id.tv_salesman_name)
            .setText(getString(mResId.itemName))
        requireView().findViewById<EditText>(R.id.edit_salesman_name)
            .setHint(getString(mResId.itemNameTips))
        requireView().findViewById<TextView>(R.id.tv_tips)
            .setText(getString(mResId.addAndEditPrompt))

        if (isAdd == true) {
            requireView().findViewById<TextView>(R.id.title).setText(getString(mResId.addTitle))
        } else {
            requireView().findViewById<TextView>(R.id.title).setText(getString(mResId.editTitle))
            // Runs only in edit mode, after the views exist, so the fields start with the current
            // values instead of empty.
            setData()
        }
    }

    /**
     * With a null mBean both fields get null text, which leaves them empty.
     */
    private fun setData() {
        requireView().findViewById<EditText>(R.id.edit_salesman_name).setText(mBean?.name)
        requireView().findViewById<EditText>(R.id.edit_salesman_phone).setText(mBean?.mobile)
    }

    // 保存
    fun save() {
        // The name is checked before the phone, so with both empty only the name hint is shown.
        // Only zero-length text is rejected, so whitespace passes.
        if (requireView().findViewById<EditText>(R.id.edit_salesman_name).text.isEmpty()) {
            showToast(getString(mResId.itemNameTips))
            return
        }

        if (requireView().findViewById<EditText>(R.id.edit_salesman_phone).text.isEmpty()) {
            showToast(getString(R.string.prompt_input_phone))
            return
        }

        if (isAdd == true) {
            // The role picks the request: both salesman roles call addSalesMan, and the
            // agent-store role calls addStoreManager with the same name and phone bean. Any other
            // roleId sends nothing and shows nothing.
            when (mResId.roleId) {
                Constants.ROLE_AGENT_SALESMAN, Constants.ROLE_PLATFORM_SALESMAN ->
                    getViewModel().addSalesMan(
                        AddSalesmanRequestBean(
                        requireView().findViewById<EditText>(R.id.edit_salesman_name).text.toString(),
                        requireView().findViewById<EditText>(R.id.edit_salesman_phone).text.toString()
                    )
                    )

                Constants.ROLE_AGENT_STORE-> {
                    getViewModel().addStoreManager(
                        AddSalesmanRequestBean(
                            requireView().findViewById<EditText>(R.id.edit_salesman_name).text.toString(),
                            requireView().findViewById<EditText>(R.id.edit_salesman_phone).text.toString()
                        )
                    )
                }
            }

        } else {
            // Edit sends mBean's id as a string together with both current field values, so name
            // and mobile are both resent even if only one changed.
            getViewModel().modeSalesMan(
                ModSalesmanRequestBean(
                mBean?.id.toString(),
                name = requireView().findViewById<EditText>(R.id.edit_salesman_name).text.toString(),
                mobile = requireView().findViewById<EditText>(R.id.edit_salesman_phone).text.toString()
            )
            )
        }
    }

    override fun addSalesmanSuccess(bean: AddSalesmanRespondBean) {
        BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_SALESMAN_LIST, false))
        // The returned bean carries the mobile and password that SalesmanAddSuccessFragment
        // displays, and the same mResId keeps its labels consistent with this form.
        startWithPop(
            SalesmanAddSuccessFragment.newInstance(
                mResId,
                bean
            )
        )
    }

    /**
     * Only the message is shown; the fields keep their text so save can be pressed again.
     */
    override fun addSalesmanFail(msg: String?) {
        showToast(msg)
    }

    /**
     * Edit has no result screen: after the refresh event and toast, this form is popped.
     */
    override fun modSalesmanSuccess(msg: String?) {
        BusProvider.getBus()?.post(EventMessage(EventKey.REFRESH_SALESMAN_LIST, false))
        showToast(getString(R.string.txt_mod_success))
        pop()
    }

    override fun modeSalesmanFail(msg: String?) {
        showToast(msg)
    }

    override fun getBindingFragment(): Int {
        return BR.fragment
    }

    override fun getBindingViewModel(): Int {
        return BR.viewModel
    }

    override fun getLayoutId() = R.layout.fragment_add_salesman

    override fun handleError(throwable: Throwable?) {
    }

}
