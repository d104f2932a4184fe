// Plain stand-in for the IM module's chat fragment; its IM service is not rebuilt.
package com.quaralia.mobileim.frgs;

import android.app.Fragment;

public class IMChatFragment extends Fragment {
}
