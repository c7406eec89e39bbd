/* Part of the stand-in school server: what paths that screens of several areas call (standards, sections, subjects, students, teachers, academic year, holidays, calendar, news and articles) call. */
package schoolserver;

class SharedRoutes {
    private final SchoolServer server;
    private final Data data;

    SharedRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
    }
}
