/*
 * Wraps the empty-state list item, whose root is a FrameLayout and which exposes no child views,
 * so binding it only keeps a reference to the root.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class RegistrationListItemEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RegistrationListItemEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationListItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the returned binding always
    // wraps the item root rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.registration_list_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationListItemEmptyBinding bind(@NonNull View rootView) {
    // Guards the root explicitly despite the annotation, failing with the name of the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a FrameLayout.
    return new RegistrationListItemEmptyBinding((FrameLayout) rootView);
  }
}
