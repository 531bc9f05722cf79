// Stand-in for AndroidX Fragment as seen through its onCreateView(inflater, container).
package h1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFragment extends p_2 {
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }
}
