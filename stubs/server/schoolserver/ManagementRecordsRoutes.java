/* Part of the stand-in school server: what the management screens (class tests, students, messages, timetables, buses, articles, profile, admissions) call. */
package schoolserver;

class ManagementRecordsRoutes {
    private final SchoolServer server;
    private final Data data;

    ManagementRecordsRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
    }
}
