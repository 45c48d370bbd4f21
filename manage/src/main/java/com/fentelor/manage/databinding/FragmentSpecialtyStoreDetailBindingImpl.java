/*
 * Builds the binding for the specialty store detail screen: the constructor maps 82 slots, the
 * root plus 81 id'd views, into typed fields of the base class and then marks the binding dirty.
 * Of the three setters, only setBean raises the dirty bit and queues a rebind; the fragment and
 * view model are just stored. Each pass takes and clears the flags under the lock and, if a bean
 * is present, copies eleven of its values into text views; images, groups, buttons and the other
 * views are not touched here.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fentelor.manage.R;
import com.fentelor.manage.model.bean.SpecialtyStoreDetailBean;

/**
 * Binds fragment_specialty_store_detail: every view by id, and the store's name, contact, address,
 * area, industry, chain and review texts from bean. The fragment fills the rest itself.
 */
public class FragmentSpecialtyStoreDetailBindingImpl extends FragmentSpecialtyStoreDetailBinding {

    /**
     * Null because the layout has no include tags, so mapBindings reads only plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must line up with the constructor's casts: e.g. R.id.btn_delete goes to
        // slot 4, cast to Button, and R.id.tv_no_module_tip to slot 51, cast to TextImageView;
        // renumbering an entry without its cast binds the wrong view or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are Barrier views; slot 3 is a ConstraintLayout.
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.barrier_photo, 2);
        sViewsWithIds.put(R.id.bottom_view, 3);
        // Slots 4 and 5 are Buttons; this binding attaches no click listener to them.
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(R.id.btn_edit, 5);
        // Slots 6 to 11 are ConstraintLayout Group views; a visibility change on a Group applies
        // to every view it references.
        sViewsWithIds.put(R.id.group_credit, 6);
        sViewsWithIds.put(R.id.group_deposit, 7);
        sViewsWithIds.put(R.id.group_frozen_money, 8);
        sViewsWithIds.put(R.id.group_id_card, 9);
        sViewsWithIds.put(R.id.group_salesman, 10);
        sViewsWithIds.put(R.id.group_store_photo, 11);
        // Slots 12 to 19 are ImageViews; nothing in executeBindings loads an image into them.
        sViewsWithIds.put(R.id.img_business_license, 12);
        sViewsWithIds.put(R.id.img_id_card_back, 13);
        sViewsWithIds.put(R.id.img_id_card_front, 14);
        sViewsWithIds.put(R.id.img_level, 15);
        sViewsWithIds.put(R.id.img_product_photo, 16);
        sViewsWithIds.put(R.id.img_store_door_photo, 17);
        sViewsWithIds.put(R.id.img_store_photo, 18);
        sViewsWithIds.put(R.id.img_type, 19);
        // Slots 20 to 34 are typed only as View.
        sViewsWithIds.put(R.id.line_area_value, 20);
        sViewsWithIds.put(R.id.line_base_info, 21);
        sViewsWithIds.put(R.id.line_certificate_info, 22);
        sViewsWithIds.put(R.id.line_contact_name, 23);
        sViewsWithIds.put(R.id.line_contact_phone, 24);
        sViewsWithIds.put(R.id.line_frozen_money, 25);
        sViewsWithIds.put(R.id.line_industry, 26);
        sViewsWithIds.put(R.id.line_province_city_area_value, 27);
        sViewsWithIds.put(R.id.line_review, 28);
        sViewsWithIds.put(R.id.line_reviewer, 29);
        sViewsWithIds.put(R.id.line_store_address, 30);
        sViewsWithIds.put(R.id.line_store_credit, 31);
        sViewsWithIds.put(R.id.line_store_deposit, 32);
        sViewsWithIds.put(R.id.line_store_info, 33);
        sViewsWithIds.put(R.id.line_store_salesman, 34);
        // Slots 35 to 81 are TextViews, except slot 51 (tv_no_module_tip), which is the app's
        // TextImageView.
        sViewsWithIds.put(R.id.tv_area, 35);
        sViewsWithIds.put(R.id.tv_area_value, 36);
        sViewsWithIds.put(R.id.tv_business_license, 37);
        sViewsWithIds.put(R.id.tv_certificate_optional, 38);
        sViewsWithIds.put(R.id.tv_certificate_store, 39);
        sViewsWithIds.put(R.id.tv_contact_name, 40);
        sViewsWithIds.put(R.id.tv_contact_name_value, 41);
        sViewsWithIds.put(R.id.tv_contact_phone, 42);
        sViewsWithIds.put(R.id.tv_contact_phone_value, 43);
        sViewsWithIds.put(R.id.tv_deposit_state, 44);
        sViewsWithIds.put(R.id.tv_frozen_money, 45);
        sViewsWithIds.put(R.id.tv_frozen_money_value, 46);
        sViewsWithIds.put(R.id.tv_id_card_back, 47);
        sViewsWithIds.put(R.id.tv_id_card_front, 48);
        sViewsWithIds.put(R.id.tv_industry, 49);
        sViewsWithIds.put(R.id.tv_industry_value, 50);
        sViewsWithIds.put(R.id.tv_no_module_tip, 51);
        sViewsWithIds.put(R.id.tv_product_photo, 52);
        sViewsWithIds.put(R.id.tv_province_city_area, 53);
        sViewsWithIds.put(R.id.tv_province_city_area_value, 54);
        sViewsWithIds.put(R.id.tv_rent, 55);
        sViewsWithIds.put(R.id.tv_rent_value, 56);
        sViewsWithIds.put(R.id.tv_review_mark, 57);
        sViewsWithIds.put(R.id.tv_review_mark_title, 58);
        sViewsWithIds.put(R.id.tv_review_state, 59);
        sViewsWithIds.put(R.id.tv_review_time, 60);
        sViewsWithIds.put(R.id.tv_review_time_title, 61);
        sViewsWithIds.put(R.id.tv_reviewer, 62);
        sViewsWithIds.put(R.id.tv_reviewer_title, 63);
        sViewsWithIds.put(R.id.tv_store_address, 64);
        sViewsWithIds.put(R.id.tv_store_address_value, 65);
        sViewsWithIds.put(R.id.tv_store_chain, 66);
        sViewsWithIds.put(R.id.tv_store_chain_value, 67);
        sViewsWithIds.put(R.id.tv_store_credit, 68);
        sViewsWithIds.put(R.id.tv_store_credit_value, 69);
        sViewsWithIds.put(R.id.tv_store_deposit, 70);
        sViewsWithIds.put(R.id.tv_store_deposit_value, 71);
        sViewsWithIds.put(R.id.tv_store_door_photo, 72);
        sViewsWithIds.put(R.id.tv_store_name, 73);
        sViewsWithIds.put(R.id.tv_store_num, 74);
        sViewsWithIds.put(R.id.tv_store_photo, 75);
        sViewsWithIds.put(R.id.tv_store_salesman, 76);
        sViewsWithIds.put(R.id.tv_store_salesman_value, 77);
        sViewsWithIds.put(R.id.tv_title_base_info, 78);
        sViewsWithIds.put(R.id.tv_title_certificate, 79);
        sViewsWithIds.put(R.id.tv_title_info_state, 80);
        sViewsWithIds.put(R.id.tv_title_store, 81);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to bit 1, the single flag this
     * binding uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentSpecialtyStoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 82 = root slot 0 plus 81 id'd views; it must be one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }

    private FragmentSpecialtyStoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[1]
                , (androidx.constraintlayout.widget.Barrier) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[50]
                , (com.fentelor.manage.view.TextImageView) bindings[51]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[78]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[80]
                , (android.widget.TextView) bindings[81]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Queues the first pass; it writes text only if a bean is set by then, otherwise the views
        // keep the text from the layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag: invalidateAll and setBean both set it, and executeBindings
            // tests it.
            mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock the writers use, so a bit set on another thread is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids are the library's BR constants for the layout's variable names; an id this
        // binding does not know returns false and changes nothing.
        if (com.fentelor.manage.BR.fragment == variableId) {
            setFragment((com.fentelor.manage.ui.specialtystore.DetailSpecialtyStoreFragment) variable);
        } else if (com.fentelor.manage.BR.viewModel == variableId) {
            setViewModel((com.fentelor.manage.vm.specialtystore.SpecialtyStoreVM) variable);
        } else if (com.fentelor.manage.BR.bean == variableId) {
            setBean((SpecialtyStoreDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.fentelor.manage.ui.specialtystore.DetailSpecialtyStoreFragment Fragment) {
        // Stored only: no expression here reads the fragment, so no flag is set and no pass is
        // queued.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewModel(@Nullable com.fentelor.manage.vm.specialtystore.SpecialtyStoreVM ViewModel) {
        // Stored only, like the fragment; changing the view model redraws nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setBean(@Nullable SpecialtyStoreDetailBean Bean) {
        // The bean is the single variable that feeds views, so it is the only setter that marks
        // the binding dirty.
        this.mBean = Bean;
        synchronized (this) {
            // OR keeps any pending bits; with one flag in use this amounts to setting bit 1.
            mDirtyFlags |= 0x1L;
        }
        // Several setBean calls before the next frame collapse into one pass that uses the last
        // bean.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0 in the constructor), so there
        // is nothing to react to and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setBean that lands after
            // this point sets the bit again and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every setText below uses the same bean, even if setBean runs
        // meanwhile.
        SpecialtyStoreDetailBean bean = mBean;
        // A null bean skips every write: the views keep whatever text they showed before and
        // nothing is cleared.
        if ((dirtyFlags & 0x1L) != 0 && bean != null) {
            // Each value goes to its view as the getter returns it, with no formatting; only the
            // region and area lines below build their text.
            this.tvStoreName.setText(bean.getPosName());
            this.tvContactNameValue.setText(bean.getContactUser());
            this.tvContactPhoneValue.setText(bean.getContactPhone());
            // Province, city and area are joined with no separator, e.g. "A", "B" and "C" show as
            // "ABC".
            this.tvProvinceCityAreaValue.setText(bean.getProvince() + bean.getCity() + bean.getArea());
            this.tvStoreAddressValue.setText(bean.getDetailAddr());
            // String.valueOf turns the area into text, e.g. 120 shows as "120".
            this.tvAreaValue.setText(String.valueOf(bean.getStoreArea()));
            this.tvIndustryValue.setText(bean.getIndustryName());
            this.tvStoreChainValue.setText(bean.getMchChain());
            // The last three lines show the franchise audit's user name, time and remark in the
            // review views.
            this.tvReviewer.setText(bean.getFranchiseAuditUserName());
            this.tvReviewTime.setText(bean.getFranchiseAuditTime());
            this.tvReviewMark.setText(bean.getFranchiseAuditRemark());
        }
    }
}
