package constants;

/** Values the onboarding screens share. */
public final class AppConstants {
    /** The row picked on the language screen; -1 until one is picked. */
    public static int selectedLanguage = -1;
}
