/*
 * Gives callers typed access to the seven child views of the adapter_capsule_custom_bg layout,
 * whose top view must be a ConstraintLayout. Either inflate overload builds the view tree and
 * hands its root to bind, which looks up each child by resource id in a fixed order and returns a
 * holder whose fields never change. bind can also be called on its own for a view inflated
 * elsewhere. If any id is absent under the root, bind throws a NullPointerException naming that
 * id, so the layout file and these lookups must change together.
 */
package com.nordalia.capsule.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordalia.capsule.R;

/**
 * Each instance wraps exactly one inflated view tree; all fields are final and set only through
 * the private constructor.
 */
public final class AdapterCapsuleCustomBgBinding implements ViewBinding {
  /**
   * Root view handed to bind and cast there to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private AdapterCapsuleCustomBgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg, @NonNull LinearLayout llUpload, @NonNull RelativeLayout rlBg, @NonNull TextView tvCount, @NonNull TextView tvDel, @NonNull TextView tvStatus, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llUpload = llUpload;
    this.rlBg = rlBg;
    this.tvCount = tvCount;
    this.tvDel = tvDel;
    this.tvStatus = tvStatus;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored until the view is added
   * to some parent.
   */
  @NonNull
  public static AdapterCapsuleCustomBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static AdapterCapsuleCustomBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams from parent while
    // still returning the layout's own root, not parent, which is what bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.adapter_capsule_custom_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id; the first id not found ends the search
   * and later ids are never checked.
   */
  @NonNull
  public static AdapterCapsuleCustomBgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that came back null.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; a root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new AdapterCapsuleCustomBgBinding((ConstraintLayout) rootView, ivBg, llUpload, rlBg, tvCount, tvDel, tvStatus, tvUse);
    }
    // getResourceName turns the numeric id into its full resource name, so the message points at
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
