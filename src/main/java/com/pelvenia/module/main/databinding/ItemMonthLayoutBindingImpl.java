/*
 * Concrete item_month_layout binding. A static map assigns solar_day to slot 1 and lunar_day to
 * slot 2, and mapBindings fills a three-slot array with slot 0 holding the root LinearLayout. The
 * constructor hands the two text views up in the superclass's parameter order. No expressions
 * exist, so binding passes only clear the single dirty bit.
 */
package com.pelvenia.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

public class ItemMonthLayoutBindingImpl extends ItemMonthLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must stay below the 3 passed to mapBindings, since that count sizes the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.solar_day, 1);
    sViewsWithIds.put(R.id.lunar_day, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemMonthLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMonthLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameter order is lunarDay then solarDay, so slot 2 goes first and slot 1 second;
    // swapping them would put the solar_day view in lunarDay.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Starts a pass through requestRebind even though executeBindings only resets the flag.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
