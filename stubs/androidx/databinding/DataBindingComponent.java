// Stand-in for androidx.databinding:databinding-runtime (not served here): the component interface the mappers take.
package androidx.databinding;

public interface DataBindingComponent {
}
