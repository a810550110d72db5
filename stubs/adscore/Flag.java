// Stand-in for the Mobile Ads SDK's flag type: a named boolean, false unless set.
package adscore;

public final class Flag {

    public final String name;
    public Boolean value = false;

    public Flag(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }
}
