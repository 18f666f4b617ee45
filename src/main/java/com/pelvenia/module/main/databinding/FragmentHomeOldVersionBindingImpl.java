/*
 * Concrete binding for fragment_home_old_version that locates the layout's views once and feeds
 * them to the parent constructor. The public constructor calls mapBindings with sViewsWithIds,
 * which fills an array whose slot numbers come from that table. The private constructor then casts
 * each slot to the type the parent expects. After that the class only keeps a dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. Because setVariable
 * stores nothing and onFieldChange ignores every change, no other state feeds a rebind.
 */
package com.pelvenia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

public class FragmentHomeOldVersionBindingImpl extends FragmentHomeOldVersionBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot 0
     * holds the root, so the 38 entries plus the root make the 39 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads, so every instance shares the same id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.tv_location, 4);
        sViewsWithIds.put(R.id.tv_update_time, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.stickyScrollView, 7);
        sViewsWithIds.put(R.id.ll_notice, 8);
        sViewsWithIds.put(R.id.iv_notice, 9);
        sViewsWithIds.put(R.id.tv_fwbz, 10);
        sViewsWithIds.put(R.id.cl_temp, 11);
        sViewsWithIds.put(R.id.tvTemp, 12);
        sViewsWithIds.put(R.id.tvShidu, 13);
        sViewsWithIds.put(R.id.tvAQI, 14);
        sViewsWithIds.put(R.id.tvAqiHan, 15);
        sViewsWithIds.put(R.id.llNoticeSwitch, 16);
        sViewsWithIds.put(R.id.ivNoticeSwitch, 17);
        sViewsWithIds.put(R.id.webview, 18);
        sViewsWithIds.put(R.id.cl_temp0, 19);
        sViewsWithIds.put(R.id.ivWeather0, 20);
        sViewsWithIds.put(R.id.tvDay0, 21);
        sViewsWithIds.put(R.id.tvTemp0, 22);
        sViewsWithIds.put(R.id.cl_temp2, 23);
        sViewsWithIds.put(R.id.ivWeather2, 24);
        sViewsWithIds.put(R.id.tvDay2, 25);
        sViewsWithIds.put(R.id.tvTemp2, 26);
        sViewsWithIds.put(R.id.llDlyj, 27);
        sViewsWithIds.put(R.id.llLifeIndex, 28);
        sViewsWithIds.put(R.id.llVideoList, 29);
        sViewsWithIds.put(R.id.ll_notice2, 30);
        sViewsWithIds.put(R.id.iv_notice2, 31);
        sViewsWithIds.put(R.id.tv_fwbz2, 32);
        sViewsWithIds.put(R.id.iv_alarm_arrow2, 33);
        sViewsWithIds.put(R.id.ivSwitch, 34);
        sViewsWithIds.put(R.id.rv_menu, 35);
        sViewsWithIds.put(R.id.llVip, 36);
        sViewsWithIds.put(R.id.iv_hftq, 37);
        sViewsWithIds.put(R.id.recyclerView_news, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root and stores each view listed in sViewsWithIds at its
     * slot, for example R.id.tvTemp at slot 12.
     */
    public FragmentHomeOldVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentHomeOldVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Each cast picks the slot for the matching parent parameter, so
        // bindings[12], the tvTemp view, reaches the tvTemp field; a wrong index would misplace a
        // view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.view.View) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (com.pelvenia.module.main.view.CustomWebView) bindings[18]
            );
        // Slot 0 is the root, a LinearLayout here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which in executeBindings only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later frame rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variableId as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
