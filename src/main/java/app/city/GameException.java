package app.city;

/**
 * General application exception.
 */
public class GameException extends Exception {

}
