/*
 * Resolves the layout's views into an eight-slot array and keeps one dirty-flag word for binding
 * work. Slot 0 is the root ConstraintLayout, slot 1 the included white title binding, and slots 2
 * to 7 the views that have ids; the private constructor hands these to the parent's fields. No
 * variables or expressions are held, so executeBindings only clears the flags and runs the title
 * binding. Invalidation, pending checks and the lifecycle owner are forwarded to that binding as
 * well.
 */
package com.pelvenia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.BR;
import com.pelvenia.module.main.R;

public class ActivityContinuousRainfallBindingImpl extends ActivityContinuousRainfallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 contains one include, layout_title_white, whose binding is stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_white"},
            new int[] {1},
            new int[] {com.pelvenia.lib.application.R.layout.layout_title_white});
        // Maps each view id to the array slot where mapBindings stores that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_last_year, 2);
        sViewsWithIds.put(R.id.iv_last_month, 3);
        sViewsWithIds.put(R.id.tv_month, 4);
        sViewsWithIds.put(R.id.iv_next_month, 5);
        sViewsWithIds.put(R.id.iv_next_year, 6);
        sViewsWithIds.put(R.id.calendar, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityContinuousRainfallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must cover the highest slot used, 7 for the calendar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityContinuousRainfallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: ivLastMonth
        // comes from slot 3 yet is passed before ivLastYear from slot 2. The 1 is the local field
        // count for the single observed field, titleView at id 0.
        super(bindingComponent, root, 1
            , (com.pelvenia.module.main.view.calender.weiget.CalendarView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.pelvenia.lib.application.databinding.LayoutTitleWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the same view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value with only bit 1, the bit the
                // flag mapping lists for a full invalidation.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set; otherwise the answer depends on the title binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, as no variable field exists here.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.pelvenia.lib.application.databinding.LayoutTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.pelvenia.lib.application.databinding.LayoutTitleWhiteBinding TitleView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and reports true; any other field id
        // returns false without marking anything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are zeroed under the lock before the title binding executes, so a change that
            // arrives meanwhile sets bits for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
