/*
 * Binds the report layout, whose root is a scrolling container, to typed fields for a text input,
 * two lists and a submit text view. inflate and bind share one path: inflation produces the root,
 * and bind resolves each child by id. An instance is created only when all four views are found. A
 * missing view stops the search at once and surfaces as a NullPointerException carrying that
 * view's resource name.
 */
package com.nordalia.capsule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.nordalia.capsule.R;

/** ViewBinding for {@code activity_report.xml} */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * This root is a NestedScrollView, and getRoot returns it with that type.
   */
  @NonNull public final NestedScrollView rootView;

  /** {@code R.id.et_report} */
  @NonNull public final EditText etReport;

  /** {@code R.id.rv_photo} */
  @NonNull public final RecyclerView rvPhoto;

  /** {@code R.id.rv_repore_content} */
  @NonNull public final RecyclerView rvReporeContent;

  /** {@code R.id.tv_submit} */
  @NonNull public final AppCompatTextView tvSubmit;

  public ActivityReportBinding(@NonNull NestedScrollView rootView, @NonNull EditText etReport,
      @NonNull RecyclerView rvPhoto, @NonNull RecyclerView rvReporeContent,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.etReport = etReport;
    this.rvPhoto = rvPhoto;
    this.rvReporeContent = rvReporeContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the optional attach happens next through addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // rv_photo and rv_repore_content are both RecyclerViews but are checked separately, so a
    // failure names whichever is absent first.
    missingId: {
      id = R.id.et_report;
      EditText etReport = ViewBindings.findChildViewById(rootView, id);
      if (etReport == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_repore_content;
      RecyclerView rvReporeContent = ViewBindings.findChildViewById(rootView, id);
      if (rvReporeContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a NestedScrollView.
      return new ActivityReportBinding((NestedScrollView) rootView, etReport, rvPhoto,
          rvReporeContent, tvSubmit);
    }
    // Reached only after a break, when id is the unresolved view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
