// Stand-in for the Mobile Ads SDK's process-wide singletons; only the flag store is used.
package adsclient;

import adscore.FlagStore;

public final class ClientSingletons {

    public static final ClientSingletons instance = new ClientSingletons();

    public final FlagStore flagStore = new FlagStore();
}
