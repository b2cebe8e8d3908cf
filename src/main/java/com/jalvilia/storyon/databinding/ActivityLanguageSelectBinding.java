/*
 * Declares the language selection screen's binding: three non-null view fields filled by the
 * constructor, a nullable selectedLanguage string, and static inflate and bind factories for
 * R.layout.activity_language_select. Each overload that takes no component fetches the default
 * component from DataBindingUtil and delegates to the overload that does, so every path ends in
 * inflateInternal or ViewDataBinding.bind.
 */
package com.jalvilia.storyon.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pointsculture.fundrama.R;

/**
 * A abstract data binding class base on {@link androidx.databinding.ViewDataBinding}.
 */
public abstract class ActivityLanguageSelectBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout languageContainer;


    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView languageList;
    @androidx.annotation.NonNull
    public final android.widget.TextView saveButton;
    /**
     * Public and nullable; the subclass's setSelectedLanguage writes it, and nothing in this class
     * reads it.
     */
    @Nullable
    public String selectedLanguage;


    /**
     * Subclasses must pass the views in this exact order; _localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    public ActivityLanguageSelectBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.LinearLayout languageContainer
        , androidx.recyclerview.widget.RecyclerView languageList
        , android.widget.TextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageContainer = languageContainer;
        this.languageList = languageList;
        this.saveButton = saveButton;
    }

    @NonNull
    public static ActivityLanguageSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLanguageSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is not added to any
     * ViewGroup.
     */
    public static ActivityLanguageSelectBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (ActivityLanguageSelectBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_select, null, false, component);
    }
    public static ActivityLanguageSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityLanguageSelectBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_language_select, root, attachToRoot, component);
    }
    public static ActivityLanguageSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view; the cast throws ClassCastException if the binding
     * produced for that view is of another type.
     */
    public static ActivityLanguageSelectBinding bind(android.view.View view, Object component) {
        return (ActivityLanguageSelectBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_language_select);
    }
}
