/*
 * Holds a success flag, a message and one parameters object made of three parts: the bus's name
 * and number, its tracked position, and the student's stop with its position and name. Positions
 * in both the tracking and stop parts are strings, so any map or distance use has to parse them
 * into numbers first, and such a parse throws if a value is empty or not numeric.
 */
package com.normenia.api.response;

/**
 * A student's bus: its name, its tracked position and the student's stop; parameters is a single
 * object.
 */
public class BusDetailsResponse {

    private boolean success;
    private String message;
    private ParametersEntity parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersEntity getParameters() {
        return parameters;
    }

    public static class ParametersEntity {

        private BusDetailsEntity busDetails;
        private TrackingDetailsEntity trackingDetails;
        private BusStopDetailsEntity busStopDetails;

        public BusDetailsEntity getBusDetails() {
            return busDetails;
        }

        public TrackingDetailsEntity getTrackingDetails() {
            return trackingDetails;
        }

        public BusStopDetailsEntity getBusStopDetails() {
            return busStopDetails;
        }

        public static class BusDetailsEntity {

            private String busName;
            private String busNo;

            public String getBusName() {
                return busName;
            }

            public String getBusNo() {
                return busNo;
            }
        }

        public static class TrackingDetailsEntity {

            /**
             * The pair is kept as text, as received, and is read together to form one point.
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

        public static class BusStopDetailsEntity {

            /**
             * The stop's coordinates have the same string form as the tracked position, so both
             * points can be parsed the same way.
             */
            private String latitude;
            private String longitude;
            private String stopName;

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getStopName() {
                return stopName;
            }
        }
    }
}
