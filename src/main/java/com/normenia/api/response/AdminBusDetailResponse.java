/*
 * Read-only holder built of nested static classes, one for each nested object of the reply: bus
 * identity, capacity and stop count, location, end stops, crew, and paperwork. There are no
 * setters or constructors, so values come only from outside this class, and unset ones keep Java
 * defaults: null, false or 0.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Details of one bus for management: its location, stops, staff and documents; parameters is a
 * single object.
 */
public class AdminBusDetailResponse {

    /**
     * This is false by default, so an unfilled object reads as a failure.
     */
    private boolean success;
    private String message;
    /**
     * getParameters() returns null when this object is absent, so chaining into it needs a null
     * check first.
     */
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        private String bus_name;
        private String bus_no;
        /**
         * Numeric fields are ints and default to 0 when missing, unlike the string fields, which
         * default to null.
         */
        private int seating_capacity;
        private String model;
        private String make;
        private String type;
        private int bus_stops_count;
        private LocationDetailsBean location_details;
        /**
         * Both end stops use BusStopBean, which holds a name and coordinates.
         */
        private BusStopBean source_bus_stop_details;
        private BusStopBean destination_bus_stop_details;
        private BusStaffBean driver_details;
        /**
         * This list may be null, and each entry has the same fields as driver_details.
         */
        private List<BusStaffBean> conductors;
        private List<DocumentDetailsBean> document_details;

        public String getBus_name() {
            return bus_name;
        }

        public String getBus_no() {
            return bus_no;
        }

        public int getSeating_capacity() {
            return seating_capacity;
        }

        public String getModel() {
            return model;
        }

        public String getMake() {
            return make;
        }

        public String getType() {
            return type;
        }

        public int getBus_stops_count() {
            return bus_stops_count;
        }

        public LocationDetailsBean getLocation_details() {
            return location_details;
        }

        public BusStopBean getSource_bus_stop_details() {
            return source_bus_stop_details;
        }

        public BusStopBean getDestination_bus_stop_details() {
            return destination_bus_stop_details;
        }

        public BusStaffBean getDriver_details() {
            return driver_details;
        }

        public List<BusStaffBean> getConductors() {
            return conductors;
        }

        public List<DocumentDetailsBean> getDocument_details() {
            return document_details;
        }

        public static class LocationDetailsBean {

            /**
             * Coordinates are strings, and callers must parse them; Double.parseDouble("12.97")
             * works but throws on null or malformed text.
             */
            private String latitude;
            private String longitude;

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }

        public static class BusStopBean {

            private String stop_name;
            private String latitude;
            private String longitude;

            public String getStop_name() {
                return stop_name;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }

        /**
         * The driver and each conductor share these fields.
         */
        public static class BusStaffBean {

            /**
             * The field is named conductor_name, yet it also holds the driver's name when this
             * bean is driver_details.
             */
            private String conductor_name;
            private String gender;
            private String mobile_number;
            private String image_path;

            public String getConductor_name() {
                return conductor_name;
            }

            public String getGender() {
                return gender;
            }

            public String getMobile_number() {
                return mobile_number;
            }

            public String getImage_path() {
                return image_path;
            }
        }

        /**
         * type is one of FITNESS_CERTIFICATE, STATE_ROAD_TAX, INSURANCE or PERMIT.
         */
        public static class DocumentDetailsBean {

            private String type;
            private String name;
            /**
             * amount and the two dates are plain strings, and no format is enforced here.
             */
            private String amount;
            private String last_payment_on;
            private String valid_upto;

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getAmount() {
                return amount;
            }

            public String getLast_payment_on() {
                return last_payment_on;
            }

            public String getValid_upto() {
                return valid_upto;
            }
        }
    }
}
