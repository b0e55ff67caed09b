/*
 * String keys for event bus messages about clearing after publish or report, uploading publish,
 * report or video data, and likes. The fields are static and non-final, so a reassignment changes
 * the key for every reader.
 */
package com.evsato.lib_common.event;

public class EventBusConstant {

    public static String PUBLISHEDAFTERCLEARDATA = "published_after_clear";

    public static String REPORTEDAFTERCLEARDATA = "reported_after_clear";

    public static String UPLOADPUBLISHDATA = "upload_publish_data";

    public static String UPLOADPREPORTDATA = "upload_report_data";

    public static String UPLOADPUBLISHVIDEODATA = "upload_publish_video_data";

    public static String DIANZANED = "liked";

    public static String DIANZANSUCCESS = "like_success";
}
