/*
 * Interface joining e_2 and c_2, exposing a b_2 and an h_2 getter.
 */
package app.json;

import P4.c_2;
import P4.e_2;
import R4.b_2;
import R4.h_2;

public interface PolymorphicDescriptorSource extends e_2, c_2 {
    b_2 getDescriptor();

    h_2 getSerializerOrNull();
}
