// Stand-in for the app's backend server, the trend part: feeds, posts, likes, topics, notices, comments, reports, with in-memory state that the endpoints read and
// change. BackendServer registers them.
package backend;

public final class TrendEndpoints {

    private final BackendServer server;

    private TrendEndpoints(BackendServer server) {
        this.server = server;
    }

    static TrendEndpoints register(BackendServer server) {
        TrendEndpoints endpoints = new TrendEndpoints(server);
        return endpoints;
    }
}
