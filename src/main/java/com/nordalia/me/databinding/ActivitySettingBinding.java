/*
 * Builds a typed holder for the views of the activity_setting layout, whose root is a LinearLayout
 * holding ten required text rows. Either inflate overload inflates the layout and hands the root
 * to bind, which looks up each child by id in a fixed order and passes them all to the
 * constructor. Any missing child stops binding with an exception naming that id. The holder only
 * keeps references: the fields are final, set once, and no method changes the views.
 */
package com.nordalia.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.nordalia.me.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; bind passes that same object for
   * rootLayout as well, so both fields refer to one view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView aboutUs;

  @NonNull
  public final AppCompatTextView blacklist;

  @NonNull
  public final AppCompatTextView deregisterAccount;

  @NonNull
  public final AppCompatTextView language;

  @NonNull
  public final AppCompatTextView password;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final AppCompatTextView service;

  /**
   * Declared as plain TextView while the other rows are AppCompatTextView, so bind's cast accepts
   * any TextView here.
   */
  @NonNull
  public final TextView signOut;

  @NonNull
  public final AppCompatTextView switchAccount;

  @NonNull
  public final AppCompatTextView updateLog;

  /**
   * Stores the views exactly as given without looking anything up; only bind checks that each one
   * was found, so other callers must supply real views themselves.
   */
  public ActivitySettingBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView aboutUs, @NonNull AppCompatTextView blacklist,
      @NonNull AppCompatTextView deregisterAccount, @NonNull AppCompatTextView language,
      @NonNull AppCompatTextView password, @NonNull AppCompatTextView privacy,
      @NonNull AppCompatTextView service, @NonNull TextView signOut,
      @NonNull AppCompatTextView switchAccount, @NonNull AppCompatTextView updateLog) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.aboutUs = aboutUs;
    this.blacklist = blacklist;
    this.deregisterAccount = deregisterAccount;
    this.language = language;
    this.password = password;
    this.privacy = privacy;
    this.service = service;
    this.signOut = signOut;
    this.switchAccount = switchAccount;
    this.updateLog = updateLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout gets no parent LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies LayoutParams; the view is
    // attached below only on request, which keeps the returned object the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Lookups run in this order, and id always holds the current one, so a failure reports the
      // first absent id in this sequence.
      id = R.id.tv_about_us;
      // A view that has this id but is not an AppCompatTextView fails the cast with
      // ClassCastException instead of returning null.
      AppCompatTextView aboutUs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.tv_blacklist;
      AppCompatTextView blacklist = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (blacklist == null) {
        break missingId;
      }

      id = R.id.tv_deregister_account;
      AppCompatTextView deregisterAccount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (deregisterAccount == null) {
        break missingId;
      }

      id = R.id.tv_language;
      AppCompatTextView language = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.tv_password;
      AppCompatTextView password = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      AppCompatTextView privacy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.tv_service;
      AppCompatTextView service = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView signOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      AppCompatTextView switchAccount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (switchAccount == null) {
        break missingId;
      }

      id = R.id.tv_update_log;
      AppCompatTextView updateLog = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (updateLog == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; rootView is cast again here and becomes
      // the root field.
      return new ActivitySettingBinding((LinearLayout) rootView, rootLayout, aboutUs, blacklist,
          deregisterAccount, language, password, privacy, service, signOut, switchAccount,
          updateLog);
    }
    // Example: if tv_about_us is found but tv_blacklist is not, id still holds R.id.tv_blacklist,
    // and the name comes back as "<package>:id/tv_blacklist".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a resource error, so callers
    // catching it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
