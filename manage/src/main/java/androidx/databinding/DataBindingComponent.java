package androidx.databinding;

/**
 * What the data binding compiler generates: one getter per class holding instance binding
 * adapters. The app has none, so it is empty; databinding-runtime refers to the type.
 */
public interface DataBindingComponent {
}
