/*
 * Declares the data binding type for the layout_moment layout, exposing twelve views, among them
 * avatar and cover images, a RecyclerView for images, text views for name, time, content, counts
 * and actions, and a constraint Barrier. It also holds one bindable DynamicEntity that subclasses
 * receive through setDynamicEntity and read back with getDynamicEntity. The non-deprecated inflate
 * and bind methods forward DataBindingUtil's default component to deprecated variants, which pass
 * the layout id to ViewDataBinding to build the concrete subclass.
 */
package com.nordalia.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.nordalia.moment.R;
import com.nordalia.moment.entity.DynamicEntity;

public abstract class LayoutMomentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView likeCount;

  @NonNull
  public final AppCompatTextView commentCount;

  @NonNull
  public final AppCompatTextView shareText;

  @NonNull
  public final AppCompatTextView deleteText;

  @Bindable
  protected DynamicEntity dynamicEntity;

  public LayoutMomentBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ShapeableImageView avatarImage,
      final Barrier contentBarrier, final ShapeableImageView coverImage,
      final AppCompatImageView moreIcon, final RecyclerView imageList,
      final AppCompatTextView nameText, final AppCompatTextView timeText,
      final AppCompatTextView contentText, final AppCompatTextView likeCount,
      final AppCompatTextView commentCount, final AppCompatTextView shareText,
      final AppCompatTextView deleteText) {
    // Each view is taken from the caller as given, so the argument order must match the declared
    // parameter order; swapping two text views would bind data to the wrong one.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentBarrier = contentBarrier;
    this.coverImage = coverImage;
    this.moreIcon = moreIcon;
    this.imageList = imageList;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeCount = likeCount;
    this.commentCount = commentCount;
    this.shareText = shareText;
    this.deleteText = deleteText;
  }

  /**
   * Subclasses store the entity and schedule a rebind; passing null is allowed by the annotation.
   */
  public abstract void setDynamicEntity(@Nullable final DynamicEntity dynamicEntity);

  @Nullable
  public DynamicEntity getDynamicEntity() {
    // Returns the field as stored, so this is null before any entity has been set.
    return dynamicEntity;
  }

  @NonNull
  public static LayoutMomentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMomentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Same layout id path as the overload above, plus root and attachToRoot with LayoutInflater's
    // meaning.
    return inflateWithGroupComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMomentBinding bind(@NonNull final View view) {
    // The view must come from layout_moment, since the library selects the binding by layout id.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMomentBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // A null bindingComponent is allowed by the annotation and is passed on to the library as is.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_moment, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutMomentBinding inflateWithGroupComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_moment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static LayoutMomentBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The cast assumes the library returns a binding for layout_moment for this view.
    return (LayoutMomentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_moment);
  }
}
