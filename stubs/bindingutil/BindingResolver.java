// Stand-in for AndroidX data binding's DataBindingUtil (binds an inflated layout).
package bindingutil;

import android.view.View;

import com.lanletor.srienda2025.databinding.ActivityStudentPlannerBinding;

public class BindingResolver {
    public static final BindingResolver DEFAULT = new BindingResolver();

    public Object bind(View root) {
        // Always this binding, whatever layout root comes from.
        return new ActivityStudentPlannerBinding(root);
    }
}
