// Stand-in for the Mobile Ads SDK's store of loaded flag values.
package adscore;

import java.util.HashMap;
import java.util.Map;

public final class FlagStore {

    private final Map<String, Boolean> values = new HashMap<>();

    public synchronized void put(Flag flag, boolean value) {
        values.put(flag.name, value);
    }

    public synchronized Object get(Flag flag) {
        return values.getOrDefault(flag.name, false);
    }
}
