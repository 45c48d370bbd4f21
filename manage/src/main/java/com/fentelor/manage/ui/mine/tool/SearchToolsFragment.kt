/*
 * Menu of operation tools. Each entry opens its own screen with start, and the toolbar arrow
 * closes the menu. The QR receipt entry is shown and wired only for the agent-store and
 * retailer-admin roles.
 */
package com.fentelor.manage.ui.mine.tool

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.fentelor.manage.R
import com.fentelor.manage.base.BaseVMFragment
import com.fentelor.manage.constants.Constants
import com.fentelor.manage.databinding.FragmentSearchToolsBinding
import com.fentelor.manage.model.UserModel
import com.fentelor.manage.ui.home.PullNewQueryBindingRelationshipFragment
import com.fentelor.manage.ui.retail.RetailSelectProductFragment
import com.fentelor.manage.view.TextImageView

class SearchToolsFragment : BaseVMFragment<FragmentSearchToolsBinding>() {

    companion object {
        fun newInstance() = SearchToolsFragment()
    }

    override fun lazyInitView(view: View) {
        super.lazyInitView(view)
        this.view!!.findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener { close() }
        this.view!!.findViewById<TextView>(R.id.title).text = getString(R.string.operation_tools)

        // These four entries get click listeners for every role.
        this.view!!.findViewById<TextImageView>(R.id.tv_search_product).setOnClickListener {
            start(ScanForSearchProductFragment.newInstance())
        }

        this.view!!.findViewById<TextImageView>(R.id.tv_search_binding_relationship).setOnClickListener {
            start(PullNewQueryBindingRelationshipFragment.newInstance())
        }

        this.view!!.findViewById<TextImageView>(R.id.tv_search_produce_qr_code).setOnClickListener {
            start(ProduceQrCodeFragment.newInstance())
        }

        this.view!!.findViewById<TextImageView>(R.id.tv_download_center).setOnClickListener {
            start(DownloadCenterFragment.newInstance())
        }

        // The role is read once, when lazyInitView runs. For any other role, tv_qrcode_receipt
        // keeps the visibility set in the layout and gets no click listener. A later role change
        // therefore takes effect only when lazyInitView runs again.
        val roleType = UserModel.roleType
        if(roleType == Constants.ROLE_AGENT_STORE || roleType == Constants.ROLE_RETAILER_ADMIN){
            this.view!!.findViewById<TextImageView>(R.id.tv_qrcode_receipt).visibility = View.VISIBLE
            this.view!!.findViewById<TextImageView>(R.id.tv_qrcode_receipt).setOnClickListener {
                start(RetailSelectProductFragment.newInstance())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_tools
    }

    override fun getBindingViewModel(): Int {
        return 0
    }
}
