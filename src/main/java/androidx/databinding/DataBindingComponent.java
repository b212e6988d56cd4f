package androidx.databinding;

/**
 * The app's binding component: this app declares no instance binding adapters.
 */
public interface DataBindingComponent {
}
