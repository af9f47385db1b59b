/*
 * Abstract data binding base for a tag row that holds five views, and the concrete subclass fills
 * them through the constructor. Every static inflate overload ends in inflateInternal with the
 * capsule_msg_tag_layout id, and bind ends in ViewDataBinding.bind with the same id. Overloads
 * without a component pass DataBindingUtil's default component. The deprecated overloads let
 * callers pass their own component.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordalia.capsule.R;
import com.nordalia.common.widght.LevelCharmView;

public abstract class CapsuleMsgTagLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView tribeIcon;

  @NonNull
  public final LevelCharmView charmLevelView;

  @NonNull
  public final TextView familyNameText;

  @NonNull
  public final TextView medalText;

  /**
   * Takes the five views in a fixed order that subclasses must follow. _localFieldCount is passed
   * on to ViewDataBinding, which uses it to size its observed-field tracking.
   */
  public CapsuleMsgTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView tribeIcon, LevelCharmView charmLevelView,
      TextView familyNameText, TextView medalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tribeIcon = tribeIcon;
    this.charmLevelView = charmLevelView;
    this.familyNameText = familyNameText;
    this.medalText = medalText;
  }

  @NonNull
  public static CapsuleMsgTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CapsuleMsgTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflateInternal(inflater, R.layout.capsule_msg_tag_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CapsuleMsgTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.capsule_msg_tag_layout, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static CapsuleMsgTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static CapsuleMsgTagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapsuleMsgTagLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the layout id resolves to a binding of this class, and it fails if the view
    // came from another layout.
    return (CapsuleMsgTagLayoutBinding) bind(bindingComponent, view, R.layout.capsule_msg_tag_layout);
  }
}
