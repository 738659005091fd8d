// Stand-in for androidx.databinding runtime (not served): the component handed to bindings; the
// project's bindings call only static adapters, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
