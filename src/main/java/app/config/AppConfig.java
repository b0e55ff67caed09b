package app.config;

import com.evsato.lib_common.utils.AppUtils;

import java.util.Arrays;
import java.util.List;

/**
 * These fields are read from AppUtils once, when the class is first loaded; later changes there
 * are not seen here.
 */
public abstract class AppConfig
{

    /**
     * 标识：App的Label
     */
    public static final String appLabel = AppUtils.getAPPLabel();

    /**
     * 模式
     */
    public static int mode = -1;

    /**
     * 应用的APPID
     */
    public static String appId = "YOUR_APP_ID";

    /**
     * 应用的APPToken
     */
    public static String appToken = "YOUR_APP_TOKEN";

    /**
     * 客户服务
     */
    public static final String customerServiceContact = AppUtils.getCustomerService();

    /**
     * 活动通知
     */
    public static final String activityNotice = AppUtils.getActivityNotice();

    public static int version = 1;

    /**
     * The user's role in the party room now open (0 none) and in the live room now open (0 none),
     * and whether a live room is running; the party and live screens set them.
     */
    public static int partyRole = 0;

    public static int liveRole = 0;

    public static boolean isLiveRunning = false;

    /**
     * 控制：调试输出
     */
    public static boolean debugEnabled = false;

    public static int state = 1;

    /**
     * 控制：调试显示
     */
    public static boolean enabled = false;

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException. Type 0 appears in all three lists.
     */
    public static final List normalTypes = Arrays.asList(
            0,
            1,
            2,
            6,
            7,
            18,
            19,
            20,
            21
    );

    public static final List specialTypes = Arrays.asList(
            0,
            3,
            4,
            8,
            9,
            10,
            11,
            16,
            17
    );

    public static final List vipTypes = Arrays.asList(
            0,
            22,
            23,
            24,
            25,
            200,
            201,
            202,
            203,
            204,
            4001
    );

}
