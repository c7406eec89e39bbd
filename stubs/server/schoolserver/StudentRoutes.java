/* Part of the stand-in school server: what the student screens (attendance, leave, homework, inbox, fees, competitions, tests, albums, videos, timetable, calendar, projects, bus) call. */
package schoolserver;

class StudentRoutes {
    private final SchoolServer server;
    private final Data data;

    StudentRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
    }
}
