/*
 * Concrete binding for activity_video_list that wires the included title bar in as a child binding
 * and tracks rebinds with a two-bit dirty mask. The constructor gets the three views of the layout
 * (root, include, recycler) from mapBindings, stores them, registers the title binding as
 * contained and marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on titleView, so the child stays in step with this binding. The
 * layout declares no variables, so a binding pass only clears flags and runs the child.
 */
package com.pelvenia.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenia.lib.application.R;
import com.pelvenia.lib.application.databinding.LayoutTitleBlackBinding;
import com.pelvenia.module.main.BR;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, hosts one include: layout_title_black goes to binding index 1; the size 3
    // matches the three-entry bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"layout_title_black"},
            new int[] {1},
            new int[] {R.layout.layout_title_black});
    sViewsWithIds = new SparseIntArray();
    // The recycler's id maps to index 2, the slot the constructor casts to RecyclerView.
    sViewsWithIds.put(com.pelvenia.module.main.R.id.video_recycler, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the title binding, which onFieldChange sees as field 0.
    super(bindingComponent, root, 1
        , (LayoutTitleBlackBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the layout's marker tag from the root view; setRootTag then stores this binding on the
    // root so bind can find it.
    this.mboundView0.setTag(null);
    // Registers titleView as a child, so its change notices arrive in onFieldChange as local field
    // 0.
    setContainedBinding(this.titleView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2 rather than OR-ing, which clears bit 0x1; the title binding is
        // invalidated on its own next.
        mDirtyFlags = 0x2L;
    }
    titleView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending when either bit is set here or when the title binding has work of its own.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the title binding registered in the constructor; any other id returns false
        // and schedules nothing.
        return onChangeTitleView((LayoutTitleBlackBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleView(LayoutTitleBlackBinding TitleView, int fieldId) {
    // Only a whole-object notice (BR._all) sets bit 0x1 and asks for a rebind; changes to single
    // properties of the child return false.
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
      // The mask is cleared under the lock before any work, so a change that arrives during the
      // pass marks the binding dirty again.
      mDirtyFlags = 0;
    }
    // No expressions of its own: the pass only lets the title binding run its pending bindings.
    executeBindingsOn(titleView);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id, although no variable is stored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleView
      flag 1 (0x2L): null
    flag mapping end*/
}
