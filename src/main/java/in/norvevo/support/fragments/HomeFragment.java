package in.norvevo.support.fragments;

import android.support.v4.app.Fragment;

/**
 * The first fragment CustomCourse puts in its content_frame, under the course grid.
 */
public class HomeFragment extends Fragment {
}
