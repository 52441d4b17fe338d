/*
 * Holds app-wide values as public static fields with starting defaults, shared by every class in
 * the process; whichever code writes a field last sets what all readers see.
 */
package unnamed;

/** 全局共享的静态状态 */
public class AppConstants {

    public static String cid = "";

    public static String interfaceUrl = "";

    public static String menuId = "";

    public static String query = "";

    public static String appId = "";

    /**
     * Both menu ids stay 0 until some caller assigns them.
     */
    public static long newsMenuId = 0;

    public static long couponMenuId = 0;

    public static String address = "";

    public static String textColor = "#000000";

    /**
     * Starts at -1, outside any zero-based index, so no item counts as selected until one is
     * assigned.
     */
    public static int selectedIndex = -1;

    public static String keyword = "";

    public static boolean noLimit = false;

    /** 服务器基础地址 */
    public static String serverUrl = "http://beta.interface.example/interface/webservice";
}
