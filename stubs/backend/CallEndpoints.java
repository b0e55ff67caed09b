// Stand-in for the app's backend server, the call part: call invitations, call state and records, evaluations, with in-memory state that the endpoints read and
// change. BackendServer registers them.
package backend;

public final class CallEndpoints {

    private final BackendServer server;

    private CallEndpoints(BackendServer server) {
        this.server = server;
    }

    static CallEndpoints register(BackendServer server) {
        CallEndpoints endpoints = new CallEndpoints(server);
        return endpoints;
    }
}
