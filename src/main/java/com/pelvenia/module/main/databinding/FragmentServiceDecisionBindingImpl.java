/*
 * Concrete binding for fragment_service_decision that finds its views once and keeps a dirty-flag
 * word, although the layout declares no variables or expressions to apply. The public constructor
 * has mapBindings walk the root into a 21-slot array, where slot 0 is the root LinearLayout and
 * slots 1 to 20 come from the id table built in the static block. The private constructor casts
 * those slots into the parent's fields. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's lock: invalidation sets it to 1 and requests a rebind, and
 * execution clears it back to 0.
 */
package com.pelvenia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

public class FragmentServiceDecisionBindingImpl extends FragmentServiceDecisionBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * take slots 1 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
        sViewsWithIds.put(R.id.tvPosition, 4);
        sViewsWithIds.put(R.id.iv_weather, 5);
        sViewsWithIds.put(R.id.tv_weather, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.clMain, 8);
        sViewsWithIds.put(R.id.ll_top_bg, 9);
        sViewsWithIds.put(R.id.ll_notice, 10);
        sViewsWithIds.put(R.id.iv_notice2, 11);
        sViewsWithIds.put(R.id.tv_fwbz, 12);
        sViewsWithIds.put(R.id.iv_alarm_arrow, 13);
        sViewsWithIds.put(R.id.tv_alarm_content, 14);
        sViewsWithIds.put(R.id.rv_lifeIndex, 15);
        sViewsWithIds.put(R.id.rv_menu, 16);
        sViewsWithIds.put(R.id.tv_videos, 17);
        sViewsWithIds.put(R.id.video_recycler, 18);
        sViewsWithIds.put(R.id.tv_news, 19);
        sViewsWithIds.put(R.id.recyclerView_news, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentServiceDecisionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 here must exceed the highest slot in sViewsWithIds, because the private
        // constructor reads bindings[20].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentServiceDecisionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The slot indexes follow
        // the id table; clMain, for example, is bindings[8] because R.id.clMain was mapped to 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        // The root is kept here because the parent class has no field for it. Its tag is cleared
        // before setRootTag ties root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one initial pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, so any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that writes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, yet nothing is stored, because this layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view receives bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
