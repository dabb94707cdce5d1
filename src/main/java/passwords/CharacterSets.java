package passwords;

/** The four character sets the password generator draws from. */
public final class CharacterSets {
    public final String lowercase = "abcdefghijklmnopqrstuvwxyz";
    public final String uppercase = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public final String digits = "0123456789";
    public final String symbols = "!@#$%^&*()-_=+[]{};:,.<>?/";
}
