/*
 * Gives typed access to the act_login layout's views under a ConstraintLayout root: a privacy
 * checkbox, email and Google login icons, a logo image, and help, login, privacy and version
 * texts. inflate builds the tree and passes it to bind. bind finds the eight children by id in a
 * fixed order and throws with the first missing view's resource name, so no binding is built from
 * a layout that lacks any of them.
 */
package com.nordalia.capsule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordalia.capsule.R;

public final class ActLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox privacyCheckBox;

  @NonNull
  public final AppCompatImageView emailLoginIcon;

  @NonNull
  public final AppCompatImageView googleLoginIcon;

  /**
   * A plain ImageView field also accepts any subclass found at iv_login; only ImageView's methods
   * are available without a cast.
   */
  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final AppCompatTextView loginText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView versionText;

  public ActLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox privacyCheckBox, @NonNull AppCompatImageView emailLoginIcon,
      @NonNull AppCompatImageView googleLoginIcon, @NonNull ImageView loginLogo,
      @NonNull TextView helpText, @NonNull AppCompatTextView loginText,
      @NonNull TextView privacyText, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.privacyCheckBox = privacyCheckBox;
    this.emailLoginIcon = emailLoginIcon;
    this.googleLoginIcon = googleLoginIcon;
    this.loginLogo = loginLogo;
    this.helpText = helpText;
    this.loginText = loginText;
    this.privacyText = privacyText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the layout's root comes back. addView below then needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return with id left at the
    // missing view.
    missingId: {
      id = R.id.cb_privacy;
      // Each result is cast to its declared type on assignment, so a view of another type at
      // cb_privacy throws ClassCastException rather than the missing-view error.
      CheckBox privacyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_email_login;
      AppCompatImageView emailLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginIcon == null) {
        break missingId;
      }

      id = R.id.iv_google_login;
      AppCompatImageView googleLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginIcon == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Argument order must follow the constructor. helpText, privacyText and versionText are all
      // TextView, so swapping them compiles but wires the fields to the wrong views.
      return new ActLoginBinding((ConstraintLayout) rootView, privacyCheckBox, emailLoginIcon,
          googleLoginIcon, loginLogo, helpText, loginText, privacyText, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
