/*
 * Shows a layout with no logic of its own: onCreateView inflates fragment_profil without attaching
 * it to the container.
 */
package app.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanletor.srienda2025.R;

public class ProfileFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragment_profil, container, false);
        return v;
    }
}
