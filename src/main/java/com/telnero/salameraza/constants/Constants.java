/*
 * String keys, the app's storage paths, status names, a date pattern, a service URL and font file
 * paths, gathered in an interface so any class can refer to them as Constants.X. Most are literal
 * constants. SD_CARD and the three media paths built from it are computed once, when the interface
 * is first initialized.
 */
package com.telnero.salameraza.constants;

import android.os.Environment;

public interface Constants {
    int REQUEST_PERMISSION_CODE = 1;
    String HEADING_NAME = "headName";
    String HEADING_ID = "headId";
    String TEXT_ID = "textId";
    String CATEGORY_ID = "cateId";
    String HIGHTLIGHT_TEXT = "hightlight_text";
    String SHOW_ORDER = "showOrder";
    String IS_NIGHT_MODE = "isNightMode";
    String IS_KEEP_AWAKE = "isKeepAwake";
    String INTENT_VALUE = "value";
    String ACTIVITY = "activity";
    String SELECTED_WORD = "selectedWord";
    /**
     * Folder under external storage that holds the app's media. It is the middle part of each
     * MEDIA_PATH below.
     */
    String APP_FOLDER = "FaizaneRaza";
    /**
     * Calls Environment at class initialization, so this value is fixed from then on and is not a
     * compile-time constant.
     */
    String SD_CARD = Environment.getExternalStorageDirectory().getPath();
    String MEDIA_FOLDER_MP3 = "Audio";
    String MEDIA_FOLDER_MP4 = "Video";
    String MEDIA_FOLDER_THUMBNAILS = "ThumbnailsBayan";

    /**
     * Joins storage root, app folder and sub-folder with slashes, giving
     * <storage>/FaizaneRaza/Audio; the two lines below do the same for Video and ThumbnailsBayan.
     */
    String MEDIA_PATH_MP3 = SD_CARD+"/"+Constants.APP_FOLDER+"/"+Constants.MEDIA_FOLDER_MP3;
    String MEDIA_PATH_MP4 = SD_CARD+"/"+Constants.APP_FOLDER+"/"+Constants.MEDIA_FOLDER_MP4;
    String MEDIA_PATH_THUMBS = SD_CARD+"/"+Constants.APP_FOLDER+"/"+Constants.MEDIA_FOLDER_THUMBNAILS;

    String MP3 = ".mp3";
    String MP4 = ".mp4";
    String MEDIA_NOT_AVAILABLE = "media_not_available";
    String MEDIA_AVAILABLE = "media_available";
    String SD_CARD_NOT_AVAILABLE = "sd_card_not_available";

    String PATTERN_DATE_TIME_24 = "yyyy-MM-dd HH:mm:ss";

    /**
     * Six distinct status strings; code that compares against them must use these exact values.
     */
    String STATUS_PENDING = "status_pending";
    String STATUS_RUNNING = "status_running";
    String STATUS_PAUSED  = "status_paused";
    String STATUS_SUCCESSFUL = "status_successful";
    String STATUS_FAILED  = "status_failed";
    String STATUS_EMPTY = "status_empty";


    String URL_PROGRAM = "https://www.media-library.example/medialibraryservice/programsmedia/mobile/app/4?pn=0&ps=20&lang=en&programId=1725";

    /**
     * Paths relative to a fonts folder; one file name contains spaces and dots, which are part of
     * the name.
     */
    String FONT_AWESOME = "fonts/fontawesome_webfont.ttf";
    String URDU_FONT = "fonts/Mehr Nastaliq Web version 1.0 beta.ttf";
    String URDU_FONT_TEST = "fonts/Jameel_Noori_Nastaleeq.ttf";
    String ENG_BOLD = "fonts/EnBold.otf";
    String ENG_REGULAR = "fonts/EnRegular.otf";
    String ASLAM_FONT = "fonts/aslam.ttf";
}
