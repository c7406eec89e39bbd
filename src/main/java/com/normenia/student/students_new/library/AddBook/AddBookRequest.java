/*
 * Holds, as strings, what a new catalogue entry carries: the caller's login id and auth token,
 * book data such as title, author, ISBN, links and description, its size and weight, ids for
 * language, genre, location, group and age, purchase and invoice details, the copy count and an
 * image. It is filled only through setters and has no getters and no logic.
 */
package com.normenia.student.students_new.library.AddBook;

public class AddBookRequest {

    /**
     * The credentials travel in the same object as the book data, so each request must be given
     * both the login id and the token along with the book fields.
     */
    private String login_id;
    private String auth_token;
    private String title;
    private String author;
    private String type;
    private String issuability;
    private String isbn_no;
    private String title_link;
    private String author_link;
    private String description;
    /**
     * Numeric and date values such as pages, year, sizes, dates, price and copy count are kept as
     * text and are not parsed or checked here, so "abc" in pages is stored exactly as given.
     */
    private String pages;
    private String publisher;
    private String edition;
    private String year;
    private String weight;
    private String height;
    private String width;
    private String depth;
    private String binding;
    private String condition;
    /**
     * Ids are also plain strings; nothing here checks that they match an entry from the age, genre
     * or location lists.
     */
    private String language_id;
    private String genre_id;
    private String phy_location_id;
    private String group_id;
    private String accession_no;
    private String acquisition_date;
    private String purchased_from;
    private String purchase_no;
    private String purchase_date;
    private String invoice_no;
    private String invoice_date;
    private String price;
    /**
     * Fields that are never set stay null; Gson by default leaves null fields out of the JSON it
     * writes.
     */
    private String no_of_copies;
    private String age_id;
    private String location_id;
    private String image;

    /**
     * Every setter stores its argument unchanged, with no trimming or null check; there are no
     * getters, so only reflection-based serialization such as Gson reads the values, and it takes
     * the field names as the keys.
     */
    public void setLogin_id(String login_id) {
        this.login_id = login_id;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIssuability(String issuability) {
        this.issuability = issuability;
    }

    public void setIsbn_no(String isbn_no) {
        this.isbn_no = isbn_no;
    }

    public void setTitle_link(String title_link) {
        this.title_link = title_link;
    }

    public void setAuthor_link(String author_link) {
        this.author_link = author_link;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setDepth(String depth) {
        this.depth = depth;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setLanguage_id(String language_id) {
        this.language_id = language_id;
    }

    public void setGenre_id(String genre_id) {
        this.genre_id = genre_id;
    }

    public void setPhy_location_id(String phy_location_id) {
        this.phy_location_id = phy_location_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setAccession_no(String accession_no) {
        this.accession_no = accession_no;
    }

    public void setAcquisition_date(String acquisition_date) {
        this.acquisition_date = acquisition_date;
    }

    public void setPurchased_from(String purchased_from) {
        this.purchased_from = purchased_from;
    }

    public void setPurchase_no(String purchase_no) {
        this.purchase_no = purchase_no;
    }

    public void setPurchase_date(String purchase_date) {
        this.purchase_date = purchase_date;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public void setInvoice_date(String invoice_date) {
        this.invoice_date = invoice_date;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setNo_of_copies(String no_of_copies) {
        this.no_of_copies = no_of_copies;
    }

    public void setAge_id(String age_id) {
        this.age_id = age_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
