/*
 * Fills an address list item from an AddressBean: contact name, phone, one combined address line,
 * and a default-address label that shows only when the bean's defaultFlag is 1. setBean stores the
 * bean, sets bit 0x1 and requests a rebind. executeBindings then takes and clears the dirty bits,
 * reads the bean once, derives the texts and the visibility, and writes them to four views. No
 * fields are observed, so changes inside the bean appear only after setBean is called again or the
 * binding is invalidated.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemAddressAdapterBindingImpl extends ItemAddressAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven views found by id take indices 5 to 11; indices 0 to 4 are the root and the
        // four data views, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentelor.manage.R.id.card, 5);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_select_address, 6);
        sViewsWithIds.put(com.fentelor.manage.R.id.view, 7);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_edit, 8);
        sViewsWithIds.put(com.fentelor.manage.R.id.tv_delete, 9);
        sViewsWithIds.put(com.fentelor.manage.R.id.barrier, 10);
        sViewsWithIds.put(com.fentelor.manage.R.id.img_decoration, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddressAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indices 0 to 11 as set up in the static block, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemAddressAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order, e.g. bindings[1] is tvName and
        // bindings[3] is tvAddress.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the views that receive data carried binding tags, so only those tags
        // are cleared.
        this.tvAddress.setTag(null);
        this.tvDefaultAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; together with the bean bit 0x1 it forms the 0x3
                // mask that gates each step of executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the only variable accepted; any other id returns false and changes nothing.
        if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.fentelor.manage.model.bean.AddressBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is a plain object: nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a setBean call made during this pass
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean
        com.fentelor.manage.model.bean.AddressBean Bean = mBean;
        // bean.contactUser
        java.lang.String beanContactUser = null;
        // bean.defaultFlag
        int beanDefaultFlag = 0;
        // bean.detailAddr
        java.lang.String beanDetailAddr = null;
        // bean.province
        java.lang.String beanProvince = null;
        // bean.city
        java.lang.String beanCity = null;
        // bean.contactPhone
        java.lang.String beanContactPhone = null;
        // bean.area
        java.lang.String beanArea = null;
        // beanDefaultFlag == 1
        boolean beanDefaultFlag1 = false;
        // visibleTvAddressDefault
        boolean visibleTvAddressDefault = false;
        // beanProvince + beanCity
        java.lang.String beanCityBeanProvince = null;
        // (beanProvince + beanCity) + beanArea
        java.lang.String weneedbindingtocheckbeannull = null;
        // full address
        java.lang.String beanDetailAddrBeanAddress = null;
        // visibleTvAddressDefaultBeanDefaultFlag1ViewVisibleViewGone
        int visibleTvAddressDefaultBeanDefaultFlag1ViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value keeps its default: the strings stay null and
                // defaultFlag stays 0, so the default label is hidden.
                if (Bean != null) {
                    // read bean.defaultFlag
                    beanDefaultFlag = Bean.getDefaultFlag();
                    // read bean.contactUser
                    beanContactUser = Bean.getContactUser();
                    // read bean.province
                    beanProvince = Bean.getProvince();
                    // read bean.city
                    beanCity = Bean.getCity();
                    // read bean.detailAddr
                    beanDetailAddr = Bean.getDetailAddr();
                    // read bean.contactPhone
                    beanContactPhone = Bean.getContactPhone();
                    // read bean.area
                    beanArea = Bean.getArea();
                }
                // read bean.defaultFlag == 1
                beanDefaultFlag1 = (beanDefaultFlag) == (1);
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                // read visibleTvAddressDefault = bean.defaultFlag == 1
                visibleTvAddressDefault = beanDefaultFlag1;
            // These bits go only into the local copy and record which visibility branch was taken;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleTvAddressDefault) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read beanProvince + beanCity
            beanCityBeanProvince = beanProvince + beanCity;
            // read (beanProvince + beanCity) + beanArea
            weneedbindingtocheckbeannull = beanCityBeanProvince + beanArea;
            // read visibleTvAddressDefault? View.VISIBLE : View.GONE
            visibleTvAddressDefaultBeanDefaultFlag1ViewVisibleViewGone = ((visibleTvAddressDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ((beanProvince + beanCity) + beanArea) + beanDetailAddr
            beanDetailAddrBeanAddress = weneedbindingtocheckbeannull + beanDetailAddr;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are written together whenever the bean changed or a full refresh was
            // requested.
            TextViewBindingAdapter.setText(this.tvAddress, beanDetailAddrBeanAddress);
            this.tvDefaultAddress.setVisibility(visibleTvAddressDefaultBeanDefaultFlag1ViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.tvName, beanContactUser);
            TextViewBindingAdapter.setText(this.tvPhone, beanContactPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
