// Stand-in for the Mobile Ads SDK's initialization listener: told once setup has finished.
package callbacks;

public interface InitCallback {

    void onInit();
}
