/*
 * Binds the dialog_voice_user_list layout. inflate creates the tree, and bind looks up three
 * required views by id in a fixed order. It either returns a binding holding them with the
 * ConstraintLayout root, or throws NullPointerException with the resource name of the first id
 * missing from the layout.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalia.capsule.R;

public final class DialogVoiceUserListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from iv_empty as an AppCompatImageView; whether it is shown is not set anywhere in this
   * class.
   */
  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * Only the RecyclerView reference is held; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvSpeaker;

  @NonNull
  public final TextView tvTitle;

  public DialogVoiceUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull RecyclerView rvSpeaker,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ivEmpty = ivEmpty;
    this.rvSpeaker = rvSpeaker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogVoiceUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the explicit addView below decides attachment; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_voice_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceUserListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return, with id left at the failing
    // view's id.
    missingId: {
      // findChildViewById searches the children of rootView, so the root view itself never matches
      // any id here.
      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_speaker;
      RecyclerView rvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException
      // follows even though all three lookups passed.
      return new DialogVoiceUserListBinding((ConstraintLayout) rootView, ivEmpty, rvSpeaker,
          tvTitle);
    }
    // getResourceName gives the package:type/entry form of the failing id. Only one id is ever
    // reported, because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
