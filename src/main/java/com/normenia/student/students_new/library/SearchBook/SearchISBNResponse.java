package com.normenia.student.students_new.library.SearchBook;

import java.util.List;

/**
 * Gson model of the ISBN look-up reply in the Google Books volumes shape, holding only what the
 * add-book form reads: the hit count and each volume's title, authors, page count, date and
 * publisher.
 */
public class SearchISBNResponse {

    private int totalItems;
    private List<ItemsBean> items;

    public int getTotalItems() {
        return totalItems;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private VolumeInfoBean volumeInfo;

        public VolumeInfoBean getVolumeInfo() {
            return volumeInfo;
        }
    }

    public static class VolumeInfoBean {

        private String title;
        private List<String> authors;
        private int pageCount;
        private String publishedDate;
        private String publisher;

        public String getTitle() {
            return title;
        }

        public List<String> getAuthors() {
            return authors;
        }

        public int getPageCount() {
            return pageCount;
        }

        public String getPublishedDate() {
            return publishedDate;
        }

        public String getPublisher() {
            return publisher;
        }
    }
}
