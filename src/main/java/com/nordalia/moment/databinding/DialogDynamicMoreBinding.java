/*
 * Declares the data binding type for the dialog_dynamic_more layout, exposing five
 * AppCompatTextView fields for the dialog's actions. The three non-deprecated entry points each
 * forward to a deprecated variant with DataBindingUtil's default component, and those variants
 * pass the layout id to ViewDataBinding, which builds the concrete subclass.
 * DialogDynamicMoreBindingImpl is that subclass in this package; it supplies the views in a fixed
 * order to the constructor here. The class declares no bindable variables, so it only gives typed
 * access to views.
 */
package com.nordalia.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordalia.moment.R;

public abstract class DialogDynamicMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView deleteMoment;

  @NonNull
  public final AppCompatTextView hideMoment;

  @NonNull
  public final AppCompatTextView hideUser;

  @NonNull
  public final AppCompatTextView report;

  public DialogDynamicMoreBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView submit,
      final AppCompatTextView deleteMoment, final AppCompatTextView hideMoment,
      final AppCompatTextView hideUser, final AppCompatTextView report) {
    // _localFieldCount tells the base class how many observable fields it tracks; the subclass
    // passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.deleteMoment = deleteMoment;
    this.hideMoment = hideMoment;
    this.hideUser = hideUser;
    this.report = report;
  }

  @NonNull
  public static DialogDynamicMoreBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds globally, so these shorter overloads
    // match the component-taking variants called with that value.
    return inflateWithGroupComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDynamicMoreBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDynamicMoreBinding bind(@NonNull final View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDynamicMoreBinding inflateWithGroupComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    // The layout id selects which binding class the library creates; root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dynamic_more, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogDynamicMoreBinding inflateWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dynamic_more, null, false, bindingComponent);
  }

  @Deprecated
  public static DialogDynamicMoreBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The cast relies on the library returning a binding for dialog_dynamic_more, so the view
    // passed in must come from that layout.
    return (DialogDynamicMoreBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_dynamic_more);
  }
}
