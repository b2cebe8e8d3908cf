/*
 * Holds the views of dialog_vip_rights_layout, a LinearLayout root with fourteen required
 * children: a close image, seven RelativeLayouts, a MaxHeightScrollView and five TextViews.
 * inflate creates the tree from that layout and hands it to bind, and bind also accepts a tree
 * built elsewhere. bind resolves each child by id in declaration order and builds the object only
 * after all fourteen are present. The first absent id ends the search and is reported in the
 * exception. All fields are final and filled once by the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.widget.MaxHeightScrollView;
import com.pointsculture.fundrama.R;

public final class DialogVipRightsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeDialogImage;

  @NonNull
  public final RelativeLayout adFreeLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout nobleLayout;

  @NonNull
  public final RelativeLayout novelLayout;

  @NonNull
  public final RelativeLayout offlineDownloadLayout;

  @NonNull
  public final RelativeLayout shortLayout;

  @NonNull
  public final RelativeLayout vipRightsLayout;

  /**
   * bind's typed assignment casts whatever view carries scroll_view to MaxHeightScrollView. A
   * layout that gives that id another class therefore fails with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView noThanksText;

  @NonNull
  public final TextView readBookNumText;

  @NonNull
  public final TextView shortNumText;

  @NonNull
  public final TextView vipTitleText;

  /**
   * Keeps the passed views as they are, without checking them; only the path through bind ensures
   * that all fifteen, root included, are non-null.
   */
  public DialogVipRightsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeDialogImage, @NonNull RelativeLayout adFreeLayout,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout nobleLayout,
      @NonNull RelativeLayout novelLayout, @NonNull RelativeLayout offlineDownloadLayout,
      @NonNull RelativeLayout shortLayout, @NonNull RelativeLayout vipRightsLayout,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView continueText,
      @NonNull TextView noThanksText, @NonNull TextView readBookNumText,
      @NonNull TextView shortNumText, @NonNull TextView vipTitleText) {
    this.rootView = rootView;
    this.closeDialogImage = closeDialogImage;
    this.adFreeLayout = adFreeLayout;
    this.bottomLayout = bottomLayout;
    this.nobleLayout = nobleLayout;
    this.novelLayout = novelLayout;
    this.offlineDownloadLayout = offlineDownloadLayout;
    this.shortLayout = shortLayout;
    this.vipRightsLayout = vipRightsLayout;
    this.scrollView = scrollView;
    this.continueText = continueText;
    this.noThanksText = noThanksText;
    this.readBookNumText = readBookNumText;
    this.shortNumText = shortNumText;
    this.vipTitleText = vipTitleText;
  }

  /**
   * Returns the root typed as LinearLayout, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRightsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, so the root's layout_ attributes have no container
    // to produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipRightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed with false so the inflater can derive layout params from it without
    // attaching. The explicit addView then does the attaching, which makes a non-null parent a
    // precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vip_rights_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflating makes a layout that lacks any expected id fail here, at
    // creation, rather than later at the first use of a field.
    return bind(root);
  }

  @NonNull
  public static DialogVipRightsLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Example: with iv_close_dialog through rl_noble_log0 present and rl_novel absent, the fifth
    // lookup breaks with id set to R.id.rl_novel, and the remaining nine ids are never looked up.
    missingId: {
      // Ids such as iv_close_dialog and tv_continue are single app-wide constants that other
      // layouts also declare, so the search is scoped only by rootView.
      id = R.id.iv_close_dialog;
      ImageView closeDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImage == null) {
        break missingId;
      }

      id = R.id.rl_ad_free;
      RelativeLayout adFreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFreeLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_noble_log0;
      RelativeLayout nobleLayout = ViewBindings.findChildViewById(rootView, id);
      if (nobleLayout == null) {
        break missingId;
      }

      id = R.id.rl_novel;
      RelativeLayout novelLayout = ViewBindings.findChildViewById(rootView, id);
      if (novelLayout == null) {
        break missingId;
      }

      id = R.id.rl_offline_download;
      RelativeLayout offlineDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineDownloadLayout == null) {
        break missingId;
      }

      id = R.id.rl_short;
      RelativeLayout shortLayout = ViewBindings.findChildViewById(rootView, id);
      if (shortLayout == null) {
        break missingId;
      }

      id = R.id.rl_vip_rights;
      RelativeLayout vipRightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipRightsLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tv_no_thanks;
      TextView noThanksText = ViewBindings.findChildViewById(rootView, id);
      if (noThanksText == null) {
        break missingId;
      }

      id = R.id.tv_read_book_num;
      TextView readBookNumText = ViewBindings.findChildViewById(rootView, id);
      if (readBookNumText == null) {
        break missingId;
      }

      id = R.id.tv_short_num;
      TextView shortNumText = ViewBindings.findChildViewById(rootView, id);
      if (shortNumText == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView vipTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vipTitleText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the LinearLayout cast of the root
      // is the last check.
      return new DialogVipRightsLayoutBinding((LinearLayout) rootView, closeDialogImage, adFreeLayout,
          bottomLayout, nobleLayout, novelLayout, offlineDownloadLayout, shortLayout,
          vipRightsLayout, scrollView, continueText, noThanksText, readBookNumText, shortNumText,
          vipTitleText);
    }
    // The numeric id becomes a full resource name such as package:id/rl_novel, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
