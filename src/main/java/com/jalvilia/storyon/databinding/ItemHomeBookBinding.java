/*
 * Declares the typed view fields and factory methods for the item_home_book data-binding layout,
 * as an abstract ViewDataBinding. Because the class is abstract, every instance is of a subclass.
 * The inflate overloads go through ViewDataBinding.inflateInternal with the layout id, and the
 * bind overloads through ViewDataBinding.bind. Both use DataBindingUtil's default component when
 * the caller passes none. Fields are final and set once in the constructor.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.page.recommend.widget.CustomRelativeLayout;
import com.jalvilia.page.recommend.widget.VerticalScrollView;
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.CollectView;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.LikeView;
import com.jalvilia.widget.MusicView;
import com.pointsculture.fundrama.R;

public abstract class ItemHomeBookBinding extends ViewDataBinding {
  @NonNull
  public final LikeView btLike;

  @NonNull
  public final CircleImageView ciHead;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CollectView cvCollect;

  @NonNull
  public final ExposureLayout elHome;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivZhz;

  @NonNull
  public final CustomRelativeLayout rlMiddleFollow;

  @NonNull
  public final RelativeLayout rlVideoItem;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerticalScrollView vsContent;

  @NonNull
  public final MusicView vvMusic;

  /**
   * Forwards the binding component, root view and local field count to ViewDataBinding, then
   * stores each view. The parameter order differs from the field declaration order, and ivPlay,
   * ivContent and ivZhz share the ImageView type, so swapped arguments compile but bind the wrong
   * views.
   */
  public ItemHomeBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LikeView btLike, CustomRelativeLayout rlMiddleFollow, ExposureLayout elHome,
      CircleImageView ciHead, ImageView ivPlay, CollectView cvCollect, ImageView ivContent,
      ImageView ivZhz, ConstraintLayout clContainer, RelativeLayout rlVideoItem, TextView tvTitle,
      TextView tvGo, VerticalScrollView vsContent, MusicView vvMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLike = btLike;
    this.rlMiddleFollow = rlMiddleFollow;
    this.elHome = elHome;
    this.ciHead = ciHead;
    this.ivPlay = ivPlay;
    this.cvCollect = cvCollect;
    this.ivContent = ivContent;
    this.ivZhz = ivZhz;
    this.clContainer = clContainer;
    this.rlVideoItem = rlVideoItem;
    this.tvTitle = tvTitle;
    this.tvGo = tvGo;
    this.vsContent = vsContent;
    this.vvMusic = vvMusic;
  }

  @NonNull
  public static ItemHomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_book, attaching it to root only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ItemHomeBookBinding>inflateInternal(inflater, R.layout.item_home_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is never attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBookBinding>inflateInternal(inflater, R.layout.item_home_book, null, false, component);
  }

  public static ItemHomeBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells data binding which binding to build for view, and the result is cast to
   * this class.
   */
  public static ItemHomeBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBookBinding)bind(component, view, R.layout.item_home_book);
  }
}
