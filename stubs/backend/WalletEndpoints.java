// Stand-in for the app's backend server, the mine part II: income, exchange, records, guard, VIP, with in-memory state that the endpoints read and
// change. BackendServer registers them.
package backend;

public final class WalletEndpoints {

    private final BackendServer server;

    private WalletEndpoints(BackendServer server) {
        this.server = server;
    }

    static WalletEndpoints register(BackendServer server) {
        WalletEndpoints endpoints = new WalletEndpoints(server);
        return endpoints;
    }
}
