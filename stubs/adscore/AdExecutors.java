// Stand-in for the Mobile Ads SDK's executors: a background pool and a serial executor that runs
// one task at a time, in order.
package adscore;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {

    public static final Executor backgroundExecutor = Executors.newCachedThreadPool();
    public static final Executor serialExecutor = Executors.newSingleThreadExecutor();
}
