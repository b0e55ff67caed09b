package vip;

/**
 * What a VIP panel does when its page is ready: it loads its data.
 */
public final class VipPanelHelper {
    private VipPanelHelper() {
    }

    public static void onPageReady(VipPanel panel) {
        panel.refreshData();
    }
}
