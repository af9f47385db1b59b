/*
 * Binds the activity_bill layout, a ConstraintLayout root with a required TabLayout and
 * ViewPager2. inflate builds the view tree, and bind finds both children by id or throws
 * NullPointerException naming the first one it cannot find.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordalia.me.R;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabBill;

  @NonNull
  public final ViewPager2 vpBill;

  public ActivityBillBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabBill,
      @NonNull ViewPager2 vpBill) {
    this.rootView = rootView;
    this.tabBill = tabBill;
    this.vpBill = vpBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    int id;
    // tab_bill is checked before vp_bill, so if both are missing the message names tab_bill.
    missingId: {
      id = R.id.tab_bill;
      TabLayout tabBill = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabBill == null) {
        break missingId;
      }

      id = R.id.vp_bill;
      ViewPager2 vpBill = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpBill == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children have been found.
      return new ActivityBillBinding((ConstraintLayout) rootView, tabBill, vpBill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
