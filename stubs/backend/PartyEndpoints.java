// Stand-in for the app's backend server, the party part: voice rooms, seats, mic queue, managers, lucky wheel, games, music, with in-memory state that the endpoints read and
// change. BackendServer registers them.
package backend;

public final class PartyEndpoints {

    private final BackendServer server;

    private PartyEndpoints(BackendServer server) {
        this.server = server;
    }

    static PartyEndpoints register(BackendServer server) {
        PartyEndpoints endpoints = new PartyEndpoints(server);
        return endpoints;
    }
}
