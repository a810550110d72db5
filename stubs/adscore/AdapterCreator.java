// Stand-in for the Mobile Ads SDK's mediation adapter factory; no adapters are made here.
package adscore;

public final class AdapterCreator {
}
