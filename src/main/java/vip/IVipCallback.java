package vip;

/**
 * Told when the user presses the open button of a VIP panel; the panel then starts no payment of
 * its own.
 */
public interface IVipCallback {
    void onOpenClick();
}
