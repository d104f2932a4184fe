// Plain stand-in for the Ease IM module's chat history fragment; its IM service is not rebuilt.
package com.quaralia.easeim.frgs;

import android.app.Fragment;

public class Ease_ChatHistoryFragment extends Fragment {
}
