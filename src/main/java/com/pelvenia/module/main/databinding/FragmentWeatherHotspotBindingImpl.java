/*
 * Concrete binding for fragment_weather_hotspot that locates its four views once and tracks a
 * dirty flag, though the layout has no variables to apply. mapBindings fills a 4-slot array: slot
 * 0 is the root, which becomes main, and slots 1 to 3 come from the id table in the static block.
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it, each under the object's lock.
 */
package com.pelvenia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

public class FragmentWeatherHotspotBindingImpl extends FragmentWeatherHotspotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root, so the ids here take slots 1 to 3.
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public FragmentWeatherHotspotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must exceed the highest slot in the table, because the private constructor
        // reads bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherHotspotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // The root already serves as main, so its tag is cleared through that field before
        // setRootTag links root to this binding.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one initial pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports success for any id even though there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to views, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
