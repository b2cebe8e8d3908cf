/*
 * Builds the invite-task binding from an inflated view tree. mapBindings fills five slots: three
 * come from view ids, and the root and an inner content layout take the other two. The constructor
 * passes the typed views up, and the included title bar is wrapped in a binding of its own. The
 * dirty flags mark pending work, and executeBindings only clears them.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class FragmentInviteTaskLayoutBindingImpl extends FragmentInviteTaskLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The ids take slots 2 to 4. Slot 0 (the root) and slot 1 (the content layout) have no entry in
   * this table.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top_title_view, 2);
    sViewsWithIds.put(R.id.magic_indicator, 3);
    sViewsWithIds.put(R.id.vp_task, 4);
  }

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout contentLayout;

  public FragmentInviteTaskLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 covers slots 0 to 4: the two unlisted slots plus the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
  }
  public FragmentInviteTaskLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // When nothing is found at slot 2, the title bar binding passed up is null. A view of the
    // wrong type at slot 3 or 4 throws ClassCastException on its cast.
    super(bindingComponent, root, 0
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
        , (bindings[2] != null) ? UicompTitleBarWhiteBgHomeBinding.bind((android.view.View) bindings[2]) : null
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.RelativeLayout) bindings[1];
    // Clears the tags of both the root and the content layout once each has been resolved to its
    // slot.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings true until executeBindings resets the flags to
      // 0.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only variable id 1 is accepted, and its value must be a String or the cast fails. Any other
    // id returns false.
    if (1 == variableId) {
      setStringValue((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setStringValue(@Nullable String StringValue) {
    // Only stores the value; the dirty flags stay the same and no rebind is requested.
    this.mStringValue = StringValue;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

public  long mDirtyFlags = 0xffffffffffffffffL;
}
