// Stand-in for androidx.databinding's DataBindingComponent (not served by any registry). No binding
// adapter in this app needs an instance, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
