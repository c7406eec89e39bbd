/* Part of the stand-in school server: what the student screens (profile, smart class, knowledge bank, settings, accounts, quotes) call. */
package schoolserver;

class StudentMoreRoutes {
    private final SchoolServer server;
    private final Data data;

    StudentMoreRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
    }
}
