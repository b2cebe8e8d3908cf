/*
 * Declares the view handles for the fragment_paragraph_recommend layout and the static ways to
 * obtain them. The inflate overloads create the view tree from that layout and return its binding,
 * while the bind overloads wrap a view tree that was already inflated. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one. The constructor only stores the six views handed in by a subclass, which is where
 * they are looked up.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.pointsculture.fundrama.R;

public abstract class FragmentParagraphRecommendBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout commentBar;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView commentInputText;

  @NonNull
  public final TextView sendButton;

  /**
   * Subclasses find the views and pass them in. This constructor only forwards _localFieldCount to
   * ViewDataBinding and stores the six references, which the field annotations mark as never null.
   */
  protected FragmentParagraphRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout,
      RecyclerView recyclerView,
      LinearLayout commentBar,
      ImageView editIcon,
      TextView commentInputText,
      TextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.commentBar = commentBar;
    this.editIcon = editIcon;
    this.commentInputText = commentInputText;
    this.sendButton = sendButton;
  }

  @NonNull
  public static FragmentParagraphRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParagraphRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParagraphRecommendBinding>inflateInternal(inflater, R.layout.fragment_paragraph_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParagraphRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParagraphRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return ViewDataBinding.<FragmentParagraphRecommendBinding>inflateInternal(inflater, R.layout.fragment_paragraph_recommend, null, false, component);
  }

  public static FragmentParagraphRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentParagraphRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the cast narrows
    // the returned ViewDataBinding to this type.
    return (FragmentParagraphRecommendBinding) bind(component, view, R.layout.fragment_paragraph_recommend);
  }
}
