/*
 * Concrete binding for activity_read. It turns the inflated tree into 53 typed view references and
 * keeps ViewDataBinding's rebind state. A static SparseIntArray maps 52 view ids to slots 1
 * through 52, and mapBindings fills a 53-slot array with the tagged root in slot 0 and the
 * id-matched views in their slots. The private constructor casts each slot and hands it to
 * ActivityReadBinding's constructor in order. The layout has no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under
 * the instance lock.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

/**
 * All state beyond the inherited view fields is the single mDirtyFlags value.
 */
public class ActivityReadBindingImpl extends ActivityReadBinding {

    /**
     * No included layouts are declared, so mapBindings resolves every slot from tags or the id
     * map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and shared by every instance as the lookup from view id
        // to array slot.
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 belongs to the root, which is found by its tag, not
        // its id.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.read_content, 2);
        sViewsWithIds.put(R.id.read_header, 3);
        sViewsWithIds.put(R.id.rv_read, 4);
        sViewsWithIds.put(R.id.vp_read, 5);
        sViewsWithIds.put(R.id.page_shadow, 6);
        sViewsWithIds.put(R.id.vertical_panel, 7);
        sViewsWithIds.put(R.id.tv_read_progress, 8);
        sViewsWithIds.put(R.id.horizontal_panel, 9);
        sViewsWithIds.put(R.id.empty_container, 10);
        sViewsWithIds.put(R.id.ad_container, 11);
        sViewsWithIds.put(R.id.ad_count_down_layout, 12);
        sViewsWithIds.put(R.id.ad_loading_view, 13);
        sViewsWithIds.put(R.id.read_reward_layout, 14);
        sViewsWithIds.put(R.id.reward_progress, 15);
        sViewsWithIds.put(R.id.reward_icon, 16);
        sViewsWithIds.put(R.id.reward_title_text, 17);
        sViewsWithIds.put(R.id.tv_reward_gold, 18);
        sViewsWithIds.put(R.id.pb_reward, 19);
        sViewsWithIds.put(R.id.read_reward_tip, 20);
        sViewsWithIds.put(R.id.reward_box_layout, 21);
        sViewsWithIds.put(R.id.reward_box_icon, 22);
        sViewsWithIds.put(R.id.flash_layout, 23);
        sViewsWithIds.put(R.id.flash_text, 24);
        sViewsWithIds.put(R.id.prompt_layout, 25);
        sViewsWithIds.put(R.id.text_prompt, 26);
        sViewsWithIds.put(R.id.night_mask, 27);
        sViewsWithIds.put(R.id.top_menu, 28);
        // Example: when mapBindings meets a view with id iv_back, it stores it at bindings[29],
        // which the constructor casts to ImageView and passes as the ivBack argument.
        sViewsWithIds.put(R.id.iv_back, 29);
        sViewsWithIds.put(R.id.iv_share, 30);
        sViewsWithIds.put(R.id.iv_download, 31);
        sViewsWithIds.put(R.id.iv_error_correction, 32);
        sViewsWithIds.put(R.id.iv_error_tip, 33);
        sViewsWithIds.put(R.id.iv_more, 34);
        sViewsWithIds.put(R.id.bottom_menu, 35);
        sViewsWithIds.put(R.id.iv_catalog, 36);
        sViewsWithIds.put(R.id.iv_day_night, 37);
        sViewsWithIds.put(R.id.iv_setting, 38);
        sViewsWithIds.put(R.id.iv_comment, 39);
        sViewsWithIds.put(R.id.iv_favorites, 40);
        sViewsWithIds.put(R.id.setting_menu, 41);
        sViewsWithIds.put(R.id.guide_layout, 42);
        sViewsWithIds.put(R.id.guide_vertical, 43);
        sViewsWithIds.put(R.id.guide_horizontal, 44);
        sViewsWithIds.put(R.id.drawer_content, 45);
        sViewsWithIds.put(R.id.catalog_header, 46);
        sViewsWithIds.put(R.id.iv_book_cover, 47);
        sViewsWithIds.put(R.id.tv_book_name, 48);
        sViewsWithIds.put(R.id.tv_catalog_subtitle, 49);
        sViewsWithIds.put(R.id.iv_sort, 50);
        sViewsWithIds.put(R.id.divider, 51);
        // The highest slot is 52, so the array passed to mapBindings must hold at least 53
        // entries.
        sViewsWithIds.put(R.id.rv_chapters, 52);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the 52 id-mapped views plus the root; a smaller count would leave the higher slots
        // without a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, then each slot cast to its declared type in the same order as
        // ActivityReadBinding's parameters; a type mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.jalvilia.page.read.view.ReadHeaderView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.jalvilia.widget.CircularProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (com.jalvilia.page.read.FontSettingMenu) bindings[41]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.view.View) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            );
        // Clears the tag mapBindings used to identify the root, now that drawerLayout holds it.
        this.drawerLayout.setTag(null);
        // Records this binding on the root so the library can find it from that view again.
        setRootTag(root);
        // Called last, so the first rebind is requested only once every field and the root tag are
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 1, overwriting the all-ones initial value, so hasPendingBindings reports
                // true.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released; the library then schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending; here the only values used are 1 and 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id and stores nothing, because the layout declares
            // no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only clears the flag, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
