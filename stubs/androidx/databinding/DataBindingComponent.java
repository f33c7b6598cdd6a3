// Stand-in for the data binding runtime's component interface.
package androidx.databinding;

public interface DataBindingComponent {
}
