package androidx.databinding;

/**
 * Stands in for the component interface the data-binding compiler generates; empty because every
 * binding adapter is static.
 */
public interface DataBindingComponent {
}
