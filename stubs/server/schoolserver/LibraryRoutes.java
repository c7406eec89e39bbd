/* Part of the stand-in school server: what the library screens call. */
package schoolserver;

class LibraryRoutes {
    private final SchoolServer server;
    private final Data data;

    LibraryRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
    }
}
