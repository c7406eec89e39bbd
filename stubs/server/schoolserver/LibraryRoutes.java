/* Part of the stand-in school server: what the library screens call (the student and staff
 * library, the librarian's dashboard, loan lists and desk, adding books to stock) and the ISBN
 * look-up service, whose base URL setting points at this same server. */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Serves the library screens from the JSON lists held in Data, changing those lists in memory as
 * requests arrive. register binds each path to a handler. Handlers read request fields through
 * Req.get, filter rows with Data.where or Data.find, and wrap the result with Replies. A loan is a
 * library_issues row whose empty return_date marks the copy as still out: issueBook adds such
 * rows, acceptReturn fills in the date and fine, and the loan lists, dashboard counts and openLoan
 * all test that field. Lists are sorted, then cut to the app's start_count and end_count by page.
 */
class LibraryRoutes {
    private final SchoolServer server;
    private final Data data;
    /** How the screens show a loan's dates. */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US);

    LibraryRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
        server.on("v4/getLanguageList.php", req -> Replies.ok(data.list("library_languages")));
        server.on("v4/getGenreList.php", req -> Replies.ok(data.list("library_genres")));
        server.on("v4/getRackList.php", req -> Replies.ok(data.list("library_racks")));
        server.on("v4/getShelfList.php", this::shelves);
        server.on("v4/getGroupList.php", this::groups);
        server.on("v4/getAgeList.php", req -> Replies.ok(data.list("library_ages")));
        server.on("v4/getBookList.php", this::books);
        server.on("v4/getBookDetails.php", this::bookDetails);
        server.on("v4/addComments.php", this::addComment);
        server.on("v4/addRating.php", this::addRating);
        server.on("v4/getHistoryList.php", this::history);
        server.on("v4/libraryDashboard.php", this::dashboard);
        server.on("v4/getIssueBookList.php", this::issuedList);
        server.on("v4/getReceiptBookList.php", this::returnedList);
        server.on("v4/getLateBookList.php", req -> loans(open().and(i -> due(i).isBefore(LocalDate.now())), 0, Integer.MAX_VALUE));
        server.on("v4/getExpectedBookList.php", req -> loans(open().and(i -> due(i).equals(LocalDate.now())), 0, Integer.MAX_VALUE));
        server.on("v4/receiptBook.php", this::acceptReturn);
        server.on("v4/getBookGroupId.php", req -> copyReply(data.find("library_copies", "accession_no", req.get("accession_no")),
                "No book with accession number " + req.get("accession_no")));
        server.on("v4/getQrCodeId.php", req -> copyReply(data.find("library_copies", "qr_code", req.get("qr_code_data")),
                "This QR code belongs to no book"));
        server.on("v4/getManagementList.php", this::managementList);
        server.on("v4/getUserDetailsByQr.php", this::userByQr);
        server.on("v4/addIssueBook.php", this::issueBook);
        server.on("v4/addBookDetails.php", this::addBook);
        server.on("v1/volumes", this::isbnVolumes);
    }

    // ---- helpers ----

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A date as the app sends it (yyyy-MM-dd, also unpadded like 2026-12-5, or dd-MMM-yyyy), or null. */
    static LocalDate date(String s) {
        s = s == null ? "" : s.trim();
        if (s.isEmpty()) {
            return null;
        }
        try {
            return LocalDate.parse(s, DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (DateTimeParseException e) {
            try {
                return LocalDate.parse(s, new java.time.format.DateTimeFormatterBuilder().parseCaseInsensitive()
                        .appendPattern("dd-MMM-yyyy").toFormatter(Locale.US));
            } catch (DateTimeParseException e2) {
                return null;
            }
        }
    }

    private static String shown(String iso) {
        return iso.isEmpty() ? "" : LocalDate.parse(iso).format(SHOWN);
    }

    /** The page from start to end (the app's start_count and end_count) of the rows. */
    private static <T> List<T> page(List<T> rows, int start, int end) {
        int from = Math.min(Math.max(start, 0), rows.size());
        int to = Math.min(Math.max(end, from), rows.size());
        return rows.subList(from, to);
    }

    private JsonObject book(String bookId) {
        return data.find("library_books", "book_id", bookId);
    }

    private JsonObject copy(String bookGroupId) {
        return data.find("library_copies", "book_group_id", bookGroupId);
    }

    /** The loan of the copy not yet returned, or null when the copy is on the shelf. */
    private JsonObject openLoan(String bookGroupId) {
        List<JsonObject> rows = data.where("library_issues", i -> Data.str(i, "book_group_id").equals(bookGroupId) && Data.str(i, "return_date").isEmpty());
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static Predicate<JsonObject> open() {
        return i -> Data.str(i, "return_date").isEmpty();
    }

    private static LocalDate due(JsonObject issue) {
        return LocalDate.parse(Data.str(issue, "due_date"));
    }

    /** The borrower of a loan: a student (user type 4), staff member (3, or 1: the desk's "Others", chosen from the staff list) or manager (2). */
    private JsonObject borrower(String userType, String userId) {
        switch (userType) {
            case "4":
                return data.find("students", "student_id", userId);
            case "1":
            case "3":
                return data.find("staff", "staff_id", userId);
            case "2":
                return data.find("management", "mgmt_id", userId);
            default:
                return null;
        }
    }

    /** The fine a loan carries now: what was charged on return, else the days overdue times the daily fine. */
    private String fine(JsonObject issue) {
        if (!Data.str(issue, "return_date").isEmpty()) {
            return Data.str(issue, "fine");
        }
        long late = ChronoUnit.DAYS.between(due(issue), LocalDate.now());
        return String.valueOf(Math.max(late, 0) * data.school().get("library_fine_per_day").getAsInt());
    }

    private String period(String userType) {
        return Data.str(data.school(), "4".equals(userType) ? "library_student_issue_period" : "library_staff_issue_period");
    }

    /** The book's average rating, 0 when nobody rated it. */
    private float rating(String bookId) {
        List<JsonObject> rows = data.where("library_ratings", "book_id", bookId);
        float sum = 0;
        for (JsonObject r : rows) {
            sum += r.get("rating").getAsFloat();
        }
        return rows.isEmpty() ? 0 : sum / rows.size();
    }

    private JsonArray comments(String bookId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : data.where("library_comments", "book_id", bookId)) {
            JsonObject o = new JsonObject();
            o.addProperty("comments", Data.str(c, "comments"));
            o.addProperty("date", Data.str(c, "date"));
            out.add(o);
        }
        return out;
    }

    private String languageName(JsonObject book) {
        return Data.str(data.find("library_languages", "language_id", Data.str(book, "language_id")), "language_name");
    }

    /** The signed-in account of the request's login_id as a borrower: {user type 4|3|2, user id}, or null. */
    private String[] asBorrower(String loginId) {
        JsonObject account = data.find("accounts", "login_id", loginId);
        if (account == null) {
            return null;
        }
        String type = Data.str(account, "user_type_id");
        return new String[]{"1".equals(type) ? "2" : type, Data.str(account, "user_details_id")};
    }

    // ---- reference lists ----

    private JsonElement shelves(Req req) {
        String rack = req.get("phy_location_id");
        if (data.find("library_racks", "phy_location_id", rack) == null) {
            return Replies.fail("No such rack");
        }
        JsonArray out = new JsonArray();
        for (JsonObject s : data.where("library_shelves", "rack_id", rack)) {
            JsonObject o = new JsonObject();
            o.addProperty("phy_location_id", s.get("phy_location_id").getAsInt());
            o.addProperty("shelf", Data.str(s, "shelf"));
            out.add(o);
        }
        return Replies.ok(out);
    }

    private JsonElement groups(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.list("library_groups")) {
            JsonObject o = new JsonObject();
            o.addProperty("book_group_id", Data.str(e.getAsJsonObject(), "group_id"));
            o.addProperty("group_name", Data.str(e.getAsJsonObject(), "group_name"));
            out.add(o);
        }
        return Replies.ok(out);
    }

    // ---- the student and staff library ----

    private JsonElement books(Req req) {
        String type = req.get("search_type");
        String letter = req.get("letter").toLowerCase(Locale.ROOT);
        String title = req.get("title").toLowerCase(Locale.ROOT);
        String author = req.get("author").toLowerCase(Locale.ROOT);
        int genre = num(req.get("genre_id"));
        int language = num(req.get("language_id"));
        List<JsonObject> rows = data.where("library_books", b -> {
            String t = Data.str(b, "title").toLowerCase(Locale.ROOT);
            String a = Data.str(b, "author").toLowerCase(Locale.ROOT);
            if (!letter.isEmpty() && !("author".equals(type) ? a : t).startsWith(letter)) {
                return false;
            }
            return t.contains(title) && a.contains(author)
                    && (genre == 0 || genre == b.get("genre_id").getAsInt())
                    && (language == 0 || language == b.get("language_id").getAsInt());
        });
        rows.sort(Comparator.comparing(b -> Data.str(b, "title").toLowerCase(Locale.ROOT)));
        JsonArray out = new JsonArray();
        for (JsonObject b : page(rows, num(req.get("start_count")), num(req.get("end_count")))) {
            String id = Data.str(b, "book_id");
            JsonObject o = new JsonObject();
            o.addProperty("book_id", b.get("book_id").getAsInt());
            o.addProperty("title", Data.str(b, "title"));
            o.addProperty("author", Data.str(b, "author"));
            o.addProperty("language_name", languageName(b));
            o.addProperty("rating", rating(id));
            boolean onShelf = !data.where("library_copies", c -> Data.str(c, "book_id").equals(id) && openLoan(Data.str(c, "book_group_id")) == null).isEmpty();
            o.addProperty("available", onShelf ? "1" : "0");
            o.add("comments", comments(id));
            out.add(o);
        }
        return Replies.ok(out);
    }

    private JsonElement bookDetails(Req req) {
        JsonObject b = book(req.get("book_id"));
        if (b == null) {
            return Replies.fail("No such book");
        }
        JsonObject o = new JsonObject();
        o.addProperty("book_id", b.get("book_id").getAsInt());
        o.addProperty("title", Data.str(b, "title"));
        o.addProperty("author", Data.str(b, "author"));
        o.addProperty("description", Data.str(b, "description"));
        return Replies.ok(o);
    }

    private JsonElement addComment(Req req) {
        if (book(req.get("book_id")) == null) {
            return Replies.fail("No such book");
        }
        if (req.get("comments").trim().isEmpty()) {
            return Replies.fail("Enter comment");
        }
        JsonObject c = new JsonObject();
        c.addProperty("comment_id", data.nextId("library_comments", "comment_id"));
        c.addProperty("book_id", num(req.get("book_id")));
        c.addProperty("login_id", num(req.get("login_id")));
        c.addProperty("comments", req.get("comments").trim());
        c.addProperty("date", data.today());
        data.list("library_comments").add(c);
        return Replies.ok("Comment added", null);
    }

    private JsonElement addRating(Req req) {
        int rating = num(req.get("rating"));
        if (book(req.get("book_id")) == null) {
            return Replies.fail("No such book");
        }
        if (rating < 1 || rating > 5) {
            return Replies.fail("Rating must be from 1 to 5");
        }
        JsonObject row = null;
        for (JsonObject r : data.where("library_ratings", "book_id", req.get("book_id"))) {
            if (Data.str(r, "login_id").equals(req.get("login_id"))) {
                row = r;
            }
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("book_id", num(req.get("book_id")));
            row.addProperty("login_id", num(req.get("login_id")));
            data.list("library_ratings").add(row);
        }
        row.addProperty("rating", rating);
        return Replies.ok("Rating added", null);
    }

    private JsonElement history(Req req) {
        String[] me = asBorrower(req.get("login_id"));
        if (me == null) {
            return Replies.fail("No such user");
        }
        List<JsonObject> rows = data.where("library_issues", i -> Data.str(i, "user_type_id").equals(me[0]) && Data.str(i, "user_id").equals(me[1]));
        rows.sort(Comparator.comparing((JsonObject i) -> Data.str(i, "issue_date")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject i : page(rows, num(req.get("start_count")), num(req.get("end_count")))) {
            JsonObject b = book(Data.str(copy(Data.str(i, "book_group_id")), "book_id"));
            String bookId = Data.str(b, "book_id");
            JsonObject o = new JsonObject();
            o.addProperty("book_id", b.get("book_id").getAsInt());
            o.addProperty("issue_book_id", i.get("issue_book_id").getAsInt());
            o.addProperty("title", Data.str(b, "title"));
            o.addProperty("author", Data.str(b, "author"));
            o.addProperty("language_name", languageName(b));
            o.addProperty("issue_date", shown(Data.str(i, "issue_date")));
            boolean back = !Data.str(i, "return_date").isEmpty();
            o.addProperty("status", back ? "Returned" : "Taken");
            o.addProperty("return_date", shown(Data.str(i, back ? "return_date" : "due_date")));
            float mine = 0;
            for (JsonObject r : data.where("library_ratings", "book_id", bookId)) {
                if (Data.str(r, "login_id").equals(req.get("login_id"))) {
                    mine = r.get("rating").getAsFloat();
                }
            }
            o.addProperty("rating", mine);
            o.add("comments", comments(bookId));
            out.add(o);
        }
        return Replies.ok(out);
    }

    // ---- the librarian's dashboard and loan lists ----

    private JsonElement dashboard(Req req) {
        LocalDate today = LocalDate.now();
        String iso = today.toString();
        JsonObject o = new JsonObject();
        o.addProperty("issue_book_count", String.valueOf(data.where("library_issues", "issue_date", iso).size()));
        o.addProperty("receipt_book_count", String.valueOf(data.where("library_issues", "return_date", iso).size()));
        o.addProperty("late_book_count", String.valueOf(data.where("library_issues", open().and(i -> due(i).isBefore(today))).size()));
        o.addProperty("expected_book_count", String.valueOf(data.where("library_issues", open().and(i -> due(i).equals(today))).size()));
        return Replies.ok(o);
    }

    private JsonElement issuedList(Req req) {
        LocalDate on = date(req.get("issue_date"));
        String status = req.get("status");
        Predicate<JsonObject> test = i -> on == null || on.toString().equals(Data.str(i, "issue_date"));
        if ("1".equals(status)) {
            test = test.and(open().negate());
        } else if ("0".equals(status)) {
            test = test.and(open());
        }
        return loans(test, num(req.get("start_count")), num(req.get("end_count")));
    }

    private JsonElement returnedList(Req req) {
        LocalDate on = date(req.get("return_date"));
        return loans(open().negate().and(i -> on == null || on.toString().equals(Data.str(i, "return_date"))),
                num(req.get("start_count")), num(req.get("end_count")));
    }

    /** The page of loans that pass the test, newest first, as the loan lists show them. */
    private JsonElement loans(Predicate<JsonObject> test, int start, int end) {
        List<JsonObject> rows = data.where("library_issues", test);
        rows.sort(Comparator.comparing((JsonObject i) -> Data.str(i, "issue_date")).thenComparing(i -> i.get("issue_book_id").getAsInt()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject i : page(rows, start, end)) {
            JsonObject c = copy(Data.str(i, "book_group_id"));
            JsonObject b = book(Data.str(c, "book_id"));
            String type = Data.str(i, "user_type_id");
            JsonObject who = borrower(type, Data.str(i, "user_id"));
            JsonObject o = new JsonObject();
            o.addProperty("issue_book_id", i.get("issue_book_id").getAsInt());
            o.addProperty("book_id", b.get("book_id").getAsInt());
            o.addProperty("title", Data.str(b, "title"));
            o.addProperty("author", Data.str(b, "author"));
            o.addProperty("language_name", languageName(b));
            o.addProperty("book_image", Data.str(b, "image"));
            o.addProperty("image_path", Data.str(who, "image_path"));
            o.addProperty("auto_index_no", Data.str(c, "accession_no"));
            o.addProperty("name", Data.str(who, "first_name"));
            if ("4".equals(type)) {
                JsonObject section = data.section(Data.str(who, "section_id"));
                o.addProperty("standard_description", Data.str(data.standard(Data.str(section, "standard_id")), "standard_description"));
                o.addProperty("section_description", Data.str(section, "section_description"));
                o.addProperty("user_type", "Student");
            } else {
                o.addProperty("user_type", "2".equals(type) ? "Management" : "Staff");
            }
            boolean back = !Data.str(i, "return_date").isEmpty();
            o.addProperty("status", back ? "Available" : "Taken");
            o.addProperty("issue_date", shown(Data.str(i, "issue_date")));
            o.addProperty("return_date", shown(Data.str(i, back ? "return_date" : "due_date")));
            o.addProperty("fine", fine(i));
            out.add(o);
        }
        return Replies.ok(out);
    }

    private JsonElement acceptReturn(Req req) {
        JsonObject issue = data.find("library_issues", "issue_book_id", req.get("issue_book_id"));
        if (issue == null) {
            return Replies.fail("No such issued book");
        }
        if (!Data.str(issue, "return_date").isEmpty()) {
            return Replies.fail("This book has already been returned");
        }
        LocalDate on = date(req.get("return_date"));
        if (on == null) {
            return Replies.fail("Select the return date");
        }
        if (on.isBefore(LocalDate.parse(Data.str(issue, "issue_date")))) {
            return Replies.fail("The return date is before the issue date");
        }
        issue.addProperty("return_date", on.toString());
        issue.addProperty("fine", req.get("fine").trim().isEmpty() ? "0" : req.get("fine").trim());
        issue.addProperty("received_by_login_id", num(req.get("login_id")));
        return Replies.ok("Book returned", null);
    }

    // ---- the desk: find a copy, choose the borrower, issue ----

    private JsonElement copyReply(JsonObject c, String notFound) {
        if (c == null) {
            return Replies.fail(notFound);
        }
        JsonObject b = book(Data.str(c, "book_id"));
        JsonObject loan = openLoan(Data.str(c, "book_group_id"));
        JsonObject o = new JsonObject();
        o.addProperty("book_group_id", c.get("book_group_id").getAsInt());
        o.addProperty("book_id", b.get("book_id").getAsInt());
        o.addProperty("title", Data.str(b, "title"));
        o.addProperty("author", Data.str(b, "author"));
        o.addProperty("isbn_no", Data.str(b, "isbn_no"));
        o.addProperty("student_issue_period", period("4"));
        o.addProperty("staff_issue_period", period("3"));
        o.addProperty("is_taken", loan == null ? 0 : 1);
        if (loan != null) {
            String type = Data.str(loan, "user_type_id");
            JsonObject who = borrower(type, Data.str(loan, "user_id"));
            o.addProperty("issue_book_id", loan.get("issue_book_id").getAsInt());
            o.addProperty("user_type_id", type);
            o.addProperty("name", Data.str(who, "first_name"));
            if ("4".equals(type)) {
                JsonObject section = data.section(Data.str(who, "section_id"));
                o.addProperty("standard_description", Data.str(data.standard(Data.str(section, "standard_id")), "standard_description"));
                o.addProperty("section_description", Data.str(section, "section_description"));
            } else {
                o.addProperty("standard_description", "2".equals(type) ? "Management" : "Staff");
                o.addProperty("section_description", Data.str(who, "designation"));
            }
            o.addProperty("issue_date", Data.str(loan, "issue_date"));
            o.addProperty("fine", fine(loan));
        }
        return Replies.ok(loan == null ? "Book available" : "Book taken", o);
    }

    private JsonElement managementList(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.list("management")) {
            JsonObject o = new JsonObject();
            o.addProperty("mgmt_id", e.getAsJsonObject().get("mgmt_id").getAsInt());
            o.addProperty("first_name", Data.str(e.getAsJsonObject(), "first_name"));
            out.add(o);
        }
        return Replies.ok(out);
    }

    private JsonElement userByQr(Req req) {
        String qr = req.get("qr_code_data").trim();
        JsonObject o = new JsonObject();
        JsonObject student = data.find("students", "qr_code", qr);
        JsonObject staff = data.find("staff", "qr_code", qr);
        JsonObject mgmt = data.find("management", "qr_code", qr);
        if (student != null) {
            JsonObject section = data.section(Data.str(student, "section_id"));
            o.addProperty("user_type_id", "4");
            o.addProperty("student_id", student.get("student_id").getAsInt());
            o.addProperty("first_name", Data.str(student, "first_name"));
            o.addProperty("standard_description", Data.str(data.standard(Data.str(section, "standard_id")), "standard_description"));
            o.addProperty("section_description", Data.str(section, "section_description"));
        } else if (staff != null) {
            o.addProperty("user_type_id", "3");
            o.addProperty("staff_id", staff.get("staff_id").getAsInt());
            o.addProperty("first_name", Data.str(staff, "first_name"));
        } else if (mgmt != null) {
            o.addProperty("user_type_id", "2");
            o.addProperty("mgmt_id", mgmt.get("mgmt_id").getAsInt());
            o.addProperty("first_name", Data.str(mgmt, "first_name"));
        } else {
            return Replies.fail("This QR code belongs to nobody in the school");
        }
        o.addProperty("last_name", "");
        return Replies.ok(o);
    }

    private JsonElement issueBook(Req req) {
        String copyId = req.get("book_group_id");
        JsonObject c = copy(copyId);
        if (c == null) {
            return Replies.fail("No such book");
        }
        if (openLoan(copyId) != null) {
            return Replies.fail("Book already taken");
        }
        String type = req.get("user_type_id");
        JsonObject who = borrower(type, req.get("user_login_id"));
        if (who == null) {
            return Replies.fail("Select the user the book is issued to");
        }
        JsonObject b = book(Data.str(c, "book_id"));
        if ("Not Issuable".equalsIgnoreCase(Data.str(b, "issuability")) || ("Staff Only".equalsIgnoreCase(Data.str(b, "issuability")) && "4".equals(type))) {
            return Replies.fail("This book cannot be issued to this user");
        }
        LocalDate on = date(req.get("issue_date"));
        if (on == null) {
            return Replies.fail("Select the issue date");
        }
        JsonObject i = new JsonObject();
        i.addProperty("issue_book_id", data.nextId("library_issues", "issue_book_id"));
        i.addProperty("book_group_id", c.get("book_group_id").getAsInt());
        i.addProperty("user_type_id", num(type));
        i.addProperty("user_id", num(req.get("user_login_id")));
        i.addProperty("issue_date", on.toString());
        i.addProperty("due_date", on.plusDays(num(period(type))).toString());
        i.addProperty("return_date", "");
        i.addProperty("fine", "");
        i.addProperty("issued_by_login_id", num(req.get("login_id")));
        data.list("library_issues").add(i);
        return Replies.ok("Book issued to " + Data.str(who, "first_name"), null);
    }

    // ---- adding books to stock ----

    private JsonElement addBook(Req req) {
        String accession = req.get("accession_no").trim();
        if (req.get("title").trim().isEmpty() || req.get("author").trim().isEmpty()) {
            return Replies.fail("Enter the title and author");
        }
        if (accession.isEmpty()) {
            return Replies.fail("Enter access number");
        }
        if (data.find("library_copies", "accession_no", accession) != null) {
            return Replies.fail("Accession number " + accession + " is already in stock");
        }
        if (data.find("library_languages", "language_id", req.get("language_id")) == null
                || data.find("library_genres", "id", req.get("genre_id")) == null
                || data.find("library_groups", "group_id", req.get("group_id")) == null) {
            return Replies.fail("Select language, genre and group");
        }
        int bookId = data.nextId("library_books", "book_id");
        JsonObject b = new JsonObject();
        b.addProperty("book_id", bookId);
        b.addProperty("title", req.get("title").trim());
        b.addProperty("author", req.get("author").trim());
        b.addProperty("language_id", num(req.get("language_id")));
        b.addProperty("genre_id", num(req.get("genre_id")));
        for (String k : new String[]{"type", "issuability", "isbn_no", "publisher", "pages", "year"}) {
            b.addProperty(k, req.get(k).trim());
        }
        b.addProperty("group_id", num(req.get("group_id")));
        b.addProperty("phy_location_id", num(req.get("phy_location_id")));
        b.addProperty("location_id", num(req.get("location_id")));
        for (String k : new String[]{"age_id", "price", "binding", "weight", "height", "width", "depth", "acquisition_date", "image", "description"}) {
            b.addProperty(k, req.get(k).trim());
        }
        data.list("library_books").add(b);
        int copies = Math.max(num(req.get("no_of_copies")), 1);
        for (int n = 0; n < copies; n++) {
            String acc = n == 0 ? accession : accession + "-" + (n + 1);
            JsonObject c = new JsonObject();
            c.addProperty("book_group_id", data.nextId("library_copies", "book_group_id"));
            c.addProperty("book_id", bookId);
            c.addProperty("accession_no", acc);
            c.addProperty("qr_code", "BOOK-" + acc);
            data.list("library_copies").add(c);
        }
        return Replies.ok("Book added", null);
    }

    /** The ISBN look-up service, in the shape of the public volumes API: q=isbn:<number>. */
    private JsonElement isbnVolumes(Req req) {
        // Only queries of the form isbn:<number> are looked up here. Any other q, including a
        // free-text or intitle: search that the Google Books API would answer, gives totalItems 0
        // and no items.
        String q = req.get("q").trim();
        JsonObject o = new JsonObject();
        o.addProperty("kind", "books#volumes");
        JsonArray items = new JsonArray();
        if (q.startsWith("isbn:")) {
            // Hyphens are dropped from the number before it is compared as text with the stored
            // isbn field, so 978-0-00-000000-0 and 9780000000000 find the same rows.
            for (JsonObject v : data.where("library_isbn_volumes", "isbn", q.substring(5).replace("-", "").trim())) {
                JsonObject info = new JsonObject();
                // Each item carries only volumeInfo, holding title, publisher, publishedDate,
                // authors and pageCount. The Google Books API also gives every item kind, id and
                // selfLink, and its volumeInfo has more fields, such as industryIdentifiers and
                // imageLinks.
                for (String k : new String[]{"title", "publisher", "publishedDate"}) {
                    info.addProperty(k, Data.str(v, k));
                }
                info.add("authors", v.get("authors"));
                info.addProperty("pageCount", v.get("pageCount").getAsInt());
                JsonObject item = new JsonObject();
                item.add("volumeInfo", info);
                items.add(item);
            }
        }
        // Every match is sent in this one reply, so totalItems always equals the number of items.
        // The Google Books API pages its results with startIndex and maxResults, so there
        // totalItems can exceed the items sent.
        o.addProperty("totalItems", items.size());
        if (items.size() > 0) {
            o.add("items", items);
        }
        return o;
    }
}
