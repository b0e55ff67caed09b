// Stand-in for the app's backend server, the family part: families, members, join rules, blacklists, with in-memory state that the endpoints read and
// change. BackendServer registers them.
package backend;

public final class FamilyEndpoints {

    private final BackendServer server;

    private FamilyEndpoints(BackendServer server) {
        this.server = server;
    }

    static FamilyEndpoints register(BackendServer server) {
        FamilyEndpoints endpoints = new FamilyEndpoints(server);
        return endpoints;
    }
}
