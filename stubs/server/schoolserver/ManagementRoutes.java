/* Part of the stand-in school server: what the management screens (dashboard, fees, attendance, notices, homework, staff) call. */
package schoolserver;

class ManagementRoutes {
    private final SchoolServer server;
    private final Data data;

    ManagementRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
    }
}
