/*
 * Builds the concrete binding for the AQI dialog layout. mapBindings collects the root
 * LinearLayout and eleven views with ids into a twelve-slot array, and the private constructor
 * hands the close ImageView and ten TextViews to the parent class. The layout has no variables, so
 * binding never writes text. The dirty flag is set on construction and cleared by the rebind.
 */
package com.pelvenia.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.R;

public class DialogHomeAqiBindingImpl extends DialogHomeAqiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root. The views with ids take slots 1 to 11 in layout order.
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot, and the constructor below must cast the matching slot to the right
    // view type.
    sViewsWithIds.put(R.id.tv_aqi, 1);
    sViewsWithIds.put(R.id.tv_aqi_level, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.tv_aqi_tip, 4);
    sViewsWithIds.put(R.id.tv_wrw, 5);
    sViewsWithIds.put(R.id.tv_pm25, 6);
    sViewsWithIds.put(R.id.tv_pm10, 7);
    sViewsWithIds.put(R.id.tv_no2, 8);
    sViewsWithIds.put(R.id.tv_o3, 9);
    sViewsWithIds.put(R.id.tv_co, 10);
    sViewsWithIds.put(R.id.tv_so2, 11);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogHomeAqiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A slot count of 12 is the root plus the eleven ids above. Adding a view needs a new id
    // entry, a larger count and a new constructor argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogHomeAqiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor, not slot order. Slot 3 (iv_close) comes first, then
    // slots 1, 2 and 4, then 10, 8, 9, 7, 6, 11 and 5 for tv_co, tv_no2, tv_o3, tv_pm10, tv_pm25,
    // tv_so2 and tv_wrw. That order is the ids sorted by name.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and it stays set until the rebind requested just below runs.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no cases, because no local field is observed.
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
