package com.rd.basic;

import androidx.fragment.app.Fragment;

/**
 * Base of the main screen's tab pages; the main screen keeps its tabs by this type.
 */
public class BaseFragment extends Fragment {
}
