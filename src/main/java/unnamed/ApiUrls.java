/*
 * Mutable static endpoint addresses shared across the app. Each one starts as an empty string
 * until configuration assigns it.
 */
package unnamed;

/**
 * 接口地址，由 UiHelper.loadConfig 按 data.json 的 interfaceUrl 设置
 */
public class ApiUrls {

  public static String baseUrl = "";

  public static String rootUrl = "";

  public static String appInfoUrl = "";

  public static String checkUpdateUrl = "";

  public static String companyInfoUrl = "";

  public static String companyUrl = "";

  public static String errorLogUrl = "";

  public static String saveReviewUrl = "";

  public static String customizeLoadUrl = "";

  public static String menuSearchUrl = "";

  public static String menuSearchByIdUrl = "";
}
