/*
 * Abstract binding for a participant row. It exposes the transactions container as a public field
 * and holds the bound Participant in mParticipant. The inflate and bind overloads all go through
 * ViewDataBinding with the facility_layout_item_participant layout id and return the concrete
 * subclass as this type. The setter is abstract, so updates go through the subclass, where they
 * trigger a rebind.
 */
package com.pelvivio.facility.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.facility.R;
import com.pelvivio.link.category.repo.model.Participant;

public abstract class FacilityLayoutItemParticipantBinding extends ViewDataBinding {
  /**
   * Comes from slot 3 of the subclass's mapping, and its binding tag is cleared there.
   */
  @NonNull
  public final LinearLayout transactions;

  @Bindable
  protected Participant mParticipant;

  protected FacilityLayoutItemParticipantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout transactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactions = transactions;
  }

  /**
   * Null is accepted: the row then shows a null name and passes a null transaction list on.
   */
  public abstract void setParticipant(@Nullable Participant participant);

  @Nullable
  public Participant getParticipant() {
    // Returns the last value passed to setParticipant, or null.
    return mParticipant;
  }

  @NonNull
  public static FacilityLayoutItemParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityLayoutItemParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type; the actual object is the concrete
    // implementation.
    return ViewDataBinding.<FacilityLayoutItemParticipantBinding>inflateInternal(inflater, R.layout.facility_layout_item_participant, root, attachToRoot, component);
  }

  @NonNull
  public static FacilityLayoutItemParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacilityLayoutItemParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<FacilityLayoutItemParticipantBinding>inflateInternal(inflater, R.layout.facility_layout_item_participant, null, false, component);
  }

  public static FacilityLayoutItemParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacilityLayoutItemParticipantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing binding on the view if there is one; the cast assumes the view came from
    // this layout.
    return (FacilityLayoutItemParticipantBinding)bind(component, view, R.layout.facility_layout_item_participant);
  }
}
