package androidx.databinding;

/**
 * The data-binding compiler writes this per app; the layout here uses no binding adapters of its own.
 */
public interface DataBindingComponent {
}
