package vip;

/**
 * A view that shows the VIP packages (the panel a VIP popup loads by route): it reloads its data
 * on request and hands its open button to a callback.
 */
public interface VipPanel {
    void onPageReady();

    void refreshData();

    void setIVipCallback(IVipCallback callback);
}
