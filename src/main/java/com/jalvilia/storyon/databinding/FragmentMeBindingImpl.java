/*
 * Builds the "me" fragment binding. mapBindings walks the inflated tree into 36 slots, filling
 * slot 0 with the root and the other 35 by view id. The constructor then casts each slot to its
 * view type and passes it up in the order of the parent's parameters, which differs from the slot
 * order. The dirty flags record pending work, and executeBindings only clears them.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to a slot from 1 to 35, in the order the table lists them. For example,
   * R.id.civ_userphoto maps to slot 7, and the constructor passes that slot first, as
   * civUserphoto.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top_title_view, 1);
    sViewsWithIds.put(R.id.ll_ad_view, 2);
    sViewsWithIds.put(R.id.fl_content, 3);
    sViewsWithIds.put(R.id.prl_root, 4);
    sViewsWithIds.put(R.id.ll_notice, 5);
    sViewsWithIds.put(R.id.vt_notice_text, 6);
    sViewsWithIds.put(R.id.civ_userphoto, 7);
    sViewsWithIds.put(R.id.ll_my_login, 8);
    sViewsWithIds.put(R.id.tv_choose_login, 9);
    sViewsWithIds.put(R.id.tv_login_now, 10);
    sViewsWithIds.put(R.id.ll_my_username, 11);
    sViewsWithIds.put(R.id.ll_to_userinfo, 12);
    sViewsWithIds.put(R.id.tv_usernickname, 13);
    sViewsWithIds.put(R.id.tv_invitation_code, 14);
    sViewsWithIds.put(R.id.iv_me_vip, 15);
    sViewsWithIds.put(R.id.rl_read, 16);
    sViewsWithIds.put(R.id.iv_vip, 17);
    sViewsWithIds.put(R.id.iv_card, 18);
    sViewsWithIds.put(R.id.tv_title, 19);
    sViewsWithIds.put(R.id.tv_use_time, 20);
    sViewsWithIds.put(R.id.tv_tips, 21);
    sViewsWithIds.put(R.id.iv_more, 22);
    sViewsWithIds.put(R.id.ll_user_integral, 23);
    sViewsWithIds.put(R.id.tiv_my_balance, 24);
    sViewsWithIds.put(R.id.tv_income_today, 25);
    sViewsWithIds.put(R.id.tv_cumulative_income, 26);
    sViewsWithIds.put(R.id.ll_mrec_ad_view, 27);
    sViewsWithIds.put(R.id.iv_his_more, 28);
    sViewsWithIds.put(R.id.tv_no_his, 29);
    sViewsWithIds.put(R.id.rcv_his, 30);
    sViewsWithIds.put(R.id.ll_menu, 31);
    sViewsWithIds.put(R.id.rcv_home, 32);
    sViewsWithIds.put(R.id.iv_gold_box, 33);
    sViewsWithIds.put(R.id.ll_icon_view, 34);
    sViewsWithIds.put(R.id.iv_close_icon, 35);
  }

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 36 is the 35 ids in the table plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includes, sViewsWithIds));
  }
  public FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The arguments follow the parent's alphabetical parameter list, not the slot numbers. For
    // example, bindings[18] (iv_card) comes third as ivCard, and bindings[35] (iv_close_icon)
    // comes fourth. Slot 1 becomes a title bar binding, or null if it is empty. A view of another
    // type at any id throws ClassCastException on its cast.
    super(bindingComponent, root, 0
        , (com.jalvilia.widget.CircleImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[23]
        , (com.drake.brv.PageRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[32]
        , (android.widget.RelativeLayout) bindings[16]
        , (com.robinhood.ticker.TickerView) bindings[24]
        , (bindings[1] != null) ? UicompTitleBarWhiteBgHomeBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[13]
        , (com.paradoxie.autoscrolltextview.VerticalTextview) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once it has been resolved to slot 0.
    this.rootLayout.setTag(null);
    // Stores this binding as the root's tag, so the binding can be found again from the view.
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
    // id returns false so the caller knows the variable was not handled.
    if (1 == variableId) {
      setStringValue((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setStringValue(@Nullable String StringValue) {
    // Only stores the value; the dirty flags are left alone and no rebind is requested.
    this.mStringValue = StringValue;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the zero passed as the local field count means no observable field is
    // ever registered.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all this does: no view reads a variable, so there is nothing to
      // update.
      mDirtyFlags = 0;
    }
  }

public  long mDirtyFlags = 0xffffffffffffffffL;
}
