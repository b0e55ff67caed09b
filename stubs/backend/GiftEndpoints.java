// Stand-in for the app's backend server, the shared popups: gifts, recharge and exchange popups, red packets, intro videos, with in-memory state that the endpoints read and
// change. BackendServer registers them.
package backend;

public final class GiftEndpoints {

    private final BackendServer server;

    private GiftEndpoints(BackendServer server) {
        this.server = server;
    }

    static GiftEndpoints register(BackendServer server) {
        GiftEndpoints endpoints = new GiftEndpoints(server);
        return endpoints;
    }
}
