// Part of the billing stand-in (see IabHelper): the store app that sends purchase broadcasts is
// not here, so only the type and its listener stand.
package sgb.library.Utils;

import android.content.BroadcastReceiver;

public abstract class IabBroadcastReceiver extends BroadcastReceiver {

	public interface IabBroadcastListener {
		void receivedBroadcast();
	}
}
