/* Part of the stand-in school server: what the online classroom call. */
package schoolserver;

class OnlineRoutes {
    private final SchoolServer server;
    private final Data data;

    OnlineRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
    }
}
