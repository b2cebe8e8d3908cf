/*
 * Exposes the views of fragment_facebook_google_login as typed, final fields, including titleBar,
 * a nested binding for the included title-bar layout. Each static inflate and bind factory hands
 * the layout id to the data binding library, which builds the concrete subclass. The shorter forms
 * add the default component from DataBindingUtil and delegate to the forms that take an explicit
 * component.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pointsculture.fundrama.R;

public abstract class FragmentFacebookGoogleLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout googleLoginTopLayout;

  @NonNull
  public final LinearLayout facebookLoginLayout;

  @NonNull
  public final LinearLayout googleLoginLayout;

  @NonNull
  public final View titleTopView;

  /**
   * Nullable, unlike the other fields: the subclass passes null when the include's root is not
   * found, so callers must check it before use.
   */
  @Nullable
  public final UicompTitleBarWhiteBgBinding titleBar;

  @NonNull
  public final TextView goToEmailLoginText;

  @NonNull
  public final TextView userProtocolText;

  @NonNull
  public final View centerView;

  /**
   * Public, mutable text variable; the subclass's setText writes it, and nothing in this class
   * reads it.
   */
  public String mText;

  /**
   * Arguments arrive in the order the subclass indexes its bindings array; swapping two same-typed
   * arguments, such as the two TextViews or the two plain Views, compiles but binds the wrong
   * view.
   */
  public FragmentFacebookGoogleLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout googleLoginTopLayout, LinearLayout facebookLoginLayout,
      LinearLayout googleLoginLayout, View titleTopView, UicompTitleBarWhiteBgBinding titleBar,
      TextView goToEmailLoginText, TextView userProtocolText, View centerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleLoginTopLayout = googleLoginTopLayout;
    this.facebookLoginLayout = facebookLoginLayout;
    this.googleLoginLayout = googleLoginLayout;
    this.titleTopView = titleTopView;
    this.titleBar = titleBar;
    this.goToEmailLoginText = goToEmailLoginText;
    this.userProtocolText = userProtocolText;
    this.centerView = centerView;
  }

  @NonNull
  public static FragmentFacebookGoogleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFacebookGoogleLoginBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and without attaching, so the caller must add the root to a
    // container itself.
    return (FragmentFacebookGoogleLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_facebook_google_login, null, false, component);
  }

  @NonNull
  public static FragmentFacebookGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflater build layout params for the root even when attachToRoot
    // is false.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFacebookGoogleLoginBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFacebookGoogleLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_facebook_google_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFacebookGoogleLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFacebookGoogleLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, since the library chooses the binding by the
    // given layout id.
    return (FragmentFacebookGoogleLoginBinding)bind(component, view, R.layout.fragment_facebook_google_login);
  }
}
