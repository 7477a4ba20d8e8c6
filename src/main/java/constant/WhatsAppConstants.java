package constant;

public class WhatsAppConstants {
    public static final String PACKAGE_NAME = "com.whatsapp";
}
