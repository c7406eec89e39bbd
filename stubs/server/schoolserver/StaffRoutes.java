/* Part of the stand-in school server: what the staff screens call. */
package schoolserver;

class StaffRoutes {
    private final SchoolServer server;
    private final Data data;

    StaffRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
    }
}
