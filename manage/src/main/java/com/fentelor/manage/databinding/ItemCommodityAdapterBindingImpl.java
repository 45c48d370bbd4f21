/*
 * Implements ItemCommodityAdapterBinding by copying six values from a StockSpuListResponseBean
 * into text views. mapBindings fills a fourteen-entry array: the root at slot 0, the six views
 * that executeBindings writes at slots 1 to 6, and seven views listed in sViewsWithIds at slots 7
 * to 13. setBean stores the bean, sets dirty bit 0x2 and requests a rebind. When executeBindings
 * runs, it takes and clears mDirtyFlags; if the bean bit or the full-rebind bit 0x8 is set, it
 * reads the bean's fields, converts the counts with ExtUtilsKt.toString and writes them to the
 * views. setConstants and setUserModel only store their values.
 */
package com.fentelor.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentelor.manage.R;

public class ItemCommodityAdapterBindingImpl extends ItemCommodityAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists only the views that get no bound value; their slots start at 7 because slots 1 to
        // 6 belong to the views executeBindings writes.
        sViewsWithIds.put(R.id.tv_commodity_name_title, 7);
        sViewsWithIds.put(R.id.tv_spu_no, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.tv_total_historical_inventory, 10);
        sViewsWithIds.put(R.id.tv_storage_quantity, 11);
        sViewsWithIds.put(R.id.tv_quantity_received, 12);
        sViewsWithIds.put(R.id.tv_quantity_shipped, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCommodityAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 entries cover slots 0 to 13: the root, six bound views and seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCommodityAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot numbers jump
        // around; for example, tvQuantityReceivedValue is slot 5 and tvQuantityShipped is slot 13.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // The root and the six bound views have their tags cleared here, after mapBindings has
        // used the tags to place them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommodityName.setTag(null);
        this.tvQuantityReceivedValue.setTag(null);
        this.tvQuantityShippedValue.setTag(null);
        this.tvSpuNoValue.setTag(null);
        this.tvStorageQuantityValue.setTag(null);
        this.tvTotalHistoricalInventoryValue.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within the 0xa mask in executeBindings, so a full invalidation
                // rewrites every text.
                mDirtyFlags = 0x8L;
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
        // Ids 6, 14 and 7 go to constants, bean and userModel; any other id returns false.
        if (6 == variableId) {
            setConstants((com.fentelor.manage.constants.Constants) variable);
        }
        else if (14 == variableId) {
            setBean((com.fentelor.manage.model.bean.StockSpuListResponseBean) variable);
        }
        else if (7 == variableId) {
            setUserModel((com.fentelor.manage.model.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConstants(@Nullable com.fentelor.manage.constants.Constants Constants) {
        this.mConstants = Constants;
    }
    @Override
    public void setBean(@Nullable com.fentelor.manage.model.bean.StockSpuListResponseBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Only a bean change sets a dirty bit; setConstants and setUserModel leave mDirtyFlags
            // unchanged and request no rebind.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 14, the same id setVariable uses for the bean, and then schedules
        // the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setUserModel(@Nullable com.fentelor.manage.model.UserModel UserModel) {
        this.mUserModel = UserModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanToStringSpuName = null;
        java.lang.String beanToStringWaitingInbound = null;
        int beanSpuId = 0;
        java.lang.String beanToStringSpuId = null;
        java.lang.String beanToStringInboundTotal = null;
        java.lang.String beanToStringStockAmount = null;
        int beanWaitingInbound = 0;
        int beanInboundTotal = 0;
        java.lang.String beanToStringChildWaitingInbound = null;
        // mBean is copied into a local once, so every read below uses the same bean even if
        // setBean runs meanwhile.
        com.fentelor.manage.model.bean.StockSpuListResponseBean bean = mBean;
        int beanStockAmount = 0;
        int beanChildWaitingInbound = 0;
        java.lang.String beanSpuName = null;

        // 0xa is 0x8 | 0x2, so this runs when the whole layout or the bean is dirty. After setBean
        // alone the flags are 0x2, and 0x2 & 0xa = 0x2, so the texts refresh; with only 0x1 or 0x4
        // set the result is 0 and nothing is read.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null bean, the counts stay 0 and the name stays null, and the conversions
                // below still run on those zeros.
                if (bean != null) {
                    // read bean.spuId
                    beanSpuId = bean.getSpuId();
                    // read bean.spuName
                    beanSpuName = bean.getSpuName();
                    // read bean.waitingInbound
                    beanWaitingInbound = bean.getWaitingInbound();
                    // read bean.inboundTotal
                    beanInboundTotal = bean.getInboundTotal();
                    // read bean.stockAmount
                    beanStockAmount = bean.getStockAmount();
                    // read bean.childWaitingInbound
                    beanChildWaitingInbound = bean.getChildWaitingInbound();
                }


                // read ExtUtils.toString(bean.spuId)
                beanToStringSpuId = com.fentelor.manage.utils.ExtUtilsKt.toString(beanSpuId);
                // read ExtUtils.toString(bean.waitingInbound)
                beanToStringWaitingInbound = com.fentelor.manage.utils.ExtUtilsKt.toString(beanWaitingInbound);
                // read ExtUtils.toString(bean.inboundTotal)
                beanToStringInboundTotal = com.fentelor.manage.utils.ExtUtilsKt.toString(beanInboundTotal);
                // read ExtUtils.toString(bean.stockAmount)
                beanToStringStockAmount = com.fentelor.manage.utils.ExtUtilsKt.toString(beanStockAmount);
                // read ExtUtils.toString(bean.childWaitingInbound)
                beanToStringChildWaitingInbound = com.fentelor.manage.utils.ExtUtilsKt.toString(beanChildWaitingInbound);
        }
        // Uses the same mask as above, so views are written only when the values were just
        // computed.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommodityName, beanSpuName);
            // The received value shows waitingInbound, and the shipped value on the next line
            // shows childWaitingInbound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantityReceivedValue, beanToStringWaitingInbound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantityShippedValue, beanToStringChildWaitingInbound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpuNoValue, beanToStringSpuId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorageQuantityValue, beanToStringStockAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalHistoricalInventoryValue, beanToStringInboundTotal);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): constants
        flag 1 (0x2L): bean
        flag 2 (0x4L): userModel
        flag 3 (0x8L): null
    flag mapping end*/
}
