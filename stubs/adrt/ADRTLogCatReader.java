// Stand-in for the IDE's log bridge: the host program it reports to is not here, so it does nothing.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

	public static void onContext(Context context, String ideId) {
	}
}
