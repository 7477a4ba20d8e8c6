package constants;

/**
 * Short Spanish month names; index = month number - 1.
 */
public class MonthNames {
    public static final String[] months = {"ene", "feb", "mar", "abr", "may", "jun", "jul", "ago", "sep", "oct", "nov", "dic"};
}
