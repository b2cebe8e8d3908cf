/*
 * View binding for the uicomp_title_bar_white_bg_home layout. It holds a RelativeLayout root with
 * a left image, a title, right text and image, a notice icon, a task entry with a reward text, and
 * a bottom line. inflate inflates detached, optionally adds the root to the parent itself, and
 * passes it to bind. bind looks up each child in a fixed order and builds a holder with final
 * fields. titleBarLayout is not looked up: it is the root view itself, so the binding exposes the
 * same RelativeLayout through getRoot and titleBarLayout.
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
import com.pointsculture.fundrama.R;

public final class UicompTitleBarWhiteBgHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final ImageView titleIvLeftImage;

  @NonNull
  public final TextView titleTvTitle;

  @NonNull
  public final TextView titleTvRight;

  @NonNull
  public final ImageView titleIvRightImage;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final LinearLayout taskEntry;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final View bottomLine;

  private UicompTitleBarWhiteBgHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout titleBarLayout, @NonNull ImageView titleIvLeftImage, @NonNull TextView titleTvTitle, @NonNull TextView titleTvRight, @NonNull ImageView titleIvRightImage, @NonNull ImageView noticeIcon, @NonNull LinearLayout taskEntry, @NonNull TextView rewardText, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.titleBarLayout = titleBarLayout;
    this.titleIvLeftImage = titleIvLeftImage;
    this.titleTvTitle = titleTvTitle;
    this.titleTvRight = titleTvRight;
    this.titleIvRightImage = titleIvRightImage;
    this.noticeIcon = noticeIcon;
    this.taskEntry = taskEntry;
    this.rewardText = rewardText;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UicompTitleBarWhiteBgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UicompTitleBarWhiteBgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root the parent's layout params while
    // leaving it unattached.
    View root = inflater.inflate(R.layout.uicomp_title_bar_white_bg_home, parent, false);
    // With attachToParent true a null parent fails at addView, so callers asking to attach must
    // pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UicompTitleBarWhiteBgHomeBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order the fields are declared, and id is set before each one. A
    // break therefore always leaves id naming the first missing child.
    missingId: {
      id = R.id.title_iv_left_image;
      ImageView titleIvLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (titleIvLeftImage == null) {
        break missingId;
      }

      id = R.id.title_tv_title;
      TextView titleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTvTitle == null) {
        break missingId;
      }

      // The field titleTvRight is bound to the id title_tv_right_text.
      id = R.id.title_tv_right_text;
      TextView titleTvRight = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRight == null) {
        break missingId;
      }

      id = R.id.title_iv_right_image;
      ImageView titleIvRightImage = ViewBindings.findChildViewById(rootView, id);
      if (titleIvRightImage == null) {
        break missingId;
      }

      id = R.id.notice_icon;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.task_entry;
      // The local's type drives a cast, so a view with this id that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout taskEntry = ViewBindings.findChildViewById(rootView, id);
      if (taskEntry == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      // bottomLine is typed as a plain View, so any view class with this id satisfies it.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as titleBarLayout, so both refer to the same
      // object. The cast throws ClassCastException if the root is not a RelativeLayout.
      return new UicompTitleBarWhiteBgHomeBinding((RelativeLayout) rootView, (RelativeLayout) rootView, titleIvLeftImage, titleTvTitle, titleTvRight, titleIvRightImage, noticeIcon, taskEntry, rewardText, bottomLine);
    }
    // For example, if the first four views exist but notice_icon does not, id is R.id.notice_icon
    // here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
