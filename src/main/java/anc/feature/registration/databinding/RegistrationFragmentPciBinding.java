/*
 * Declares the typed binding for the registration payment layout, registration_fragment_pci. It
 * exposes final references to its views, four bindable variables (a PCIPageVM and back, pay and
 * retry listeners) with getters, and abstract setters that a subclass implements. Static inflate
 * and bind methods load the layout or attach to an existing view and cast the result to this type.
 * The overloads without a component argument pass DataBindingUtil's default component on to the
 * overloads that take one.
 */
package anc.feature.registration.databinding;

import anc.feature.registration.vm.PCIPageVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationFragmentPciBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton btnPay;
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout paymentRetryContainer;
    @NonNull
    public final android.widget.FrameLayout paymentViewContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    public final com.google.android.material.button.MaterialButton retryButton;
    @NonNull
    public final android.widget.FrameLayout titleLayout;
    @NonNull
    public final android.widget.TextView totalDue;
    @NonNull
    public final android.webkit.WebView webview;
    /**
     * These fields are protected so subclass setters can write them; each getter returns the value
     * last set, or null before any set.
     */
    @Bindable
    protected View.OnClickListener mOnBackClicked;
    @Bindable
    protected View.OnClickListener mOnPayClicked;
    @Bindable
    protected View.OnClickListener mOnRetryClicked;
    @Bindable
    protected PCIPageVM mViewModel;

    /**
     * Only stores the view references a subclass passes in after mapping the layout;
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    protected RegistrationFragmentPciBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnPay
        , android.widget.ImageView closeBtn
        , android.view.View divider
        , android.widget.LinearLayout paymentRetryContainer
        , android.widget.FrameLayout paymentViewContainer
        , android.widget.ProgressBar progressBar
        , com.google.android.material.button.MaterialButton retryButton
        , android.widget.FrameLayout titleLayout
        , android.widget.TextView totalDue
        , android.webkit.WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.closeBtn = closeBtn;
        this.divider = divider;
        this.paymentRetryContainer = paymentRetryContainer;
        this.paymentViewContainer = paymentViewContainer;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.titleLayout = titleLayout;
        this.totalDue = totalDue;
        this.webview = webview;
    }
    /**
     * Subclasses implement these setters to store the value and schedule a rebind of the affected
     * views.
     */
    public abstract void setViewModel(@Nullable PCIPageVM ViewModel);
    public abstract void setOnBackClicked(@Nullable View.OnClickListener OnBackClicked);
    public abstract void setOnPayClicked(@Nullable View.OnClickListener OnPayClicked);
    public abstract void setOnRetryClicked(@Nullable View.OnClickListener OnRetryClicked);
    @Nullable
    public PCIPageVM getViewModel() {
        return mViewModel;
    }
    @Nullable
    public View.OnClickListener getOnBackClicked() {
        return mOnBackClicked;
    }
    @Nullable
    public View.OnClickListener getOnPayClicked() {
        return mOnPayClicked;
    }
    @Nullable
    public View.OnClickListener getOnRetryClicked() {
        return mOnRetryClicked;
    }
    @NonNull
    public static RegistrationFragmentPciBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegistrationFragmentPciBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static RegistrationFragmentPciBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RegistrationFragmentPciBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout with the given component and returns its binding;
        // the cast holds because the layout resolves to this binding type.
        return (RegistrationFragmentPciBinding) ViewDataBinding.inflateInternal(inflater, anc.feature.registration.R.layout.registration_fragment_pci, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static RegistrationFragmentPciBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return (RegistrationFragmentPciBinding) ViewDataBinding.inflateInternal(inflater, anc.feature.registration.R.layout.registration_fragment_pci, null, false, bindingComponent);
    }
    @Deprecated
    public static RegistrationFragmentPciBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for an existing view of this layout and casts it to this
        // type.
        return (RegistrationFragmentPciBinding)bind(bindingComponent, view, anc.feature.registration.R.layout.registration_fragment_pci);
    }
}
