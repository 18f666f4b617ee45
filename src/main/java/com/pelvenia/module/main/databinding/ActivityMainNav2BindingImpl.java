/*
 * Binds the activity_main_nav2 views. mapBindings fills four slots: the DrawerLayout root, the
 * included city management binding, the ViewPager2 and the bottom navigation. The constructor
 * casts these into the parent's fields and makes this binding the container of the drawer content.
 * Invalidation, lifecycle and pending checks pass through to that child. mDirtyFlags is 0x2 for a
 * full refresh and 0x1 for a drawer content change, and executeBindings resets it to 0 before
 * running the child's bindings.
 */
package com.pelvenia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.BR;
import com.pelvenia.module.main.R;

public class ActivityMainNav2BindingImpl extends ActivityMainNav2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes layout_city_manage, and that binding goes in slot 1;
        // the id map below fills slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_city_manage"},
            new int[] {1},
            new int[] {com.pelvenia.module.main.R.layout.layout_city_manage});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.nav_view, 3);
    }

    public ActivityMainNav2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainNav2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the drawer content binding. Slot 0, the root, becomes
        // drawerLayout.
        super(bindingComponent, root, 1
            , (com.pelvenia.module.main.databinding.LayoutCityManageBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // The root's tag is cleared once it has been mapped.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.drawerContent);
        setRootTag(root);
        // Runs after every field is set, because it calls into drawerContent and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-refresh bit, because 0x1 belongs to drawerContent.
                mDirtyFlags = 0x2L;
        }
        drawerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the drawer content alone is enough to report true.
        if (drawerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the drawer content observes data on this lifecycle.
        drawerContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrawerContent((com.pelvenia.module.main.databinding.LayoutCityManageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDrawerContent(com.pelvenia.module.main.databinding.LayoutCityManageBinding DrawerContent, int fieldId) {
        // Flags at 0x2 after invalidateAll become 0x3 on a whole-object change; other field ids
        // leave them unchanged and return false.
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
            // Cleared under the lock before the child runs, so a change during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(drawerContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawerContent
        flag 1 (0x2L): null
    flag mapping end*/
}
