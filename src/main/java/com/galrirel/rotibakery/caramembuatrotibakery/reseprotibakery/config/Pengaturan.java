package com.galrirel.rotibakery.caramembuatrotibakery.reseprotibakery.config;

/**
 * App-wide mutable settings held in static fields. On/off switches are the strings "0" and "1",
 * compared with equals.
 */
public class Pengaturan {

    // PENGATURAN STATUS APLIKASI
    public static String STATUS = "0";

    //PENGATURAN IKLAN
    public static String PENGATURAN_IKLAN = "1"; // Untuk ON / OFF Semua iklan (0 = off , 1 = on)
    public static  String OPENADS = "ca-app-pub-0000000000000000/0000000000";
    public static  String ADMOBAPPID = "ca-app-pub-0000000000000000~0000000000"; //ID Aplikasi
    public static String INTERTITIAL_SPLASH = "1"; // 0 = OFF : 1 = ON

    //ADMOB ID
    public static String BANNER = "ca-app-pub-0000000000000000/0000000001"; //Banner
    public static String NATIV = "ca-app-pub-0000000000000000/0000000002"; //Native Adsvance
    public static String INTER = "ca-app-pub-0000000000000000/0000000003"; //InterstitialAd

    // KATA KUNCI IKLAN
    public static String ADMOB_HPK1 = "resep";
    public static String ADMOB_HPK2 = "roti";
    public static String ADMOB_HPK3 = "kue";
    public static String ADMOB_HPK4 = "masakan";
    public static String ADMOB_HPK5 = "bakery";

    // FAN IKLAN
    public static boolean FAN_TEST_MODE = true; //Iklan Test || true = ON , False = OFF
    public static  String FAN_BANNER_NATIVE = "YOUR_FAN_BANNER_NATIVE_PLACEMENT_ID";
    public static String FAN_INTER = "YOUR_FAN_INTERSTITIAL_PLACEMENT_ID";

    //STARTAPP ID
    public static  String STARAPPID = "YOUR_STARTAPP_APP_ID";

    // INMOBI CODE
    public static long BANNER_INMOBI = 0L;
    public static long INMOBI_INTER = 0L;
    public static String SDKKEY_INMOBI = "1234567890qwerty0987654321qwerty12345";

    // Pengaturan INTERVAL
    public static int INTERVAL;
    /**
     * Shared by all adapters. It counts card clicks since the last interstitial attempt and
     * returns to 0 after each attempt.
     */
    public static int counter = 0;

    // Pengaturan BACK
    public static int INTERVALBACK = 3;
    public static int counterback = 0;

    // KLIK ON / OFF (0 = off , 1 = on)
    public static String ON_OF_JSON = "0";

    // UPDATE APLIKASI
    public static String LINK = "https://play.google.com/store/apps/details?id=com.example.app";
    // LINK UPDATE APLIKASI
    public static String LINK_UPDATE = "https://www.google.com/";
    // JIKA ADA UPDATE APLIKASI
    public static int VERSI_APP = 6; //(Saran : Ganti versi aplikasi Anda dengan angka peembulatan, contoh : 1.1 ganti jadi 1)
    public static int VERSI_JSON = 1;
    public static String DESKRIPSI_UPDATE = "Ini mah hanya contoh saja update aplikasi via json, anu diubah nyaeta penambahan foto pengembang aplikasi plus TTD na";

    /**
     * final, so this cannot be changed at runtime like the other settings.
     */
    public static final boolean GDPR = true;
}
