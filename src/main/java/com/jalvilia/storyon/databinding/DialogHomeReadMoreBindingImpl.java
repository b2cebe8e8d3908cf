/*
 * Drives two rows of five text views from two integer variables, speed and speed level, in a
 * dialog layout. In each row, the view whose position matches the value gets a selected
 * background, a highlight color and bold text. setSpeed and setSpeedLevel store a value, set a
 * dirty bit and request a rebind. executeBindings later takes and clears those bits under a lock
 * and recomputes only the row whose bit, or the full-refresh bit, is set. The bits are 0x2 for
 * speed, 0x4 for speed level and 0x8 for a full refresh.
 */
package com.jalvilia.storyon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvilia.util.databinding.BindingHelper;
import com.pointsculture.fundrama.R;

public class DialogHomeReadMoreBindingImpl extends DialogHomeReadMoreBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that have ids but no binding expressions to slots 11 to 19 of the
        // bindings array, after slots 0 to 10, which hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide, 11);
        sViewsWithIds.put(R.id.tv_1, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.tv_2, 15);
        sViewsWithIds.put(R.id.v_line2, 16);
        sViewsWithIds.put(R.id.tv_3, 17);
        sViewsWithIds.put(R.id.v_line3, 18);
        sViewsWithIds.put(R.id.tv_cancel, 19);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8, so the first
     * binding pass rebuilds both rows.
     */
    public long mDirtyFlags = -1L;

    public DialogHomeReadMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 20-slot array: slots 0 to 10 come from
        // views carrying binding tags, and slots 11 to 19 come through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public DialogHomeReadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // Clears the tags that mapBindings used to find these views, so bound views keep no
        // leftover tag.
        this.rootLayout.setTag(null);
        this.tvSpeed3.setTag(null);
        this.tvSpeed2.setTag(null);
        this.tvSpeed1.setTag(null);
        this.tvSpeed4.setTag(null);
        this.tvSpeed5.setTag(null);
        this.tvLevel1.setTag(null);
        this.tvLevel2.setTag(null);
        this.tvLevel3.setTag(null);
        this.tvLevel4.setTag(null);
        this.tvLevel5.setTag(null);
        // Links the root view back to this binding object so it can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full pass, so both rows are styled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks that executeBindings tests (0xa and 0xc), so one
                // call refreshes the speed row and the level row together.
                mDirtyFlags = 0x8L;
        }
        // Defers the work to executeBindings instead of binding immediately, so several setter
        // calls made in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which covers values set but not yet applied as well as a
            // full refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 3, 4 or 5, telling the caller this layout does not
        // declare that variable; a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setSpeed((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setSpeedLevel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHighlighted(Boolean Highlighted) {
        this.mHighlighted = Highlighted;
    }
    @Override
    public void setSpeed(Integer Speed) {
        // The value is stored before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new value; id 4 matches the id that setVariable routes here.
        this.mSpeed = Speed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSpeedLevel(Integer SpeedLevel) {
        // Same sequence as setSpeed, but with bit 0x4 and id 5, so only the level row is
        // recomputed on the next pass.
        this.mSpeedLevel = SpeedLevel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so a field change never forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock, so a setter running
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer speed = mSpeed;
        Integer speedLevel = mSpeedLevel;
        boolean speedIs1 = false;
        boolean speedIs2 = false;
        boolean speedIs3 = false;
        boolean speedIs4 = false;
        boolean speedIs5 = false;
        int tvSpeed1TextColor = 0;
        int tvSpeed2TextColor = 0;
        int tvSpeed3TextColor = 0;
        int tvSpeed4TextColor = 0;
        int tvSpeed5TextColor = 0;
        Drawable tvSpeed1Background = null;
        Drawable tvSpeed2Background = null;
        Drawable tvSpeed3Background = null;
        Drawable tvSpeed4Background = null;
        Drawable tvSpeed5Background = null;
        boolean speedLevelIs1 = false;
        boolean speedLevelIs2 = false;
        boolean speedLevelIs3 = false;
        boolean speedLevelIs4 = false;
        boolean speedLevelIs5 = false;
        int tvLevel1TextColor = 0;
        int tvLevel2TextColor = 0;
        int tvLevel3TextColor = 0;
        int tvLevel4TextColor = 0;
        int tvLevel5TextColor = 0;
        Drawable tvLevel1Background = null;
        Drawable tvLevel2Background = null;
        Drawable tvLevel3Background = null;
        Drawable tvLevel4Background = null;
        Drawable tvLevel5Background = null;

        // 0xa is 0x2 or 0x8: a speed change or a full refresh. For example, setSpeed alone leaves
        // 0x2, which passes here but fails the 0xc test below, so only the speed row is rebuilt.
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null speed into 0. Zero, like any value outside 1 to 5, selects no
            // view, so all five views get the unselected look.
            int speedValue = safeUnbox(speed);
            speedIs2 = speedValue == 2;
            speedIs5 = speedValue == 5;
            speedIs4 = speedValue == 4;
            speedIs1 = speedValue == 1;
            speedIs3 = speedValue == 3;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= speedIs2 ? 134219776L : 67109888L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= speedIs5 ? 2181038080L : 1090519040L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= speedIs4 ? 2748779069440L : 1374389534720L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= speedIs1 ? 33280L : 16640L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= speedIs3 ? 34359869440L : 17179934720L;
            }
            // Worked case: speed 2 makes only speedIs2 true, so tvSpeed2 gets color_019118 and
            // bg_speed_mid_select, while views 1, 3, 4 and 5 get color444444 and their unselected
            // drawables.
            int tvSpeed2TextColorRes = speedIs2 ? com.belsavan.easyad.R.color.color_019118 : com.belsavan.easyad.R.color.color444444;
            int tvSpeed2BackgroundRes = speedIs2 ? R.drawable.bg_speed_mid_select : R.drawable.bg_speed_mid_unselect;
            int tvSpeed5BackgroundRes = speedIs5 ? R.drawable.bg_speed_right_select : R.drawable.bg_speed_right_unselect;
            int tvSpeed5TextColorRes = speedIs5 ? com.belsavan.easyad.R.color.color_019118 : com.belsavan.easyad.R.color.color444444;
            int tvSpeed4TextColorRes = speedIs4 ? com.belsavan.easyad.R.color.color_019118 : com.belsavan.easyad.R.color.color444444;
            int tvSpeed4BackgroundRes = speedIs4 ? R.drawable.bg_speed_mid_select : R.drawable.bg_speed_mid_unselect;
            // Position 1 uses the left drawables, position 5 the right ones, and positions 2 to 4
            // the mid ones, so each end of the row has its own selected and unselected shape.
            int tvSpeed1BackgroundRes = speedIs1 ? R.drawable.bg_speed_left_select : R.drawable.bg_speed_left_unselect;
            int tvSpeed1TextColorRes = speedIs1 ? com.belsavan.easyad.R.color.color_019118 : com.belsavan.easyad.R.color.color444444;
            int tvSpeed3BackgroundRes = speedIs3 ? R.drawable.bg_speed_mid_select : R.drawable.bg_speed_mid_unselect;
            int tvSpeed3TextColorRes = speedIs3 ? com.belsavan.easyad.R.color.color_019118 : com.belsavan.easyad.R.color.color444444;
            // Resolves the chosen resource ids to a real color int and Drawable through the root
            // view's context.
            tvSpeed2TextColor = ContextCompat.getColor(getRoot().getContext(), tvSpeed2TextColorRes);
            tvSpeed2Background = ContextCompat.getDrawable(getRoot().getContext(), tvSpeed2BackgroundRes);
            tvSpeed5Background = ContextCompat.getDrawable(getRoot().getContext(), tvSpeed5BackgroundRes);
            tvSpeed5TextColor = ContextCompat.getColor(getRoot().getContext(), tvSpeed5TextColorRes);
            tvSpeed4TextColor = ContextCompat.getColor(getRoot().getContext(), tvSpeed4TextColorRes);
            tvSpeed4Background = ContextCompat.getDrawable(getRoot().getContext(), tvSpeed4BackgroundRes);
            tvSpeed1Background = ContextCompat.getDrawable(getRoot().getContext(), tvSpeed1BackgroundRes);
            tvSpeed1TextColor = ContextCompat.getColor(getRoot().getContext(), tvSpeed1TextColorRes);
            tvSpeed3Background = ContextCompat.getDrawable(getRoot().getContext(), tvSpeed3BackgroundRes);
            tvSpeed3TextColor = ContextCompat.getColor(getRoot().getContext(), tvSpeed3TextColorRes);
        }
        // 0xc is 0x4 or 0x8: a speed-level change or a full refresh. setSpeedLevel alone leaves
        // 0x4, which passes here and fails the 0xa test, so the speed row stays as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null level unboxes to 0 and selects none of the five level views.
            int speedLevelValue = safeUnbox(speedLevel);
            speedLevelIs3 = speedLevelValue == 3;
            speedLevelIs2 = speedLevelValue == 2;
            speedLevelIs1 = speedLevelValue == 1;
            speedLevelIs4 = speedLevelValue == 4;
            speedLevelIs5 = speedLevelValue == 5;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= speedLevelIs3 ? 8796629893120L : 4398314946560L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= speedLevelIs2 ? 8396800L : 4198400L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= speedLevelIs1 ? 524320L : 262160L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= speedLevelIs4 ? 137441050624L : 68720525312L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= speedLevelIs5 ? 8589934720L : 4294967360L;
            }
            // Same scheme as the speed row: level 4, for example, gives tvLevel4 the mid selected
            // drawable and color_019118, and every other level view the unselected pair.
            int tvLevel3TextColorRes = speedLevelIs3 ? com.belsavan.easyad.R.color.color_019118 : com.belsavan.easyad.R.color.color444444;
            int tvLevel3BackgroundRes = speedLevelIs3 ? R.drawable.bg_speed_mid_select : R.drawable.bg_speed_mid_unselect;
            int tvLevel2TextColorRes = speedLevelIs2 ? com.belsavan.easyad.R.color.color_019118 : com.belsavan.easyad.R.color.color444444;
            int tvLevel2BackgroundRes = speedLevelIs2 ? R.drawable.bg_speed_mid_select : R.drawable.bg_speed_mid_unselect;
            int tvLevel1BackgroundRes = speedLevelIs1 ? R.drawable.bg_speed_left_select : R.drawable.bg_speed_left_unselect;
            int tvLevel1TextColorRes = speedLevelIs1 ? com.belsavan.easyad.R.color.color_019118 : com.belsavan.easyad.R.color.color444444;
            int tvLevel4BackgroundRes = speedLevelIs4 ? R.drawable.bg_speed_mid_select : R.drawable.bg_speed_mid_unselect;
            int tvLevel4TextColorRes = speedLevelIs4 ? com.belsavan.easyad.R.color.color_019118 : com.belsavan.easyad.R.color.color444444;
            int tvLevel5BackgroundRes = speedLevelIs5 ? R.drawable.bg_speed_right_select : R.drawable.bg_speed_right_unselect;
            int tvLevel5TextColorRes = speedLevelIs5 ? com.belsavan.easyad.R.color.color_019118 : com.belsavan.easyad.R.color.color444444;
            tvLevel3TextColor = ContextCompat.getColor(getRoot().getContext(), tvLevel3TextColorRes);
            tvLevel3Background = ContextCompat.getDrawable(getRoot().getContext(), tvLevel3BackgroundRes);
            tvLevel2TextColor = ContextCompat.getColor(getRoot().getContext(), tvLevel2TextColorRes);
            tvLevel2Background = ContextCompat.getDrawable(getRoot().getContext(), tvLevel2BackgroundRes);
            tvLevel1Background = ContextCompat.getDrawable(getRoot().getContext(), tvLevel1BackgroundRes);
            tvLevel1TextColor = ContextCompat.getColor(getRoot().getContext(), tvLevel1TextColorRes);
            tvLevel4Background = ContextCompat.getDrawable(getRoot().getContext(), tvLevel4BackgroundRes);
            tvLevel4TextColor = ContextCompat.getColor(getRoot().getContext(), tvLevel4TextColorRes);
            tvLevel5Background = ContextCompat.getDrawable(getRoot().getContext(), tvLevel5BackgroundRes);
            tvLevel5TextColor = ContextCompat.getColor(getRoot().getContext(), tvLevel5TextColorRes);
        }
        // The mask is tested again so that rows not recomputed in this pass are never written.
        // Their locals still hold 0 colors and null backgrounds.
        if ((dirtyFlags & 0xaL) != 0) {
            // Each view gets its match flag for bold text, then its background, then its text
            // color.
            BindingHelper.setBold(this.tvSpeed3, speedIs3);
            ViewBindingAdapter.setBackground(this.tvSpeed3, tvSpeed3Background);
            this.tvSpeed3.setTextColor(tvSpeed3TextColor);
            BindingHelper.setBold(this.tvSpeed2, speedIs2);
            ViewBindingAdapter.setBackground(this.tvSpeed2, tvSpeed2Background);
            this.tvSpeed2.setTextColor(tvSpeed2TextColor);
            BindingHelper.setBold(this.tvSpeed1, speedIs1);
            ViewBindingAdapter.setBackground(this.tvSpeed1, tvSpeed1Background);
            this.tvSpeed1.setTextColor(tvSpeed1TextColor);
            BindingHelper.setBold(this.tvSpeed4, speedIs4);
            ViewBindingAdapter.setBackground(this.tvSpeed4, tvSpeed4Background);
            this.tvSpeed4.setTextColor(tvSpeed4TextColor);
            BindingHelper.setBold(this.tvSpeed5, speedIs5);
            ViewBindingAdapter.setBackground(this.tvSpeed5, tvSpeed5Background);
            this.tvSpeed5.setTextColor(tvSpeed5TextColor);
        }
        // Applies the level row only when its inputs or a full refresh changed, mirroring the
        // speed block above.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingHelper.setBold(this.tvLevel1, speedLevelIs1);
            ViewBindingAdapter.setBackground(this.tvLevel1, tvLevel1Background);
            this.tvLevel1.setTextColor(tvLevel1TextColor);
            BindingHelper.setBold(this.tvLevel2, speedLevelIs2);
            ViewBindingAdapter.setBackground(this.tvLevel2, tvLevel2Background);
            this.tvLevel2.setTextColor(tvLevel2TextColor);
            BindingHelper.setBold(this.tvLevel3, speedLevelIs3);
            ViewBindingAdapter.setBackground(this.tvLevel3, tvLevel3Background);
            this.tvLevel3.setTextColor(tvLevel3TextColor);
            BindingHelper.setBold(this.tvLevel4, speedLevelIs4);
            ViewBindingAdapter.setBackground(this.tvLevel4, tvLevel4Background);
            this.tvLevel4.setTextColor(tvLevel4TextColor);
            BindingHelper.setBold(this.tvLevel5, speedLevelIs5);
            ViewBindingAdapter.setBackground(this.tvLevel5, tvLevel5Background);
            this.tvLevel5.setTextColor(tvLevel5TextColor);
        }
    }
}
