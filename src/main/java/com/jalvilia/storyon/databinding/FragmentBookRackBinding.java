/*
 * Declares the typed view references for the book rack fragment layout, together with the static
 * entry points that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_book_rack, and DataBindingUtil's default component fills in when no
 * component is given. The bind overloads wrap a view that is already inflated. The six view fields
 * are assigned once by the constructor, which a concrete subclass calls with the views it has
 * located.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.pointsculture.fundrama.R;

public abstract class FragmentBookRackBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and is assigned only in the constructor, so callers can
   * read the fields right after inflate or bind returns.
   */
  @NonNull
  public final RelativeLayout topFollowLayout;

  @NonNull
  public final TextView totalFollowText;

  @NonNull
  public final ImageView editFollowIcon;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView bookRackList;

  /**
   * The parameter order must match the order in which the subclass passes its cast views, or
   * fields receive the wrong views.
   */
  protected FragmentBookRackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topFollowLayout,
      TextView totalFollowText,
      ImageView editFollowIcon,
      TextView cancelText,
      PageRefreshLayout refreshLayout,
      RecyclerView bookRackList) {
    // _localFieldCount goes to ViewDataBinding. FragmentBookRackBindingImpl passes 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.topFollowLayout = topFollowLayout;
    this.totalFollowText = totalFollowText;
    this.editFollowIcon = editFollowIcon;
    this.cancelText = cancelText;
    this.refreshLayout = refreshLayout;
    this.bookRackList = bookRackList;
  }

  @NonNull
  public static FragmentBookRackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookRackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for that layout id. attachToRoot
    // decides whether the result is added to root.
    return ViewDataBinding.<FragmentBookRackBinding>inflateInternal(inflater, R.layout.fragment_book_rack, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookRackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, supplying DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookRackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentBookRackBinding>inflateInternal(inflater, R.layout.fragment_book_rack, null, false, component);
  }

  public static FragmentBookRackBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBookRackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against R.layout.fragment_book_rack and casts the result to this type.
    return (FragmentBookRackBinding) bind(component, view, R.layout.fragment_book_rack);
  }
}
