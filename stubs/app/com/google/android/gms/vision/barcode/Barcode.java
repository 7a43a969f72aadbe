// Stand-in for com.google.android.gms.vision.barcode.Barcode (Play services Mobile Vision, not
// served here): one decoded code, filled by the BarcodeDetector stand-in from the decoded text. Only
// the members the app reads.
package com.google.android.gms.vision.barcode;

import android.graphics.Rect;

public class Barcode {
    // Formats (bit mask for BarcodeDetector.Builder.setBarcodeFormats).
    public static final int DATA_MATRIX = 16;
    public static final int QR_CODE = 256;
    public static final int PDF417 = 2048;
    public static final int AZTEC = 4096;

    // What the text holds (valueFormat).
    public static final int CONTACT_INFO = 1;
    public static final int EMAIL = 2;
    public static final int ISBN = 3;
    public static final int PHONE = 4;
    public static final int PRODUCT = 5;
    public static final int SMS = 6;
    public static final int TEXT = 7;
    public static final int URL = 8;
    public static final int WIFI = 9;
    public static final int GEO = 10;
    public static final int CALENDAR_EVENT = 11;

    public int format;
    public int valueFormat;
    public String rawValue;
    public String displayValue;
    public Rect boundingBox;

    public Phone phone;
    public Sms sms;
    public Email email;
    public UrlBookmark url;
    public GeoPoint geoPoint;
    public WiFi wifi;
    public ContactInfo contactInfo;

    /** The smallest upright rectangle holding the code, in frame pixels. */
    public Rect getBoundingBox() {
        return boundingBox;
    }

    public static class Phone {
        public String number;
    }

    public static class Sms {
        public String message;
        public String phoneNumber;
    }

    public static class Email {
        public String address;
        public String subject;
        public String body;
    }

    public static class UrlBookmark {
        public String title;
        public String url;
    }

    public static class GeoPoint {
        public double lat;
        public double lng;
    }

    public static class WiFi {
        public String ssid;
        public String password;
    }

    public static class PersonName {
        public String formattedName;
        public String first;
        public String last;
    }

    public static class ContactInfo {
        public PersonName name;
        public Phone[] phones;
        public Email[] emails;
    }
}
