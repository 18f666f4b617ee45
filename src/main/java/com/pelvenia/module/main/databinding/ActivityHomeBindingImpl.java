/*
 * Builds the concrete binding for activity_home by resolving every view that has an id in one pass
 * and passing the results to the parent constructor. A static table gives each view id a slot from
 * 1 to 81. mapBindings walks the inflated tree once and fills an 82-slot array, with slot 0 for
 * the root, and the private constructor casts each slot to its field type. The layout has no
 * variables or expressions, so the dirty-flag methods only record that a pass is pending, and
 * executeBindings clears that record without touching any view.
 */
package com.pelvenia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvenia.module.main.R;

/**
 * Adds only the root FrameLayout reference and the pending-pass bookkeeping to the fields
 * inherited from ActivityHomeBinding.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * This layout has no include tags to map, so this stays null and mapBindings works from the id
     * table alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slots 1 to 81 are all
     * distinct and slot 0 is kept for the root, which is why 82 is passed as the array size below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.gsyVideo gets slot 1, so bindings[1] is the view cast to
        // SimpleVideoView in the private constructor; changing a slot here means changing the
        // matching index there.
        sViewsWithIds.put(R.id.gsyVideo, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.tv_update_time, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.stickyScrollView, 9);
        sViewsWithIds.put(R.id.ll_notice, 10);
        sViewsWithIds.put(R.id.iv_notice, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.tv_notice_content, 13);
        sViewsWithIds.put(R.id.ll_notice2, 14);
        sViewsWithIds.put(R.id.iv_notice2, 15);
        sViewsWithIds.put(R.id.tv_fwbz, 16);
        sViewsWithIds.put(R.id.iv_alarm_arrow, 17);
        sViewsWithIds.put(R.id.tv_alarm_content, 18);
        sViewsWithIds.put(R.id.rv_menu, 19);
        sViewsWithIds.put(R.id.cl_temp, 20);
        sViewsWithIds.put(R.id.main_textview4, 21);
        sViewsWithIds.put(R.id.tv_min_max, 22);
        sViewsWithIds.put(R.id.main_textview5, 23);
        sViewsWithIds.put(R.id.main_textview6, 24);
        sViewsWithIds.put(R.id.main_linearlayout, 25);
        sViewsWithIds.put(R.id.ll_aqi, 26);
        sViewsWithIds.put(R.id.tv_aqi, 27);
        sViewsWithIds.put(R.id.ll_aqi_han, 28);
        sViewsWithIds.put(R.id.tv_aqi_han, 29);
        sViewsWithIds.put(R.id.ll_pm25, 30);
        sViewsWithIds.put(R.id.tv_pm25, 31);
        sViewsWithIds.put(R.id.iv_map, 32);
        sViewsWithIds.put(R.id.rv_alarm, 33);
        sViewsWithIds.put(R.id.ll_union_alarm, 34);
        sViewsWithIds.put(R.id.mqv_notice, 35);
        sViewsWithIds.put(R.id.space, 36);
        sViewsWithIds.put(R.id.ll_no_rain, 37);
        sViewsWithIds.put(R.id.iv_notice_rain, 38);
        sViewsWithIds.put(R.id.tvNoRainTip, 39);
        sViewsWithIds.put(R.id.ll_rain, 40);
        sViewsWithIds.put(R.id.tvRainTip, 41);
        sViewsWithIds.put(R.id.rainView, 42);
        sViewsWithIds.put(R.id.tvNow, 43);
        sViewsWithIds.put(R.id.tvNext1Hour, 44);
        sViewsWithIds.put(R.id.tvNext2Hour, 45);
        sViewsWithIds.put(R.id.ll_sticky, 46);
        sViewsWithIds.put(R.id.main_constraintlayout2, 47);
        sViewsWithIds.put(R.id.main_textview7, 48);
        sViewsWithIds.put(R.id.main_textview8, 49);
        sViewsWithIds.put(R.id.main_textview9, 50);
        sViewsWithIds.put(R.id.iv_today_tq, 51);
        sViewsWithIds.put(R.id.main_textview10, 52);
        sViewsWithIds.put(R.id.main_constraintlayout, 53);
        sViewsWithIds.put(R.id.main_textview11, 54);
        sViewsWithIds.put(R.id.main_textview12, 55);
        sViewsWithIds.put(R.id.main_textview13, 56);
        sViewsWithIds.put(R.id.iv_tomorrow_tq, 57);
        sViewsWithIds.put(R.id.main_textview14, 58);
        sViewsWithIds.put(R.id.ll_hour24, 59);
        sViewsWithIds.put(R.id.hs24Hour, 60);
        sViewsWithIds.put(R.id.ll24Hour, 61);
        sViewsWithIds.put(R.id.ll_day10, 62);
        sViewsWithIds.put(R.id.hs10Day, 63);
        sViewsWithIds.put(R.id.ll10Day, 64);
        sViewsWithIds.put(R.id.ll_jiangshui, 65);
        sViewsWithIds.put(R.id.main_constraintlayout3, 66);
        sViewsWithIds.put(R.id.tv_lxjsrs, 67);
        sViewsWithIds.put(R.id.iv_lxjsrs, 68);
        sViewsWithIds.put(R.id.tv_lxjsrs_num, 69);
        sViewsWithIds.put(R.id.main_constraintlayout4, 70);
        sViewsWithIds.put(R.id.tv_jsjgrs, 71);
        sViewsWithIds.put(R.id.iv_jsjgrs, 72);
        sViewsWithIds.put(R.id.tv_jsjgrs_num, 73);
        sViewsWithIds.put(R.id.ll_life_index, 74);
        sViewsWithIds.put(R.id.rv_lifeIndex, 75);
        sViewsWithIds.put(R.id.cl_adv, 76);
        sViewsWithIds.put(R.id.iv_vip, 77);
        sViewsWithIds.put(R.id.tv_vip_tip, 78);
        sViewsWithIds.put(R.id.iv_vip_arrow, 79);
        sViewsWithIds.put(R.id.vip_space, 80);
        // 81 is the highest slot, one less than the array length of 82 given to mapBindings.
        sViewsWithIds.put(R.id.banner, 81);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Used with a root inflated from activity_home. The scan must run inside the this(...)
     * argument because Java requires the constructor call to come first, so the array has to exist
     * before super() receives its elements.
     */
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Each index comes from sViewsWithIds: banner is slot 81 and background is slot 2, so
     * bindings[81] and bindings[2] are cast for them. Arguments follow the parent's alphabetical
     * parameter list, not slot order, so each cast type must match the parameter at its position.
     */
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which fits onFieldChange never reacting to anything.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.pelvenia.module.main.view.SimpleVideoView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[63]
            , (android.widget.HorizontalScrollView) bindings[60]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[35]
            , (com.pelvenia.module.main.view.RainDropView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Space) bindings[36]
            , (android.view.View) bindings[3]
            , (com.pelvenia.common.view.sticky.ui.StickyScrollView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[78]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.widget.Space) bindings[80]
            );
        // Slot 0 is the layout root and is cast to FrameLayout, so if the root element of
        // activity_home were a different widget class this cast would throw ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag now that mapping is done; setRootTag then stores this binding on
        // root, so a later lookup from the same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules one pass, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock, the same lock used by
        // hasPendingBindings and executeBindings, so a set and a clear cannot interleave.
        synchronized(this) {
                // Only bit 0 is used: with no variables, one flag stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings for later instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones starting value, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to answer and no
        // rebind is requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. With no expressions in the layout no view is
        // updated, but the clear lets hasPendingBindings return false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
