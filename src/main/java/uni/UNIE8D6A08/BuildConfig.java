package uni.UNIE8D6A08;

/**
 * 自动生成的配置文件，请勿修改
 * Auto generated file, do not modify
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "uni.UNIE8D6A08";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.7.1";
    public static final int VERSION_CODE = 271;
}
