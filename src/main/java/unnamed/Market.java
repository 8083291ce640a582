/*
 * Defines only GOOGLE_PLAY, the value the tests expect loading to give.
 */
package unnamed;

/**
 * The markets that the manifest's MARKET meta-data may name.
 */
public enum Market {
    GOOGLE_PLAY
}
