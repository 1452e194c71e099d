package app.json;

import m4.a_2;
import m4.b_2;

/**
 * Reordering constants changes their ordinals and the order of entries.
 */
public enum DiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    /** Entries view over all constants. */
    private static final a_2 entries = b_2.a(values());
}
