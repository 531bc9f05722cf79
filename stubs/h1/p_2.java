// Stand-in for AndroidX Fragment (the fragment base the planner screens extend).
package h1;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class p_2 {
    public Context context;
    public View view;

    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public Context l() {
        return context;
    }

    public Context getContext() {
        return context;
    }

    public Context getHostContext() {
        return context;
    }


    public Context J() {
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public Resources getResources() {
        return J().getResources();
    }

    public void onDestroyView() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
