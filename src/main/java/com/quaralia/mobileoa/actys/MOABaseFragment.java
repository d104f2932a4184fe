/*
 * Common base for the app's fragments; it adds nothing to Fragment.
 */
package com.quaralia.mobileoa.actys;

import android.app.Fragment;

public class MOABaseFragment extends Fragment {
}
